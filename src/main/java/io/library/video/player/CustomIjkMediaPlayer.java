/*
 * Extends IjkPlayer with setters that pass a named string or long option to b.setOption under a
 * fixed category number from 1 to 4. The method's suffix gives the category, and the value type
 * chooses between the String and long setters.
 */
package io.library.video.player;

import android.content.Context;

import xyz.doikki.videoplayer.ijk.IjkPlayer;

public class CustomIjkMediaPlayer extends IjkPlayer {
    public CustomIjkMediaPlayer(Context context) {
        super(context);
    }

    /**
     * The pairs differ only in value type; for example, setStringOption4 and setLongOption4 both
     * pass category 4.
     */
    public void setStringOption4(String name, String value) {
        mMediaPlayer.setOption(4, name, value);
    }

    public void setLongOption3(String name, long value) {
        mMediaPlayer.setOption(3, name, value);
    }

    public void setStringOption3(String name, String value) {
        mMediaPlayer.setOption(3, name, value);
    }

    public void setLongOption2(String name, long value) {
        mMediaPlayer.setOption(2, name, value);
    }

    public void setStringOption2(String name, String value) {
        mMediaPlayer.setOption(2, name, value);
    }

    public void setLongOption1(String name, long value) {
        mMediaPlayer.setOption(1, name, value);
    }

    public void setStringOption1(String name, String value) {
        mMediaPlayer.setOption(1, name, value);
    }

    public void setLongOption4(String name, long value) {
        mMediaPlayer.setOption(4, name, value);
    }
}
