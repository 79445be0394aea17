/*
 * The video view the call layouts declare: a DKPlayer VideoView.
 */
package io.library.video.render.opengles.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Each constructor passes its arguments unchanged to the matching superclass constructor. The
 * (Context, AttributeSet) form is the one layout inflation calls.
 */
public class VideoView extends xyz.doikki.videoplayer.player.VideoView {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
