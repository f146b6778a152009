/*
 * Renders one settings row from XML attributes: an optional leading icon, a title, a summary with
 * an optional summary icon, and an optional trailing arrow drawable. init inflates the row into
 * this LinearLayout, reads every attribute before recycling the array, then pushes the values
 * through the setters, each of which skips a view that was not found. A subIconStyle of 1 swaps
 * the summary icon for a circular image view before any drawable is applied, so setSummaryIcon
 * targets the view actually shown.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.base.widget.Dimens;
import app.res.style.Ids;
import app.core.base.widget.Layouts;
import app.core.base.widget.Styleables;

/**
 * 设置条目自定义view
 */
public class SettingItemView extends LinearLayout {
    public ImageView icon;
    public TextView titleView, summaryView;
    public ImageView summaryIcon;
    public ImageView arrow;


    public SettingItemView(Context context) {
        super(context);
        // init gets null attributes, so the row starts with no title, summary or drawables and the
        // icon hidden.
        init(null, 0);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        // Attached to this view, so rootView is this layout.
        View rootView = LayoutInflater.from(getContext()).inflate(Layouts.setting_item, this, true);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, Styleables.SettingItemView, defStyle, 0);
        String title = a.getString(Styleables.SettingItemView_title);
        Drawable iconDrawable = a.getDrawable(Styleables.SettingItemView_icon);
        String summary = a.getString(Styleables.SettingItemView_summary);
        Drawable summaryDrawable = a.getDrawable(Styleables.SettingItemView_summaryIcon);
        Drawable arrowDrawable = a.getDrawable(Styleables.SettingItemView_arrow);
        int subIconStyle = a.getInteger(Styleables.SettingItemView_subIconStyle, 0);
        a.recycle();


        titleView = rootView.findViewById(Ids.tv_title_setting);
        icon = rootView.findViewById(Ids.iv_icon_setting);
        summaryView = rootView.findViewById(Ids.tv_summary_setting);
        summaryIcon = rootView.findViewById(Ids.iv_summary_setting);
        // Style 1 replaces the inflated summary icon with a CircleImageView; any other value keeps
        // the inflated one.
        if (subIconStyle == 1) {
            //圆形的摘要图标
            int summaryIconIndex = this.indexOfChild(summaryIcon);
            this.removeViewInLayout(summaryIcon);
            CircleImageView tmp = new CircleImageView(getContext());
            // The replacement is a centered square of the summary icon dimension; it gets no id,
            // so a lookup by iv_summary_setting no longer finds the icon.
            int defaultSize = getResources().getDimensionPixelSize(Dimens.setting_item_summary_icon_w);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultSize, defaultSize);
            lp.gravity = Gravity.CENTER;
            tmp.setLayoutParams(lp);
            summaryIcon = tmp;
            this.addView(summaryIcon, summaryIconIndex);
        }

        arrow = rootView.findViewById(Ids.iv_arrow_setting);
        setTitle(title);
        setSummary(summary);
        if (iconDrawable != null) {
            setIcon(iconDrawable);
            // With an icon the title's padding is cleared; without one the icon view is hidden and
            // the title keeps the padding from the layout.
            titleView.setPadding(0, 0, 0, 0);
        } else {
            icon.setVisibility(GONE);
        }
        // A missing summary icon or arrow attribute leaves those views as the layout defines them.
        if (summaryDrawable != null) {
            setSummaryIcon(summaryDrawable);
        }
        if (arrowDrawable != null) {
            setArrow(arrowDrawable);
        }

    }

    public ImageView getIcon() {
        return icon;
    }

    public CharSequence getSummary() {
        if (summaryView != null) {
            return summaryView.getText();
        }
        return null;
    }

    public ImageView getSummaryIcon() {
        return summaryIcon;
    }

    public void setArrowBackGround(int colorId) {
        if (arrow != null) {
            // Takes a color resource id, resolved through ContextCompat, not a color value; the
            // same holds for the summary color setters.
            arrow.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    public void setSummary(CharSequence summary) {
        if (summaryView != null) {
            summaryView.setText(summary);
        }
    }

    public void setSummaryBackGroundColor(int colorId) {
        if (summaryView != null) {
            summaryView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    public void setSummaryColor(int colorId) {
        if (summaryView != null) {
            summaryView.setTextColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    public void setSummaryIcon(Drawable summaryIcon) {
        if (this.summaryIcon != null) {
            this.summaryIcon.setImageDrawable(summaryIcon);
            this.summaryIcon.setVisibility(VISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setArrow(Drawable arrow) {
        if (this.arrow != null) {
            this.arrow.setImageDrawable(arrow);
        }
    }

    private void setIcon(Drawable icon) {
        if (this.icon != null) {
            this.icon.setImageDrawable(icon);
            // A null drawable hides the icon; init calls this only with a non-null one.
            this.icon.setVisibility(icon == null ? GONE : VISIBLE);
        }
    }
}
