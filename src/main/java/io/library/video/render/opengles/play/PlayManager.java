/*
 * Wraps one ExoPlayer per instance, built with custom buffer limits and a fixed-delay retry
 * policy, plus an LRU disk cache shared across instances. startPlayback builds a cached
 * progressive source from a path and shows it on a Surface made from a SurfaceTexture. Player
 * callbacks go to registered PlayListeners. First-frame and completion events go out at most once
 * per playback, guarded by flags that startPlayback resets. When constructed as looping, errors
 * also trigger a completion notice.
 */
package io.library.video.render.opengles.play;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import playback.PlayListener;

import com.google.android.exoplayer2.video.VideoSize;

public class PlayManager implements Player.Listener {
    public ExoPlayer player;
    public final Context context;
    public boolean playing = false;
    public final boolean looping;
    public List<PlayListener> listeners = new ArrayList<>();
    /**
     * Both guards are reset in startPlayback, so each playback can send one first-frame and one
     * completion event.
     */
    public boolean firstFrameSent = false;
    public boolean completed = false;
    private DefaultLoadErrorHandlingPolicy policy;
    /**
     * Holds the Surface currently given to the player. It is replaced when a new SurfaceTexture
     * arrives, and the old Surface is then released.
     */
    private Surface videoSurface;

    // 添加缓存管理器
    public static SimpleCache cache;

    public PlayManager(Context context) {
        this.context = context;
        this.looping = false;  // 默认不循环
        initPlayer();
    }

    public PlayManager(Context context, boolean singleLooping) {
        this.context = context;
        this.looping = singleLooping;
        initPlayer();
    }

    private void initPlayer() {
        // 初始化缓存管理器
        if (cache == null) {
            // The cache is created only once, for the first instance, and every later instance
            // reuses it. The eviction limit is 500 × 1024 × 1024 = 524,288,000 bytes.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "video_cache");
            cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(500 * 1024 * 1024));
        }

        // In builder order: buffer at least 5000 ms, at most 120000 ms, start playback once 100 ms
        // is buffered, and resume after a rebuffer once 2000 ms is buffered.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(5000, 120000, 100, 2000).build();
        // Every load error is retried after a fixed 2000 ms, with at least 10 retries per loadable
        // before the error is reported.
        policy = new DefaultLoadErrorHandlingPolicy() {
            @Override
            public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo info) {
                return 2000;
            }

