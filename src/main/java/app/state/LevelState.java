/*
 * Keeps the last level passed to setLevel, widened from int to float.
 */
package app.state;

public final class LevelState implements LevelListener{

    public float level;

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
