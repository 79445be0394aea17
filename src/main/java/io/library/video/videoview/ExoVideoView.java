package io.library.video.videoview;

import android.content.Context;
import android.util.AttributeSet;

import io.library.video.player.CustomExoMediaPlayer;
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * A DKPlayer video view played by {@link CustomExoMediaPlayer}. Its media source for a URL is made
 * by ExoMediaSourceHelper, through ExoPlayer's cache while {@link #setCacheEnabled} is on.
 */
public class ExoVideoView extends BaseVideoView<CustomExoMediaPlayer> {

    private final ExoMediaSourceHelper mSourceHelper;

    private boolean mCacheEnabled;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSourceHelper = ExoMediaSourceHelper.getInstance(context);
        setPlayerFactory(new PlayerFactory<CustomExoMediaPlayer>() {
            @Override
            public CustomExoMediaPlayer createPlayer(Context ctx) {
                return new CustomExoMediaPlayer(ctx);
            }
        });
    }

    /** A URL source goes to the player as a (cached or plain) media source; asset files as before. */
    @Override
    protected boolean prepareDataSource() {
        if (mUrl == null || mUrl.isEmpty()) {
            return super.prepareDataSource();
        }
        mMediaPlayer.setMediaSource(mSourceHelper.getMediaSource(mUrl, mHeaders, mCacheEnabled));
        return true;
    }

    public void setCacheEnabled(boolean enabled) {
        mCacheEnabled = enabled;
    }
}
