package io.library.video.videoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.Map;

import io.library.video.player.CustomExoMediaPlayer;
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * A video view played by ExoPlayer (CustomExoMediaPlayer). The media source is built when the URL
 * is set, through ExoPlayer's disk cache when setCacheEnabled(true) was called first.
 */
public class ExoVideoView extends BaseVideoView<CustomExoMediaPlayer> {

    private MediaSource mMediaSource;
    private boolean mIsCacheEnabled;
    private ExoMediaSourceHelper mHelper;

    public ExoVideoView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The view is typed to CustomExoMediaPlayer, so its factory must create that player.
        setPlayerFactory(new PlayerFactory<CustomExoMediaPlayer>() {
            @Override
            public CustomExoMediaPlayer createPlayer(Context context) {
                return new CustomExoMediaPlayer(context);
            }
        });
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    @Override
    protected boolean prepareDataSource() {
        if (mMediaSource != null) {
            mMediaPlayer.setMediaSource(mMediaSource);
            return true;
        }
        return super.prepareDataSource();
    }

    @Override
    public void setUrl(String url, Map<String, String> headers) {
        super.setUrl(url, headers);
        mMediaSource = url == null ? null : mHelper.getMediaSource(url, headers, mIsCacheEnabled);
    }

    /** Whether the next URL set is played through the disk cache. */
    public void setCacheEnabled(boolean isCacheEnabled) {
        mIsCacheEnabled = isCacheEnabled;
    }
}
