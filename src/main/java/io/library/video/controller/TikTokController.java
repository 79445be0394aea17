package io.library.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import media.VideoInfo;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 抖音样式的视频控制器
 */
public class TikTokController extends BaseVideoController {

    /**
     * The three constructors match the standard View constructors, so this controller can be
     * created in code or inflated from an XML layout.
     */
    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A portrait video fills the screen (cropped) when fillPortrait is set, as in a vertical
     * feed; any other video is scaled to fit. Does nothing before the controller is attached.
     */
    public void setVideoInfo(VideoInfo info, boolean fillPortrait) {
        if (mControlWrapper == null || info == null) return;
        mControlWrapper.setScreenScaleType(fillPortrait && info.isPortrait()
                ? BaseVideoView.SCREEN_SCALE_CENTER_CROP
                : BaseVideoView.SCREEN_SCALE_DEFAULT);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
