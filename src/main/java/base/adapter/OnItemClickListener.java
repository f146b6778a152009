package base.adapter;

/**
 * A tap on the item at this adapter position (CommonRecyclerAdapter.setOnItemClickListener).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
