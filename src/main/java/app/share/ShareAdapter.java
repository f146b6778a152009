/*
 * Fills each row of the share list with a target's label and icon, and sets every row's width to a
 * third of the owning dialog's list width, so three targets span the horizontal strip.
 */
package app.share;

import android.content.Context;

import app.glide.ViewIds;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;

import java.util.List;

public class ShareAdapter extends CommonRecyclerAdapter<ShareItem> {
    public final ShareDialog dialog;

    public ShareAdapter(ShareDialog dialog, Context context, List<ShareItem> data, int layoutResId) {
        super(context, data, layoutResId);
        this.dialog = dialog;
    }

    @Override
    public void convert(ViewHolder holder, ShareItem shareItem) {
        holder.setText(ViewIds.tv_name, shareItem.name);// 名称
        holder.setImageResource(ViewIds.iv_icon, shareItem.iconRes);
        // Reads the list width at bind time and divides as integers: a 1000 px list gives 333 px
        // rows.
        holder.itemView.getLayoutParams().width = dialog.recyclerView.getWidth() / 3;
    }
}
