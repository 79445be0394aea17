/*
 * Stand-in for DKPlayer's IjkPlayer (xyz.doikki.videoplayer.ijk, player-ijk, which no registry serves; it
 * drives ijkplayer's native FFmpeg): it plays through ExoPlayer, being DKPlayer's served ExoMediaPlayer, and
 * keeps an IjkMediaPlayer, mMediaPlayer, whose setOption records the options subclasses set.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

public class IjkPlayer extends ExoMediaPlayer {
    protected IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();

    public IjkPlayer(Context context) {
        super(context);
    }
}
