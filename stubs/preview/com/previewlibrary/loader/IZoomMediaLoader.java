/*
 * Stand-in for ZoomPreviewPicture's IZoomMediaLoader (preview.com.previewlibrary, which no registry serves; the
 * app names it loader.MediaLoader): the image loader the app registers with ZoomMediaLoader, which the preview
 * screen loads its images with. Its members are those the app's loader (app.preview.GlideImageLoader)
 * implements.
 */
package preview.com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    /** Loads any image (GIFs too) at path into target. */
    void loadGifTarget(Context context, String path, ImageView target, MySimpleTarget simpleTarget);

    /** Loads a GIF at path into target. */
    void loadGifIntoView(Context context, String path, ImageView target, MySimpleTarget simpleTarget);

    /** The preview screen stopped. */
    void pauseRequests(Context context);

    /** The preview screen started again. */
    void resumeRequests(Context context);

    /** The preview screen is gone. */
    void clearMemory(Context context);
}
