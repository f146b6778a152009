/*
 * Callback contract for reporting which index the user selected.
 */
package app.tombstone.listener;

public interface IndexListener {

    void onIndexSelected(int index);
}
