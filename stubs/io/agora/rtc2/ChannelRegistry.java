/*
 * Not part of the Agora SDK: where this build's RtcEngine stand-ins meet (the Agora RTC SDK is
 * native and a media service, and is not here; see RtcEngine.java). The registry in use is
 * process-wide and replaceable: by default an in-memory one (engines of this process only); a
 * later step may route joins through the app's backend stand-in server instead.
 */
package io.agora.rtc2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChannelRegistry {
  /** Agora's ERR_JOIN_CHANNEL_REJECTED. */
  public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
  /** Agora's USER_OFFLINE_QUIT: the user left. */
  public static final int USER_OFFLINE_QUIT = 0;

  private static volatile ChannelRegistry current = new InMemory();

  /** The registry engines use now. */
  public static ChannelRegistry current() {
    return current;
  }

  /** Makes engines use that registry from their next join on; null means a new in-memory one. */
  public static void replace(ChannelRegistry registry) {
    current = registry != null ? registry : new InMemory();
  }

  /**
   * Adds the member to the channel and answers 0, or refuses with a negative Agora error code
   * (without calling the member). Once added, the member is told onJoined, then onPeerJoined for
   * each user already there, each of whom is told onPeerJoined for the member; these calls may
   * come on any thread, before or after join returns.
   */
  public abstract int join(String channel, String token, Member member);

  /** Removes the member; each other member is told onPeerLeft(uid, USER_OFFLINE_QUIT). */
  public abstract void leave(String channel, Member member);

  /** A joined member's new token; 0 when taken. */
  public int renewToken(String channel, String token, Member member) {
    return 0;
  }

  /** An engine in a channel, as the registry sees it. */
  public interface Member {
    int getUid();

    void onJoined(String channel, int uid);

    void onPeerJoined(int uid);

    void onPeerLeft(int uid, int reason);
  }

  /** The default: channels of this process's engines, in memory. */
  public static class InMemory extends ChannelRegistry {
    private final Map<String, List<Member>> channels = new HashMap<>();

    /** Refuses a uid already in the channel with ERR_JOIN_CHANNEL_REJECTED. */
    @Override
    public int join(String channel, String token, Member member) {
      List<Member> others;
      synchronized (channels) {
        List<Member> members = channels.get(channel);
        if (members == null) {
          members = new ArrayList<>();
          channels.put(channel, members);
        }
        for (Member other : members) {
          if (other.getUid() == member.getUid()) {
            return ERR_JOIN_CHANNEL_REJECTED;
          }
        }
        others = new ArrayList<>(members);
        members.add(member);
      }
      member.onJoined(channel, member.getUid());
      for (Member other : others) {
        other.onPeerJoined(member.getUid());
        member.onPeerJoined(other.getUid());
      }
      return 0;
    }

    @Override
    public void leave(String channel, Member member) {
      List<Member> others;
      synchronized (channels) {
        List<Member> members = channels.get(channel);
        if (members == null || !members.remove(member)) {
          return;
        }
        if (members.isEmpty()) {
          channels.remove(channel);
        }
        others = new ArrayList<>(members);
      }
      for (Member other : others) {
        other.onPeerLeft(member.getUid(), USER_OFFLINE_QUIT);
      }
    }

    /** The uids in the channel, in the order they joined. */
    public List<Integer> uids(String channel) {
      List<Integer> uids = new ArrayList<>();
      synchronized (channels) {
        List<Member> members = channels.get(channel);
        if (members != null) {
          for (Member member : members) {
            uids.add(member.getUid());
          }
        }
      }
      return Collections.unmodifiableList(uids);
    }

    /** Forgets every channel, telling nobody. */
    public void clear() {
      synchronized (channels) {
        channels.clear();
      }
    }
  }
}
