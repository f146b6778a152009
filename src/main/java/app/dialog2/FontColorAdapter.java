/*
 * Draws each color swatch by tinting the item TextView's background with the color resource held
 * in the bean's type. Taps forward that resource id to the dialog's colorListener.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.setword.bean.LayoutBean;

import app.resource.ViewIds;

import java.util.List;

public class FontColorAdapter extends CommonRecyclerAdapter {

    public final FontColorDialog dialog;

    public FontColorAdapter(FontColorDialog dialog, Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
        this.dialog = dialog;
    }

    @Override
    public void convert(ViewHolder holder, Object o) {
        LayoutBean bean = (LayoutBean) o;
        GradientDrawable solidDrawable = (GradientDrawable)
                ((TextView) holder.getView(ViewIds.tv_color)).getBackground();
        // The item background must be a GradientDrawable or the cast throws. type is a color
        // resource id resolved through the dialog's resources.
        solidDrawable.setColor(dialog.getContext().getResources().getColor(bean.getType()));

        holder.setOnClickListener(v -> {
            if (dialog.colorListener != null)
                dialog.colorListener.onColorSelect(bean.getType());
        });
        // Sizes each item to a quarter of the recycler's current width, e.g. 1080 px gives 270 px
        // per swatch. If the recycler has not been laid out yet, its width and so the item's width
        // are 0.
        holder.itemView.getLayoutParams().width = dialog.recyclerView.getWidth() / 4;
    }
}
