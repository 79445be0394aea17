package app.message;

import eg.z1_2;

/**
 * Holds a shared {@link z1_2} instance and an int state value.
 */
public final class PlaybackHolder {

    public static final int MAX_COUNT = 8;

    /** Shared instance. */
    public static final PlaybackHolder INSTANCE = new PlaybackHolder();

    /**
     * Static, so every instance, including INSTANCE, shares this player and state.
     */
    public static z1_2 player;
    public static int state;

    /** Cancels and clears the shared player. */
    public void release() {
        z1_2 p = player;
        if (p != null) {
            z1_2.a_2.a(p, null, 1, null);
        }
        // Cleared even when already null, so release() can be called repeatedly.
        player = null;
    }

    public z1_2 getPlayer() { return player; }

    public int getState() { return state; }

    public void setPlayer(z1_2 p) { player = p; }

    public void setState(int s) { state = s; }
}
