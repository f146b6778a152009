/*
 * Receives a measured keyboard height and the orientation it was measured in.
 */
package app.popup;

public interface HeightListener {
    void onHeightChanged(int height, int orientation);
}
