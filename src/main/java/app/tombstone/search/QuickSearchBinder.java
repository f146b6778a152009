/*
 * Renders each QuickSearchResult as a single-line TextView, coloring the first occurrence of the
 * current keyword. onCreateViewHolder builds the TextView, sets highlightColor to the platform
 * holo_red_light color, and routes clicks to clickListener with the holder's adapter position.
 * onBindViewHolder reads keyword and highlightColor at bind time, so a changed keyword shows on
 * the next rebind.
 */
package app.tombstone.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.ColorRes2;
import app.tombstone.DimenRes2;
import app.callback2.ViewActionListener;

import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;

import me.drakeet.multitype.ItemViewBinder;

public class QuickSearchBinder extends ItemViewBinder {

    /**
     * Matched case-sensitively with indexOf; a null or empty keyword turns highlighting off.
     */
    public String keyword;
    /**
     * Overwritten by every onCreateViewHolder call, so a value set from outside lasts only until
     * the next holder is created.
     */
    public int highlightColor;
    /**
     * Checked when a click happens, so it can be set or replaced after holders exist.
     */
    public ViewActionListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object object) {
        QuickSearchViewHolder searchResultViewHolder = (QuickSearchViewHolder) holder;
        QuickSearchResult data = (QuickSearchResult) object;
        TextView textView = searchResultViewHolder.textView;

        // text falls back to the plain name and is swapped for the spanned builder only when the
        // keyword is found.
        CharSequence text = null;
        {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            text = data.getName();
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword)) {
                String srcText = data.getName();

                //匹配关键字,并将关键字设置颜色
                int index = srcText.indexOf(keyword);
                // Only the first match is colored. With name "abcab" and keyword "ab", index is 0
                // and the span covers [0,2), while the second "ab" stays plain.
                if (index >= 0) {
                    builder.clear();
                    builder.append(text);
                    final ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
                    builder.setSpan(span, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text = builder;
                }
            }
        }

        textView.setText(text);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        final Context context = layoutInflater.getContext();
        highlightColor = context.getResources().getColor(android.R.color.holo_red_light);

        int itemHeight = context.getResources().getDimensionPixelOffset(DimenRes2.tombstone_search_pre_item_height);
        int textSize = context.getResources().getDimensionPixelSize(DimenRes2.tombstone_search_pre_text_size);
        TextView textView = new TextView(layoutInflater.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        // One line with an end ellipsis keeps long names inside the fixed itemHeight row.
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(context.getResources().getColor(ColorRes2.main_color_access));
        // The unit is pixels because getDimensionPixelSize has already converted the dimension.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        QuickSearchViewHolder holder = new QuickSearchViewHolder(textView);
        textView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at click time, so it follows item moves; during a pending
                // layout it can be RecyclerView.NO_POSITION, which is -1.
                clickListener.onAction(holder.getAdapterPosition(), v, 0);
            }
        });
        return holder;
    }

    /**
     * The item view is the TextView itself, cast in the constructor.
     */
    public static class QuickSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public QuickSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
