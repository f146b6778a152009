/*
 * Single-method callback reporting an action on a given RecyclerView ViewHolder.
 */
package app.tombstone.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderActionListener {

    void onHolderAction(RecyclerView.ViewHolder holder);
}
