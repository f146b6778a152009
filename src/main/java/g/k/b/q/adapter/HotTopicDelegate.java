/*
 * Binds topic entries into single-TextView rows of a multitype RecyclerView list, each labelled
 * with a hash sign, the name and a shortened search count. onCreateViewHolder inflates the row,
 * records the parent width in a field and routes clicks to clickListener. onBindViewHolder builds
 * the label and caps the row's width at two thirds of that recorded width. formatCount shortens
 * the count to one digit plus a Chinese unit.
 */
package g.k.b.q.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.ViewIds;
import app.callback2.ViewActionListener;

import com.belvevex.calligraphy.daily.bean.SteleTopic;

import me.drakeet.multitype.ItemViewBinder;

public class HotTopicDelegate extends ItemViewBinder {
    /**
     * Optional; while it is null, clicks do nothing. It receives the adapter position, the clicked
     * view and action code 0.
     */
    public ViewActionListener clickListener;
    public int parentWidth;

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        TextView textView = (TextView) inflater.inflate(LayoutIds.quick_item_text, viewGroup, false);
        // Refreshed on every holder creation and read on every bind, so all rows share the latest
        // value.
        parentWidth = viewGroup.getWidth();

        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMarginStart(0);
        }

        HotTopicViewHolder viewHolder = new HotTopicViewHolder(textView);
        textView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at click time so it follows later moves; it is NO_POSITION
                // (-1) while the item is being removed.
                clickListener.onAction(viewHolder.getAdapterPosition(), v, 0);
            }
        });
        return viewHolder;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object data) {
        HotTopicViewHolder viewHolder = (HotTopicViewHolder) holder;
        SteleTopic bean = (SteleTopic) data;
        TextView textView = viewHolder.textView;
        // For a count of 2345 the label reads '#', the name, four spaces, then '2千动态'.
        String text = new StringBuilder("#")
                .append(bean.getSteleName()).append("    ")
                .append(formatCount(bean.getCountSearch()))
                .append("动态").toString();
        textView.setText(text);
        viewHolder.textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // For example, a 1080 px parent gives a 720 px cap.
        viewHolder.textView.setMaxWidth(parentWidth * 2 / 3);
    }

    /**
     * Integer division truncates: 57 gives '5十', 999 gives '9百', 99999 gives '9万', and 100000 or
     * more gives '10万+'.
     */
    private String formatCount(long count) {
        String text;
        if (count < 10) {
            text = String.valueOf(count);
        } else if (count < 100) {
            text = (count / 10) + "十";
        } else if (count < 1000) {
            text = (count / 100) + "百";
        } else if (count < 10000) {
            text = (count / 1000) + "千";
        } else if (count < 100000) {
            text = (count / 10000) + "万";
        } else {
            text = "10万+";
        }
        return text;
    }

    public static class HotTopicViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HotTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_tombstone_test);
        }
    }
}
