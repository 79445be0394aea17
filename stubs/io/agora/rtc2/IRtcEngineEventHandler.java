/*
 * Stand-in for the Agora RTC SDK 4.2.6 (io.agora.rtc:full-sdk), which is native (208 MB of .so)
 * and a media device: RtcEngine.create cannot load on a JVM. This plain stand-in has no media;
 * engines meet in channels through ChannelRegistry (see RtcEngine.java).
 * IRtcEngineEventHandler: the engine's events, each empty here for a subclass to override. The
 * stand-in reports onJoinChannelSuccess, onUserJoined, onUserOffline and onLeaveChannel; the
 * others are the events the app's EngineCallback forwards (errors, tokens, network, connection,
 * first remote frame), which a stand-in without a network or media never reports.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
  }

  public void onLeaveChannel(RtcStats stats) {
  }

  public void onUserJoined(int uid, int elapsed) {
  }

  /** reason: 0 the user left, 1 the user dropped offline. */
  public void onUserOffline(int uid, int reason) {
  }

  public void onError(int err) {
  }

  public void onRequestToken() {
  }

  public void onTokenPrivilegeWillExpire(String token) {
  }

  public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
  }

  public void onNetworkTypeChanged(int type) {
  }

  public void onConnectionStateChanged(int state, int reason) {
  }

  public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
  }

  /** Call statistics, as onLeaveChannel reports them. */
  public static class RtcStats {
    /** Seconds since the engine joined the channel. */
    public int totalDuration;
    /** Users in the channel when it was left, this one included. */
    public int users;
  }
}
