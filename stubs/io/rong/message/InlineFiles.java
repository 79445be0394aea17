// Part of the stand-in for the RongCloud IM SDK's built-in messages (no registry serves the SDK):
// small files (a voice clip, a thumbnail) that travel inside a message's JSON as Base64, so the
// receiver can use them whatever transport carried the message.
package io.rong.message;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class InlineFiles {
    /** Files bigger than this are not inlined. */
    private static final long MAX_INLINE = 512 * 1024;

    private InlineFiles() {
    }

    /** The Base64 of a local (file: or bare path) uri's file, or null if it cannot be read. */
    static String read(Uri uri) {
        File file = localFile(uri);
        if (file == null || !file.isFile() || file.length() > MAX_INLINE) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes Base64 data to a new file under the temp dir and gives its uri; null if it fails. */
    static Uri write(String base64, String prefix, String suffix) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            File dir = new File(System.getProperty("java.io.tmpdir"), "rong-media");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File file = File.createTempFile(prefix, suffix, dir);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return Uri.fromFile(file);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    static File localFile(Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null) return new File(uri.toString());
        if ("file".equals(scheme) && uri.getPath() != null) return new File(uri.getPath());
        return null;
    }
}
