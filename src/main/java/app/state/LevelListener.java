package app.state;

/**
 * Receives a level (a volume, a progress step...) as it changes.
 */
public interface LevelListener {
    void setLevel(int level);
}
