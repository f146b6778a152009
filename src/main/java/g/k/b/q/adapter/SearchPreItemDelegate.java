/*
 * Shows search suggestions as one-line TextView rows and colours the first match of the current
 * keyword inside each topic name. onCreateViewHolder builds the TextView in code from dimension
 * resources, stores the highlight colour in a field and routes clicks to clickListener.
 * onBindViewHolder reads keyword and highlightColor at bind time, so a changed keyword only
 * affects rows bound afterwards.
 */
package g.k.b.q.adapter;

import android.content.Context;
import android.content.res.Resources;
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

import app.calligraphy.core.daily.ColorIds;
import app.calligraphy.search.ResIds;
import app.callback2.ViewActionListener;

import com.belvevex.calligraphy.daily.bean.SteleTopic;

import me.drakeet.multitype.ItemViewBinder;

public class SearchPreItemDelegate extends ItemViewBinder {


    /**
     * Set by the owner; while it is null or empty, no highlighting is applied.
     */
    public String keyword;
    public ViewActionListener clickListener;
    public int highlightColor;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object data) {
        SearchPreViewHolder suggestionHolder = (SearchPreViewHolder) holder;
        String content = ((SteleTopic) data).getSteleName();
        TextView textView = suggestionHolder.textView;

        SpannableStringBuilder formatter = new SpannableStringBuilder();
        String input = content, key = keyword;
        int color = highlightColor;
        // Stays the plain name when there is no match, so a recycled row drops any earlier
        // highlight.
        CharSequence applied = input;
        // Highlight the first occurrence of the keyword in the name
        if (!TextUtils.isEmpty(input)
                && !TextUtils.isEmpty(key)
                && input.contains(key)) {
            // For the name 'ABCD' and the key 'BC', indexOf gives 1 and end gives 3, so characters
            // 1 to 2 are coloured.
            formatter.clear();
            formatter.append(input);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            int start = applied.toString().indexOf(key);
            int end = start + key.length();
            // EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge.
            formatter.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            applied = formatter;
        }
        textView.setText(applied);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        Context ctx = inflater.getContext();
        Resources res = ctx.getResources();
        // Reassigned on every holder creation, so a value set from outside lasts only until the
        // next onCreateViewHolder.
        highlightColor = res.getColor(android.R.color.holo_red_light);
        int height = res.getDimensionPixelOffset(ResIds.daily_search_pre_item_height);
        int textSize = res.getDimensionPixelSize(ResIds.daily_search_pre_text_size);
        TextView textView = new TextView(inflater.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(ctx.getResources().getColor(ColorIds.main_color_access));
        // COMPLEX_UNIT_PX uses the resource's pixel size as it is, without scaling it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        SearchPreViewHolder viewHolder = new SearchPreViewHolder(textView);
        textView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onAction(viewHolder.getAdapterPosition(), v, 0);
            }
        });
        return viewHolder;
    }

    public static class SearchPreViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SearchPreViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view is the TextView itself, so this cast holds for views built by
            // onCreateViewHolder.
            textView = (TextView) itemView;
        }
    }
}