            @Override
            public int getMinimumLoadableRetryCount(int loadType) {
                return 10;
            }
        };
        // startPlayback builds its own source but sets the same policy on it.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context).setLoadErrorHandlingPolicy(policy);
        // 构建播放器时添加加载控制
        player = new ExoPlayer.Builder(Utils.getApp())
                .setLoadControl(loadControl)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        player.addListener(this);
    }

    public void play(String path, SurfaceTexture st) {
        // Uses repeat mode 0, the value chosen when playOnReady is false.
        startPlayback(path, st, false);
    }

    /**
     * playOnReady only selects the repeat mode: 2 when true, 0 otherwise.
     */
    public void startPlayback(String path, SurfaceTexture st, boolean playOnReady) {
        // A null or empty path is reported through notifyError, which also sends completion when
        // looping, and nothing is posted to the player.
        if (TextUtils.isEmpty(path)) {
            notifyError(new IllegalArgumentException("path is empty"));
            return;
        }

        // Everything after this runs on the player's application thread, so listeners may be
        // called from that thread.
        new Handler(player.getApplicationLooper()).post(() -> {
            // A player that is playing is stopped first, and stopPlayback notifies listeners with
            // onStopped.
            if (player.isPlaying()) {
                stopPlayback();
            }

            com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory localDataSourceFactory =
                    new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
            // HTTP requests use the DefaultHttpDataSource factory, while DefaultDataSource also
            // handles local schemes such as file and content URIs. The cache wraps both.
            DefaultDataSource.Factory localDataSourceFactoryFactory =
                    new DefaultDataSource.Factory(context, localDataSourceFactory);
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)  // 使用缓存管理器
                    .setUpstreamDataSourceFactory(localDataSourceFactoryFactory)
                    .setFlags(2);

            com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource =
                    new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                            .setLoadErrorHandlingPolicy(policy)
                            .createMediaSource(MediaItem.fromUri(path));

            // 设置媒体源并准备播放器
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setRepeatMode(playOnReady ? 2 : 0);
            // With a null SurfaceTexture the previous surface stays attached. The new surface is
            // set before the old one is released, so the player never holds a released surface.
            if (st != null) {
                Surface previousSurface = videoSurface;
                videoSurface = new Surface(st);
                player.setVideoSurface(videoSurface);
                if (previousSurface != null) {
                    previousSurface.release();
                }
            }
            player.addListener(this);
            // Resetting the guards lets first-frame and completion events fire again for this
            // playback.
            firstFrameSent = false;
            completed = false;
            player.play();
        });
    }

    public void stopPlayback() {
        Player currentPlayer = player;
        if (currentPlayer == null) {
            return;
        }
        // onStopped is sent even if the player was already idle.
        currentPlayer.stop();
        notifyStopped();
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
        // onPrepared is sent on each rendered-first-frame callback, with no once-only guard.
        notifyPrepared();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
        // The duration reported here may not be known yet, and ExoPlayer returns C.TIME_UNSET in
        // that case.
        notifyProgress(player.getDuration());
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        Log.i("PlayManager", "onPlaybackStateChanged: " + playbackState + " isPlayOnReady:" + player.getPlayWhenReady());
        // A playback state of 4 sends completion, which the completed flag limits to once per
        // playback.
        if (playbackState == 4) {
            notifyCompletion();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean playWhenReady) {
        // onFirstFrame goes out the first time playback starts after startPlayback, carrying the
        // duration at that moment.
        if (playWhenReady) {
            notifyFirstFrame(player.getDuration());
        }
    }

    public void release() {
        player.release();
        // Swapping in a new empty list means later callbacks reach no earlier listener.
        listeners = new ArrayList<>();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        notifyError(new IllegalStateException("ExoPlayer error: " + error.getMessage()));
    }

    /**
     * Logs the error, then informs every listener. In looping mode it also sends completion, once
     * per playback, so a looping caller still gets onCompletion.
     */
    public final void notifyError(Exception e) {
        Log.e("PlayManager", "onErrorPlay: ", e);
        for (PlayListener listener : listeners) {
            listener.onError(e);
        }
        if (looping) {
            notifyCompletion();
        }
    }

    public final void notifyPrepared() {
        if (!listeners.isEmpty()) {
            for (PlayListener listener : listeners) {
                listener.onPrepared();
            }
        }
    }

    public final void notifyCompletion() {
        // With no listeners the flag stays false, so a listener added later can still receive this
        // playback's completion.
        if (!listeners.isEmpty() && !completed) {
            completed = true;
            for (PlayListener listener : listeners) {
                listener.onCompletion();
            }
        }
    }

    public final void notifyProgress(long duration) {
        if (!listeners.isEmpty()) {
            for (PlayListener listener : listeners) {
                listener.onDurationChanged(duration);
            }
        }
    }

    public final void notifyFirstFrame(long duration) {
        // As with completion, the flag is set only when at least one listener is notified.
        if (!listeners.isEmpty() && !firstFrameSent) {
            firstFrameSent = true;
            for (PlayListener listener : listeners) {
                listener.onFirstFrame(duration);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        if (!listeners.isEmpty()) {
            for (PlayListener listener : listeners) {
                listener.onVideoSizeChanged(videoSize);
            }
        }
    }

    public final void notifyStopped() {
        // Unlike the first-frame and completion notices, stop notices have no guard and go out on
        // every call.
        for (PlayListener listener : listeners) {
            listener.onStopped();
        }
    }

    public void addListener(PlayListener listener) {
        // Duplicates are not checked, so a listener added twice receives each callback twice.
        listeners.add(listener);
    }
}
