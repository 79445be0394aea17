// Stand-in for the RongCloud IM SDK's BitmapUtil, which no registry serves: decodes the bitmap a
// uri (file:, content: or a bare path) points at.
package io.rong.message.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The bitmap at {@code uri}, or null when there is none or it cannot be decoded. */
    public static Bitmap getFactoryBitmap(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        try {
            if (scheme == null) return BitmapFactory.decodeFile(uri.toString());
            if ("file".equals(scheme)) return BitmapFactory.decodeFile(uri.getPath());
            if (context == null) return null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
