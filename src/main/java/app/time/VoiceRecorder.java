/*
 * Records microphone audio as AMR-NB into a timestamped cache file and reports progress and the
 * result through a RecordListener. start configures and starts a MediaRecorder, then
 * updateProgress reposts itself every 200 ms on a Handler to push elapsed seconds and an amplitude
 * level. stop cancels that loop, finalizes the file, reads its length from metadata and hands the
 * path and seconds to the listener, while discard tears everything down and deletes the file
 * instead. The recorder and outputUri fields are shared by these methods, so start must come
 * before stop or discard.
 */
package app.time;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.star.moki.base.StarApplication;

import io.common.ext.MiscExtKt;
import io.rong.imlib.common.SavePathUtils;

import app.resources.StringIds;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具类，封装 MediaRecorder 的录制逻辑。
 *
 * <p>录音参数：
 * <ul>
 *   <li>音频源：MIC</li>
 *   <li>格式：DEFAULT</li>
 *   <li>编码：AMR_NB</li>
 *   <li>最大时长：30500 毫秒</li>
 * </ul>
 */
public class VoiceRecorder {

    public String savePath;
    /**
     * Passed to setMaxDuration and also used as the ceiling for the elapsed-seconds check in
     * updateProgress, where 30500 ms gives 30 whole seconds.
     */
    public int maxDurationMs = 30500;
    /**
     * Recordings whose whole-second length times 1000 falls below this value are deleted and
     * reported as 0 seconds.
     */
    public int minDurationMs = 1000;
    public final Handler handler = new Handler();
    public final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    public long startTime;
    public long stopTime;
    public MediaRecorder recorder;
    public Uri outputUri;
    public RecordListener listener;
    public final int updateInterval = 200;

    public VoiceRecorder() {
        this(MiscExtKt.getCacheDirPath(StarApplication.requireInstance()) + "/record/");
    }

    /**
     * The directory is created if absent and stored in savePath, but start builds its output file
     * under the app cache directory instead.
     */
    public VoiceRecorder(String savePath) {
        File dir = new File(savePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.savePath = savePath;
    }

    public final int getLevel() {
        MediaRecorder rec = this.recorder;
        if (rec != null) {
            // Scales the raw max amplitude (0 to 32767, reset on each call) down by 2400, so 12000
            // gives 5 and the level runs from about 0 to 13.
            return rec.getMaxAmplitude() / 600 / 4;
        }
        return 0;
    }

    public void discard() {
        try {
            // stop throws a RuntimeException when nothing valid was recorded, and the fallback
            // still resets and releases so the native recorder is freed.
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
        } catch (RuntimeException e) {
            try {
                recorder.reset();
                recorder.release();
                recorder = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The partial output file is deleted whether or not stopping succeeded.
        File file = new File(outputUri.getPath());
        if (file.exists()) {
            file.delete();
        }
        outputUri = null;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        try {
            MediaRecorder recorder = this.recorder;
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            StarApplication app = StarApplication.requireInstance();
            // The assignment stores the output location in outputUri, which stop and discard later
            // read, and the file name is the current millisecond time plus temp.voice.
            recorder.setOutputFile(
                    (outputUri = Uri.fromFile(
                            new File(SavePathUtils.getSavePath(app.getApplicationContext().getCacheDir()), System.currentTimeMillis() + "temp.voice"))).getPath());
            recorder.setMaxDuration(maxDurationMs);
            // prepare must follow all setters and come before start, as MediaRecorder's state
            // machine requires.
            recorder.prepare();
            recorder.start();
            final VoiceRecorder self = this;
            // When the max duration fires, the listener first gets the capped seconds (30 for
            // 30500 ms) and then stop finalizes the file. The listener is dereferenced without a
            // null check, so one must be set.
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    self.listener.onUpdate(self.maxDurationMs / 1000, self.getLevel());
                    self.stop();
                }
            });
            startTime = SystemClock.uptimeMillis();
            // Starts the 200 ms polling loop at once, sending a 0-second update.
            updateProgress();
        } catch (IllegalStateException | IOException e) {
            // On failure the recorder is released and nulled, so a later stop returns early and
            // the next start creates a fresh recorder.
            recorder.reset();
            recorder.release();
            recorder = null;
            ToastUtils.showShort(StringIds.RECORD_FAILED);
            return;
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        stopTime = SystemClock.uptimeMillis();
        // Removing the pending callback before teardown ends the polling loop, and updateProgress
        // also returns early once recorder is null.
        handler.removeCallbacks(updateTask);
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            long duration;
            try {
                mmr.setDataSource(outputUri.getPath());
                duration = Long.parseLong(
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            // The expression reduces to duration, the metadata length in ms, truncated to whole
            // seconds, so 1999 ms becomes 1 and 999 ms becomes 0.
            int outDuration = (int) ((stopTime - (stopTime - duration)) / 1000);
            // With the default 1000 ms minimum, only a 0-second result is discarded: the file is
            // deleted but onStop still fires with outDuration 0.
            if (outDuration * 1000 < minDurationMs) {
                ToastUtils.showShort(StringIds.RECORD_TOO_SHORT);
                FileUtils.delete(outputUri.getPath());
                outDuration = 0;
            }
            listener.onStop(outputUri.getPath(), outDuration);
        } catch (RuntimeException e) {
            // recorder is already null here unless recorder.stop itself threw, in which case it is
            // torn down now.
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
            ToastUtils.showShort(StringIds.RECORD_FAILED);
            // The file is deleted and, unlike the short-recording path, onStop is not called.
            FileUtils.delete(outputUri.getPath());
        }
    }

    public final void updateProgress() {
        if (recorder == null) {
            return;
        }
        if (listener != null) {
            // Elapsed seconds come from uptimeMillis, the same clock as startTime, and with the
            // default maximum the loop stops itself once this reaches 31.
            int seconds = (int) ((SystemClock.uptimeMillis() - startTime) / 1000);
            listener.onUpdate(seconds, getLevel());
            if (seconds > maxDurationMs / 1000) {
                stop();
                return;
            }
        }
        // Without a listener the loop keeps rescheduling until stop removes it or recorder becomes
        // null.
        handler.postDelayed(updateTask, 200L);
    }

    /**
     * onUpdate receives the elapsed seconds and the getLevel value, and onStop receives the file
     * path and whole seconds, which are 0 when the recording was too short.
     */
    public interface RecordListener {
        void onStop(String filePath, int durationSeconds);

        void onUpdate(int durationSeconds, int amplitude);
    }
}
