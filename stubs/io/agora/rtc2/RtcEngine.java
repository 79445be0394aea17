/*
 * Stand-in for the Agora RTC SDK 4.2.6 (io.agora.rtc:full-sdk), RtcEngine. The real engine is
 * native (208 MB of .so, which cannot load on a JVM) and a camera/microphone/renderer talking to
 * Agora's servers, none of which is here. This plain stand-in has no media and no network:
 * - create(config) returns a new engine bound to the config's event handler; destroy() destroys
 *   the engine created last (leaving its channel, reporting nothing to it).
 * - joinChannel joins a channel of ChannelRegistry.current() (by default in memory, process-wide):
 *   the engine's handler gets onJoinChannelSuccess(channel, uid, elapsed), then onUserJoined for
 *   each engine already there, and those engines' handlers get onUserJoined for it. leaveChannel
 *   reports onLeaveChannel to its handler and onUserOffline(uid, 0) to the others'.
 * - every other call records its setting (see standInState) and returns 0; after destroy every
 *   call returns -7 (ERR_NOT_INITIALIZED).
 * Handler events are posted to the main looper, as the SDK reports them after the call returns.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

public class RtcEngine {
  private static final int ERR_INVALID_ARGUMENT = -2;
  private static final int ERR_NOT_INITIALIZED = -7;

  private static RtcEngine latest;
  private static Handler mainHandler;

  private final IRtcEngineEventHandler handler;
  private final Map<String, Object> state = new LinkedHashMap<>();
  private final Map<Integer, VideoCanvas> remoteCanvases = new LinkedHashMap<>();
  private final Set<Integer> remoteUids = new LinkedHashSet<>();
  private boolean destroyed;
  private ChannelRegistry registry;
  private EngineMember member;
  private String channel;
  private long joinedAt;

  private RtcEngine(RtcEngineConfig config) {
    this.handler = config.mEventHandler;
    state.put("appId", config.mAppId);
  }

  /**
   * A new engine reporting to config.mEventHandler (which may be null).
   *
   * @throws IllegalArgumentException when config is null.
   */
  public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
    if (config == null) {
      throw new IllegalArgumentException("RtcEngineConfig is null");
    }
    latest = new RtcEngine(config);
    return latest;
  }

  /** Destroys the engine created last: it leaves its channel and reports nothing more. */
  public static synchronized void destroy() {
    RtcEngine engine = latest;
    latest = null;
    if (engine != null) {
      engine.destroyNow();
    }
  }

  public int setChannelProfile(int profile) {
    return record("channelProfile", profile);
  }

  public int setClientRole(int role) {
    return record("clientRole", role);
  }

  public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
    return record("speakerphone", defaultToSpeaker);
  }

  public int setLogLevel(int level) {
    return record("logLevel", level);
  }

  public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
    return record("videoEncoderConfiguration", config);
  }

  public int enableDualStreamMode(boolean enabled) {
    return record("dualStreamMode", enabled);
  }

  public int enableVideo() {
    return record("video", true);
  }

  public int disableVideo() {
    return record("video", false);
  }

  public int enableAudio() {
    return record("audio", true);
  }

  public int enableLocalVideo(boolean enabled) {
    return record("localVideo", enabled);
  }

  public int muteAllRemoteAudioStreams(boolean muted) {
    return record("remoteAudioMuted", muted);
  }

  public int stopAudioMixing() {
    return record("audioMixing", false);
  }

  public int stopPreview() {
    return record("preview", false);
  }

  public int stopAudioRecording() {
    return record("audioRecording", false);
  }

  /** Switches between the front camera (the first) and the back one. */
  public synchronized int switchCamera() {
    if (destroyed) {
      return ERR_NOT_INITIALIZED;
    }
    boolean front = !Boolean.FALSE.equals(state.get("frontCamera"));
    state.put("frontCamera", !front);
    return 0;
  }

  public int setupLocalVideo(VideoCanvas canvas) {
    return record("localCanvas", canvas);
  }

  /** Records the canvas under its uid. */
  public synchronized int setupRemoteVideo(VideoCanvas canvas) {
    if (destroyed) {
      return ERR_NOT_INITIALIZED;
    }
    if (canvas == null) {
      return ERR_INVALID_ARGUMENT;
    }
    remoteCanvases.put(canvas.uid, canvas);
    return 0;
  }

  /**
   * Joins the channel with that uid (0: one is chosen); the outcome is reported to the handler.
   * Answers -2 for an empty channel name, -17 when already in a channel or when the registry
   * refuses, -7 after destroy.
   */
  public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
    ChannelRegistry joinRegistry;
    EngineMember joining;
    synchronized (this) {
      if (destroyed) {
        return ERR_NOT_INITIALIZED;
      }
      if (channelName == null || channelName.isEmpty()) {
        return ERR_INVALID_ARGUMENT;
      }
      if (channel != null) {
        return ChannelRegistry.ERR_JOIN_CHANNEL_REJECTED;
      }
      int uid = optionalUid != 0 ? optionalUid : ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
      joinRegistry = ChannelRegistry.current();
      joining = new EngineMember(uid);
      channel = channelName;
      member = joining;
      registry = joinRegistry;
      joinedAt = System.currentTimeMillis();
      remoteUids.clear();
      state.put("token", token);
      state.put("optionalInfo", optionalInfo);
    }
    int result = joinRegistry.join(channelName, token, joining);
    if (result != 0) {
      synchronized (this) {
        if (member == joining) {
          channel = null;
          member = null;
          registry = null;
        }
      }
    }
    return result;
  }

  /** Leaves the channel, if in one: onLeaveChannel to the handler, onUserOffline to the others. */
  public int leaveChannel() {
    ChannelRegistry leaveRegistry;
    EngineMember leaving;
    String left;
    IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
    synchronized (this) {
      if (destroyed) {
        return ERR_NOT_INITIALIZED;
      }
      if (channel == null) {
        return 0;
      }
      leaveRegistry = registry;
      leaving = member;
      left = channel;
      stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
      stats.users = remoteUids.size() + 1;
      channel = null;
      member = null;
      registry = null;
      remoteUids.clear();
    }
    leaveRegistry.leave(left, leaving);
    post(() -> {
      if (handler != null) {
        handler.onLeaveChannel(stats);
      }
    });
    return 0;
  }

  /** Records the token and hands it to the registry of the channel, if joined. */
  public int renewToken(String token) {
    ChannelRegistry tokenRegistry;
    EngineMember joined;
    String joinedChannel;
    synchronized (this) {
      if (destroyed) {
        return ERR_NOT_INITIALIZED;
      }
      state.put("token", token);
      if (channel == null) {
        return 0;
      }
      tokenRegistry = registry;
      joined = member;
      joinedChannel = channel;
    }
    return tokenRegistry.renewToken(joinedChannel, token, joined);
  }

  /**
   * Not part of the SDK (for tests): what this engine has recorded: "channel", "uid", "token",
   * "remoteUids", "remoteCanvases" (uid to VideoCanvas), "destroyed", and each setting made, keyed
   * "channelProfile", "clientRole", "speakerphone", "logLevel", "videoEncoderConfiguration",
   * "dualStreamMode", "video", "audio", "localVideo", "localCanvas", "remoteAudioMuted",
   * "audioMixing", "preview", "audioRecording", "frontCamera", "appId", "optionalInfo".
   */
  public synchronized Map<String, Object> standInState() {
    Map<String, Object> snapshot = new LinkedHashMap<>(state);
    snapshot.put("channel", channel);
    snapshot.put("uid", member != null ? member.uid : 0);
    snapshot.put("remoteUids", Collections.unmodifiableSet(new LinkedHashSet<>(remoteUids)));
    snapshot.put("remoteCanvases", Collections.unmodifiableMap(new LinkedHashMap<>(remoteCanvases)));
    snapshot.put("destroyed", destroyed);
    return Collections.unmodifiableMap(snapshot);
  }

  private synchronized int record(String key, Object value) {
    if (destroyed) {
      return ERR_NOT_INITIALIZED;
    }
    state.put(key, value);
    return 0;
  }

  private void destroyNow() {
    ChannelRegistry leaveRegistry;
    EngineMember leaving;
    String left;
    synchronized (this) {
      if (destroyed) {
        return;
      }
      destroyed = true;
      leaveRegistry = registry;
      leaving = member;
      left = channel;
      channel = null;
      member = null;
      registry = null;
      remoteUids.clear();
    }
    if (left != null) {
      leaveRegistry.leave(left, leaving);
    }
  }

  private int elapsedSinceJoin() {
    synchronized (this) {
      return (int) (System.currentTimeMillis() - joinedAt);
    }
  }

  /** Runs the event on the main looper (at once when there is none). */
  private static void post(Runnable event) {
    Looper main = Looper.getMainLooper();
    if (main == null) {
      event.run();
      return;
    }
    synchronized (RtcEngine.class) {
      if (mainHandler == null || mainHandler.getLooper() != main) {
        mainHandler = new Handler(main);
      }
    }
    mainHandler.post(event);
  }

  /** This engine in its channel, as the registry sees it. */
  private final class EngineMember implements ChannelRegistry.Member {
    final int uid;

    EngineMember(int uid) {
      this.uid = uid;
    }

    @Override
    public int getUid() {
      return uid;
    }

    @Override
    public void onJoined(String joinedChannel, int joinedUid) {
      int elapsed = elapsedSinceJoin();
      post(() -> {
        if (handler != null) {
          handler.onJoinChannelSuccess(joinedChannel, joinedUid, elapsed);
        }
      });
    }

    @Override
    public void onPeerJoined(int peerUid) {
      synchronized (RtcEngine.this) {
        if (member != this) {
          return;
        }
        remoteUids.add(peerUid);
      }
      int elapsed = elapsedSinceJoin();
      post(() -> {
        if (handler != null) {
          handler.onUserJoined(peerUid, elapsed);
        }
      });
    }

    @Override
    public void onPeerLeft(int peerUid, int reason) {
      synchronized (RtcEngine.this) {
        if (member != this || !remoteUids.remove(peerUid)) {
          return;
        }
      }
      post(() -> {
        if (handler != null) {
          handler.onUserOffline(peerUid, reason);
        }
      });
    }
  }
}
