/*
 * Stand-in for the Agora RTC SDK 4.2.6 (io.agora.rtc:full-sdk), which is native (208 MB of .so)
 * and a media device: RtcEngine.create cannot load on a JVM. This plain stand-in has no media;
 * engines meet in channels through ChannelRegistry (see RtcEngine.java).
 * RtcEngineConfig: the app id, the context and the event handler of a new engine.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
  public Context mContext;
  public String mAppId;
  public IRtcEngineEventHandler mEventHandler;

  public RtcEngineConfig() {
  }
}
