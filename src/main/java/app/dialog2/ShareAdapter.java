/*
 * Binds each share entry's name and icon into a row, and sizes the row from the dialog's share
 * list, which it reaches through the dialog passed in.
 */
package app.dialog2;

import android.content.Context;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.setword.bean.ShareBean;

import app.resource.ViewIds;

import java.util.List;

public class ShareAdapter extends CommonRecyclerAdapter {
    public final ShareDialog dialog;

    public ShareAdapter(ShareDialog dialog, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.dialog = dialog;
    }

    @Override
    public void convert(ViewHolder holder, Object object) {
        ShareBean item = (ShareBean) object;
        holder.setText(ViewIds.tv_name, item.getName());
        holder.setImageResource(ViewIds.iv_icon, item.getIcon());
        // Three items share the list's width
        holder.itemView.getLayoutParams().width = dialog.shareList.getWidth() / 3;
    }
}
