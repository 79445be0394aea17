/*
 * Extends the library's Exo media player with a setter that stores a caller-built MediaSource in
 * the inherited mMediaSource field, replacing its previous value.
 */
package io.library.video.player;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

/**
 * Exo 播放器
 */
public class CustomExoMediaPlayer extends ExoMediaPlayer {

    public CustomExoMediaPlayer(Context context) {
        super(context);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mMediaSource = mediaSource;
    }
}
