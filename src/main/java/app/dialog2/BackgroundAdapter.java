/*
 * Binds each background row to a LayoutBean, showing the bean's type as the item image and its
 * title as the label.
 */
package app.dialog2;

import android.content.Context;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.resource.ViewIds;

import java.util.List;

public class BackgroundAdapter extends CommonRecyclerAdapter {


    public BackgroundAdapter(BackgroundPickerDialog dialog, Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, Object o) {
        LayoutBean bean = (LayoutBean) o;
        // Here the bean's type holds a drawable resource id, so it goes straight to
        // setImageResource.
        holder.setImageResource(ViewIds.iv, bean.getType());
        holder.setText(ViewIds.tv, bean.getTitle());
    }
}
