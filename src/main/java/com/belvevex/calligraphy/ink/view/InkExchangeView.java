/*
 * Compound view that inflates a fixed layout and fills its title, icon and description from XML
 * attributes, read once during construction.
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

import app.ink.InkLayoutIds;
import app.ink.StyleableIds;
import app.ink.ViewIds;

public class InkExchangeView extends LinearLayout {
    public TextView des, title;
    public ImageView icon;

    public InkExchangeView(Context context) {
        super(context);
        initView(null, 0);
    }

    public InkExchangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkExchangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * The private setters do nothing when the layout lacks the matching child view.
     */
    private void setDes(String text) {
        if(des!=null){
            des.setText(text);
        }
    }

    private void setIcon(Drawable drawable) {
        if(icon!=null){
            icon.setImageDrawable(drawable);
        }
    }

    private void setTitle(String text) {
        if(title!=null){
            title.setText(text);
        }
    }

    public final void initView(AttributeSet attrs, int defStyle) {
        // Load attributes
        View root = LayoutInflater.from(getContext()).inflate(InkLayoutIds.ink_view_exchange, this, true);
        // The view's own defStyle is passed as the default style attribute, and all values are
        // copied into locals before recycle, since the TypedArray must not be read after
        // recycling.
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, StyleableIds.InkExchangeView, defStyle, 0);
        String title = typedArray.getString(StyleableIds.InkExchangeView_ink_title);
        Drawable icon = typedArray.getDrawable(StyleableIds.InkExchangeView_ink_icon_exchange);
        String des = typedArray.getString(StyleableIds.InkExchangeView_ink_des);
        typedArray.recycle();
        // The locals shadow the fields of the same names, so this. is what selects the child
        // views.
        this.title = root.findViewById(ViewIds.tv_title_ink);
        this.icon = root.findViewById(ViewIds.iv_icon_ink);
        this.des = root.findViewById(ViewIds.tv_des_ink);
        // Empty or missing attributes leave the inflated layout's own text and image in place.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (icon != null) {
            setIcon(icon);
        }
        if (!TextUtils.isEmpty(des)) {
            setDes(des);
        }
    }
}
