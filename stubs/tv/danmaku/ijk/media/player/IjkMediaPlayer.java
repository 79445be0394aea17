/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, native FFmpeg, which no registry serves):
 * only the option store. IjkPlayer (the stand-in) plays through ExoPlayer, which reads no ijk options, so
 * setOption records each option (category, name, value; a later value replaces an earlier one) and does
 * nothing more.
 */
package tv.danmaku.ijk.media.player;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkMediaPlayer {
    private final Map<String, Object> mOptions = new LinkedHashMap<>();

    public void setOption(int category, String name, String value) {
        mOptions.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        mOptions.put(category + ":" + name, value);
    }
}
