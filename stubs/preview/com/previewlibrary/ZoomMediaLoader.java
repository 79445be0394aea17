/*
 * Stand-in for ZoomPreviewPicture's ZoomMediaLoader (preview.com.previewlibrary, which no registry serves; the
 * app names it app.image.ImageLoaderRegistry): holds the image loader the preview screen uses.
 */
package preview.com.previewlibrary;

import preview.com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private volatile IZoomMediaLoader mLoader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        mLoader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return mLoader;
    }
}
