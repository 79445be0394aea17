// Stand-in for the RongCloud IM SDK's SavePathUtils, which no registry serves: the folder the SDK
// saves media files (recordings, downloads) in.
package io.rong.imlib.common;

import java.io.File;

public final class SavePathUtils {
    private SavePathUtils() {
    }

    /** The path of {@code dir}, made if it does not exist yet; files are saved directly in it. */
    public static String getSavePath(File dir) {
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IllegalStateException("cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }
}
