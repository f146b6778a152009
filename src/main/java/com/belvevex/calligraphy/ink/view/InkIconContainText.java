/*
 * Compound view that inflates a fixed layout holding a circle icon, a title, a value text and a
 * value icon. The icon, title and title background come from XML attributes at construction, while
 * the value text and value icon are set from code through the public setters.
 */
package com.belvevex.calligraphy.ink.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ink.InkLayoutIds;
import app.ink.StyleableIds;
import app.ink.ViewIds;

public class InkIconContainText extends LinearLayout {
    public ImageView circleIcon, valueIcon;
    public TextView title, value;

    public InkIconContainText(Context context) {
        super(context);
        initView(null, 0);
    }

    public InkIconContainText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkIconContainText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    public final void initView(AttributeSet attrs, int defStyle) {
        View root = LayoutInflater.from(getContext()).inflate(InkLayoutIds.ink_view_icon_contain_text, this, true);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                StyleableIds.InkIconContainText, defStyle, 0);
        // All three attributes are copied out before recycle, since the TypedArray must not be
        // read afterwards.
        Drawable icon = typedArray.getDrawable(StyleableIds.InkIconContainText_ink_circle_icon);
        String title = typedArray.getString(StyleableIds.InkIconContainText_ink_btn_title);
        Drawable titleBg = typedArray.getDrawable(StyleableIds.InkIconContainText_ink_title_bg);
        typedArray.recycle();
        value = root.findViewById(ViewIds.tv_value_ink);
        circleIcon = root.findViewById(ViewIds.iv_circle_icon_ink);
        // The local title shadows the field, hence this. on the assignment.
        this.title = root.findViewById(ViewIds.tv_vertical_title_ink);
        valueIcon = root.findViewById(ViewIds.iv_value_icon_ink);
        // Absent or empty attributes skip the setter, keeping whatever the inflated layout
        // defines.
        if (icon != null) {
            setCircleIcon(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (titleBg != null) {
            setTitleBg(titleBg);
        }
    }

    /**
     * 设置圆环上圆形可以图标
     *
     * @param drawable drawable
     */
    public void setCircleIcon(Drawable drawable) {
        // Each setter does nothing when the layout lacks its child view.
        if (circleIcon != null) {
            circleIcon.setImageDrawable(drawable);
        }

    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setTitleBg(Drawable bg) {
        if (title != null) {
            title.setBackground(bg);
        }
    }

    public void setValue(String value) {
        if (this.value != null) {
            this.value.setText(value);
        }
    }

    /**
     * Takes a resource id rather than a Drawable, unlike setCircleIcon.
     */
    public void setValueIcon(int resId) {
        if (this.valueIcon != null) {
            this.valueIcon.setImageResource(resId);
        }
    }
}
