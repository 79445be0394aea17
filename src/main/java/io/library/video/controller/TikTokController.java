package io.library.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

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

    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
