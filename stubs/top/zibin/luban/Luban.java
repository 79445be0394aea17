/*
 * Stand-in for Luban (top.zibin.luban, which no registry serves): image compression. get(path) decodes the image
 * scaled down (the longer side to about 1280 px at most, by powers of two) and writes it as a JPEG of quality 60
 * into the target directory, returning that file; an image the predicate refuses, or not above ignoreBy KB,
 * comes back as it is.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String mPath;
        private int mLeastCompressSizeKb = 100;
        private String mTargetDir;
        private CompressionPredicate mPredicate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            mPath = path;
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            mLeastCompressSizeKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        /** Compresses the image at path (the one given to load when path is null). */
        public File get(String path) throws IOException {
            if (path == null) path = mPath;
            if (path == null) throw new IOException("No image to compress");
            File source = new File(path);
            if (mPredicate != null && !mPredicate.apply(path)) return source;
            if (source.length() <= (long) mLeastCompressSizeKb * 1024) return source;

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + path);
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("Cannot decode " + path);
            File target = new File(targetDir(), System.currentTimeMillis() + (new Random().nextInt(1000)) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File targetDir() throws IOException {
            if (mTargetDir != null) {
                File dir = new File(mTargetDir);
                if (dir.isAbsolute() && (dir.isDirectory() || dir.mkdirs())) return dir;
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            return dir;
        }
    }
}
