/*
 * Stand-in for ZoomPreviewPicture's GPreviewBuilder (preview.com.previewlibrary, which no registry serves):
 * starts GPreviewActivity on the images given, at the index given, with a dot or number indicator.
 */
package preview.com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import preview.com.previewlibrary.enitity.IThumbViewInfo;

public final class GPreviewBuilder {
    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_FULLSCREEN = "isFullscreen";
    static final String KEY_SCALE = "isScale";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_SINGLE_SHOW_TYPE = "isSingleShowType";

    private final Activity mContext;
    private final Intent mIntent = new Intent();

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<T> list = new ArrayList<>();
        list.add(imgUrl);
        mIntent.putParcelableArrayListExtra(KEY_IMAGES, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type);
        return this;
    }

    /** Whether dragging an image down closes the preview. */
    public GPreviewBuilder setDrag(boolean isDrag) {
        mIntent.putExtra(KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean isFullscreen) {
        mIntent.putExtra(KEY_FULLSCREEN, isFullscreen);
        return this;
    }

    /** Whether the images open and close with a zoom from and to their bounds. */
    public GPreviewBuilder setIsScale(boolean isScale) {
        mIntent.putExtra(KEY_SCALE, isScale);
        return this;
    }

    /** Whether a single tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /** Whether the indicator shows when there is only one image. */
    public GPreviewBuilder setSingleShowType(boolean isSingleShowType) {
        mIntent.putExtra(KEY_SINGLE_SHOW_TYPE, isSingleShowType);
        return this;
    }

    public void start() {
        mIntent.setClass(mContext, GPreviewActivity.class);
        mContext.startActivity(mIntent);
        mContext.overridePendingTransition(0, 0);
    }

    public enum IndicatorType {
        Dot,
        Number
    }
}
