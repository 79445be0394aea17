package app.message;

import kotlinx.coroutines.Job;

/**
 * Holds a shared {@link Job} instance and an int state value.
 */
public final class PlaybackHolder {

    public static final int MAX_COUNT = 8;

    /** Shared instance. */
    public static final PlaybackHolder INSTANCE = new PlaybackHolder();

    /**
     * Static, so every instance, including INSTANCE, shares this player and state.
     */
    public static Job player;
    public static int state;

    /** Cancels and clears the shared player. */
    public void release() {
        Job p = player;
        if (p != null) {
            p.cancel(null);
        }
        // Cleared even when already null, so release() can be called repeatedly.
        player = null;
    }

    public Job getPlayer() { return player; }

    public int getState() { return state; }

    public void setPlayer(Job p) { player = p; }

    public void setState(int s) { state = s; }
}
