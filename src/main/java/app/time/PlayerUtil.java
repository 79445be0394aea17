/*
 * Drives a caller-supplied MediaPlayer through a restart cycle. play stops any current playback,
 * resets, loads a new path and starts once asynchronous preparation completes, while stop halts
 * and resets only when something is playing. Neither method creates or releases the player, so the
 * caller owns its lifecycle.
 */
package app.time;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;

import app.resources.StringIds;

import java.io.IOException;

/**
 * 音频播放器工具类，封装 MediaPlayer 的播放逻辑。
 */
public class PlayerUtil {

    /**
     * 播放指定路径的音频文件。
     *
     * <p>若正在播放会先停止，然后重置播放器。
     *
     * @param m MediaPlayer 实例
     * @param path 音频文件路径/URI
     */
    public static void play(MediaPlayer m, final String path) {
        MediaPlayer player = m;
        if (player == null) {
            return;
        }
        try {
            boolean playing;
            // isPlaying throws IllegalStateException when the player is uninitialized or released,
            // and the request is then dropped without resetting.
            try {
                playing = player.isPlaying();
            } catch (IllegalStateException e) {
                return;
            }
            if (playing) {
                player.stop();
            }
            // reset returns the player to the idle state, which setDataSource requires even after
            // stop.
            player.reset();
            try {
                player.setDataSource(path);
            } catch (IOException e) {
                ToastUtils.showShort(StringIds.PLAY_FAILED);
                return;
            }
            player.prepareAsync();
            // start is deferred to the prepared callback because prepareAsync returns before the
            // player is ready.
            player.setOnPreparedListener(MediaPlayer::start);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 正在播放时停止并重置播放器。
     *
     * @param m MediaPlayer 实例（可为 null）
     */
    public static void stop(MediaPlayer m) {
        MediaPlayer player = m;
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
