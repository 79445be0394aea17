package io.library.video.render.opengles.play;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.blankj.utilcode.util.f;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.g2_2;
import com.google.android.exoplayer2.l;
import com.google.android.exoplayer2.l4_2;
import com.google.android.exoplayer2.o3_2;
import com.google.android.exoplayer2.s3_2;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import loaderror.DefaultLoadErrorPolicy;
import loaderror.LoadErrorPolicy;

import mediacache.CacheDataSource;
import mediacache.CacheEvictor;
import mediacache.PreviewItem;

import playback.PlayListener;

import threading.TaskRunner;

import video.VideoSize;

/**
 * Turns player callbacks into PlayListener events. The first-frame and completion events fire at
 * most once per startPlayback.
 */
public class PlayManager implements s3_2.d {
    public ExoPlayer player;
    public final Context context;
    public boolean playing = false;
    public final boolean looping;
    public List<PlayListener> listeners = new ArrayList<>();
    public boolean firstFrameSent = false;
    public boolean completed = false;

    // 添加缓存管理器
    public static PreviewItem cache;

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
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "video_cache");
            // This cache is shared by every instance and built only once. The evictor limit is 500
            // * 1024 * 1024 = 524,288,000 bytes, which still fits in an int.
            cache = new PreviewItem(cacheDir, new CacheEvictor(500 * 1024 * 1024));
        }

        l loadControl = new l.a_2().b(5000, 120000, 100, 2000).a();
        // Failed loads retry after a fixed 2000 ms delay, with at least 10 retries for every load
        // type.
        DefaultLoadErrorPolicy policy = new DefaultLoadErrorPolicy() {
            @Override
            public long getRetryDelayMs(LoadErrorPolicy.LoadErrorInfo info) {
                return 2000;
            }

            @Override
            public int getMinRetryCount(int loadType) {
                return 10;
            }
        };
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context).a(policy);
        // 构建播放器时添加加载控制
        player = new ExoPlayer.Builder(f.a())
                .t(loadControl)
                .u(mediaSourceFactory)
                .s();
        player.z(this);
    }

    public void play(String path, SurfaceTexture st) {
        startPlayback(path, st, false);
    }

    public void startPlayback(String path, SurfaceTexture st, boolean playOnReady) {
        // A null or empty path goes to listeners as an error, and the player is left untouched.
        if (TextUtils.isEmpty(path)) {
            notifyError(new IllegalArgumentException("path is empty"));
            return;
        }

        // Everything after this runs on TaskRunner, so listeners may be called from that thread.
        TaskRunner.execute(() -> {
            // A player that is still playing is stopped first, and that also sends onStopped.
            if (player.isPlaying()) {
                stopPlayback();
            }

            com.google.android.exoplayer2.upstream.c_2.b_2 localDataSourceFactory =
                    new com.google.android.exoplayer2.upstream.c_2.b_2();
            DefaultDataSource.Factory localDataSourceFactoryFactory =
                    new DefaultDataSource.Factory(context, localDataSourceFactory);
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)  // 使用缓存管理器
                    .setUpstreamFactory(localDataSourceFactoryFactory)
                    .setFlags(2);

            com.google.android.exoplayer2.source.l mediaSource =
                    new com.google.android.exoplayer2.source.l.b_2(cacheDataSourceFactory)
                            .c(g2_2.e(path));

            // 设置媒体源并准备播放器
            player.j(mediaSource);
            player.a();
            player.F(playOnReady ? 2 : 0);
            if (st != null) {
                player.e(new Surface(st));
            }
            player.z(this);
            // Both flags are reset before play so the new playback can report its first frame and
            // completion again.
            firstFrameSent = false;
            completed = false;
            player.play();
        });
    }

    public void stopPlayback() {
        s3_2 currentPlayer = player;
        // A null player sends no onStopped. Otherwise onStopped fires on every call.
        if (currentPlayer == null) {
            return;
        }
        currentPlayer.stop();
        notifyStopped();
    }

    @Override
    public void L() {
        s3_2.d.super.L();
        notifyPrepared();
    }

    @Override
    public void C(l4_2 timeline, int reason) {
        s3_2.d.super.C(timeline, reason);
        notifyProgress(player.getDuration());
    }

    @Override
    public void D(int playbackState) {
        s3_2.d.super.D(playbackState);
        Log.i("PlayManager", "onPlaybackStateChanged: " + playbackState + " isPlayOnReady:" + player.u());
        if (playbackState == 4) {
            notifyCompletion();
        }
    }

    @Override
    public void m0(boolean playWhenReady) {
        if (playWhenReady) {
            // Only a true value reports the first frame, passing the duration known at that
            // moment.
            notifyFirstFrame(player.getDuration());
        }
    }

    public void release() {
        player.release();
        // A fresh list drops all listeners, so no later callbacks reach them.
        listeners = new ArrayList<>();
    }

    @Override
    public void T(o3_2 error) {
        s3_2.d.super.T(error);
        notifyError(new IllegalStateException("ExoPlayer error: " + error.getMessage()));
    }

    public final void notifyError(Exception e) {
        Log.e("PlayManager", "onErrorPlay: ", e);
        for (PlayListener listener : listeners) {
            listener.onError(e);
        }
        // In looping mode an error also sends onCompletion, and the completed flag limits that to
        // once per playback.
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
        // With no listeners, completed stays false, so a listener added later can still receive
        // the event.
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
        // With no listeners, firstFrameSent stays false, so a listener added later can still
        // receive the event.
        if (!listeners.isEmpty() && !firstFrameSent) {
            firstFrameSent = true;
            for (PlayListener listener : listeners) {
                listener.onFirstFrame(duration);
            }
        }
    }

    @Override
    public void c(VideoSize videoSize) {
        s3_2.d.super.c(videoSize);
        if (!listeners.isEmpty()) {
            for (PlayListener listener : listeners) {
                listener.onVideoSizeChanged(videoSize);
            }
        }
    }

    public final void notifyStopped() {
        for (PlayListener listener : listeners) {
            listener.onStopped();
        }
    }

    public void addListener(PlayListener listener) {
        listeners.add(listener);
    }
}
