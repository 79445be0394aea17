/*
 * Stand-in for SVGAPlayer's SVGACallback (not served by any registry): what SVGAImageView tells its listener.
 * (The app's one listener, SvgaDialog, is a Fragment, whose onPause implements this onPause.)
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
