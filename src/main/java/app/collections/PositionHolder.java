/*
 * A mutable int box, so that separate listeners can share one position; it starts at 0.
 */
package app.collections;

/**
 * The item chosen in a single-choice dialog, shared by the item listener and the OK listener.
 */
public final class PositionHolder {
    public int position;
}
