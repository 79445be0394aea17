/*
 * Stand-in for SVGAPlayer's SVGACallback (not served by any registry): what SVGAImageView tells its listener.
 * onPause has an empty default, as the app's one listener (SvgaDialog) does not implement it.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
