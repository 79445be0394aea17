/*
 * Stand-in for ZoomPreviewPicture's MySimpleTarget (preview.com.previewlibrary, which no registry serves; the
 * app names it loader.LoadCallback): told whether an image of the preview loaded.
 */
package preview.com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
