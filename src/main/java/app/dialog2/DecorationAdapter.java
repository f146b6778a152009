/*
 * Binds each decoration LayoutBean to a row that shows its type as the image and its title as the
 * label. Each row gets a click handler that forwards the bean's flag to the owning dialog's
 * selectListener.
 */
package app.dialog2;

import android.content.Context;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.resource.ViewIds;

import java.util.List;

public class DecorationAdapter extends CommonRecyclerAdapter {

    public final DecorationPickerDialog dialog;

    public DecorationAdapter(DecorationPickerDialog dialog, Context context,
                             List list, int layoutResId) {
        super(context, list, layoutResId);
        this.dialog = dialog;
    }

    @Override
    public void convert(ViewHolder holder, Object o) {
        LayoutBean bean = (LayoutBean) o;
        holder.setImageResource(ViewIds.iv, bean.getType());
        holder.setText(ViewIds.tv, bean.getTitle());
        // selectListener is read from the dialog at click time, so it can be set or replaced after
        // binding. While it is null, taps are ignored.
        holder.setOnClickListener(v -> {
            if (dialog.selectListener != null)
                dialog.selectListener.onSelect(bean.getFlag());
        });
    }


}
