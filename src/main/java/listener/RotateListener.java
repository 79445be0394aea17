package listener;

/**
 * Told when a prize wheel stops: the sector it stopped on (0 for the first) and that sector's text.
 */
public interface RotateListener {
    void rotateEnd(int position, String des);
}
