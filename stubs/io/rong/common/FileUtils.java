// Stand-in for the RongCloud IM SDK's FileUtils, which no registry serves: whether the file a uri
// names exists.
package io.rong.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * True when {@code uri} names a file that exists: a file: uri or bare path is looked up on
     * disk, a content: uri is opened through the context's resolver; other schemes (http ...) are
     * not local, so false.
     */
    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        if (scheme == null) return new File(uri.toString()).exists();
        if ("file".equals(scheme)) return uri.getPath() != null && new File(uri.getPath()).exists();
        if ("content".equals(scheme) && context != null) {
            try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                return fd != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
