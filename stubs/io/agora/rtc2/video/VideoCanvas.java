/*
 * Stand-in for the Agora RTC SDK 4.2.6 (io.agora.rtc:full-sdk), which is native and a media
 * device (see io/agora/rtc2/RtcEngine.java). VideoCanvas: the view a video would render into, held
 * as a plain view (nothing renders into it).
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
  public static final int RENDER_MODE_HIDDEN = 1;

  public View view;
  public int renderMode;
  public int uid;

  public VideoCanvas(View view, int renderMode, int uid) {
    this.view = view;
    this.renderMode = renderMode;
    this.uid = uid;
  }
}
