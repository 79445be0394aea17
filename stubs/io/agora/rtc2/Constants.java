/*
 * Stand-in for the Agora RTC SDK 4.2.6 (io.agora.rtc:full-sdk), which is native (208 MB of .so)
 * and a media device: RtcEngine.create cannot load on a JVM. This plain stand-in has no media;
 * engines meet in channels through ChannelRegistry (see RtcEngine.java).
 * Constants: the values the app passes.
 */
package io.agora.rtc2;

public class Constants {
  public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
  public static final int CLIENT_ROLE_BROADCASTER = 1;

  /** Log levels; the app passes the ordinal of LOG_LEVEL_NONE to setLogLevel. */
  public enum LogLevel {
    LOG_LEVEL_NONE
  }
}
