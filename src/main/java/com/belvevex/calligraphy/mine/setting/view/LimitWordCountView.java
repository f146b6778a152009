/*
 * A settings row with a title and a "count/limit" caption, built from an inflated layout and two
 * styled attributes. Construction inflates the layout, reads the title and the limit number, and
 * shows "0/limit" straight away. Afterwards the owner calls setCount whenever its own count
 * changes, and the caption is rebuilt from that count and the limit stored at construction. The
 * count is not compared with the limit, so a caller that wants a cap must enforce it elsewhere.
 */
package com.belvevex.calligraphy.mine.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res2.LayoutRes2;
import app.res2.ResourceIds;
import com.belvevex.calligraphy.mine.Styleables;

public class LimitWordCountView extends LinearLayout {

    public TextView titleView;
    public TextView limitView;

    /**
     * Both values are kept as display strings; limit is set once in init and reused by every
     * setCount call.
     */
    public String count;
    public String limit;

    public LimitWordCountView(Context context) {
        super(context);
        // The code-only constructor has no XML, so it passes null attributes and the title and
        // limit fall back to their defaults (no title, limit 0).
        init(null, 0);
    }

    public LimitWordCountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitWordCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        View v =
                LayoutInflater.from(getContext()).inflate(LayoutRes2.mine_view_setting_limit, this,
                        true);

        // Resolves the view's declared attributes against the XML attributes and the given default
        // style attribute.
        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, Styleables.LimitWordCountView, defStyle, 0);

        String title = a.getString(Styleables.LimitWordCountView_android_text);
        // A missing limitNumber gives 0, which shows as "0/0".
        Integer limit = a.getInteger(Styleables.LimitWordCountView_limitNumber, 0);

        // The TypedArray must be recycled once both values are read; none of its values are used
        // after this point.
        a.recycle();

        titleView = v.findViewById(ResourceIds.tv_title_setting);
        limitView = v.findViewById(ResourceIds.tv_limit_setting);

        // Runs after both views are looked up, because each setter does nothing when its view is
        // missing.
        setTitle(title);
        setLimit(limit);
    }

    private void setLimit(Integer limit) {
        if (limitView != null) {
            // The Integer comes from an autoboxed int, so toString never sees null; for example
            // 200 gives "200" and an initial caption of "0/200".
            this.limit = limit.toString();
            limitView.setText(String.format("0/%s", this.limit));
        }
    }

    /**
     * Any string is shown as given, for example setCount("12") with a limit of 200 shows "12/200"
     * and "250" shows "250/200". When limitView is missing the count is not stored either.
     */
    public void setCount(String count) {
        if (limitView != null) {
            this.count = count;
            limitView.setText(String.format("%s/%s", this.count, this.limit));
        }
    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
