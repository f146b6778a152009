package app.res;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.account.CodeItemBinder;

import app.account.ui.CountryCode;

/**
 * A row of the country code search: as the list's row, with the searched text marked in the name.
 */
public class SearchItemBinder extends CodeItemBinder {

    /** The text searched for. */
    public String value;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CountryCode item) {
        super.onBindViewHolder(holder, item);
        int start = TextUtils.isEmpty(value) ? -1 : item.nameCn.indexOf(value);
        if (start < 0) return;
        SpannableString name = new SpannableString(item.nameCn);
        name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), ColorRes2.main_color)),
                start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.nameTv.setText(name);
    }
}
