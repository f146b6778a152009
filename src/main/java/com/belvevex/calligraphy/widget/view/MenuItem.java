/*
 * Vertical, centred container that inflates the menu_item layout into itself and shows a label and
 * an icon taken from android:text and android:src. Clicks on the menu_content child go to the
 * listener given to setMenuClickListener. The listener is looked up at click time, so it can be
 * set or replaced after construction.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvevex.calligraphy.widget.R;

/**
 * 菜单item
 */
public class MenuItem extends LinearLayout {
    /**
     * Null if the inflated layout has no view with this id; setIcon and setLabel then do nothing.
     */
    public TextView labelView;
    public ImageView iconView;

    public OnClickListener clickListener;


    public MenuItem(Context context) {
        super(context);
        initView(context,null,0);
    }

    public MenuItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }



    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // attachToRoot is true, so the layout's views are added to this LinearLayout and the
        // returned root is this view, and the lookups below search those children.
        View root = inflater.inflate(R.layout.menu_item,this,true);
        labelView = root.findViewById(R.id.iv_menu_label);
        iconView = root.findViewById(R.id.iv_menu_icon);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItem ,defStyleAttr,0);
        final String menuLabel = typedArray.getString(R.styleable.MenuItem_android_text);
        final Drawable src = typedArray.getDrawable(R.styleable.MenuItem_android_src);

        typedArray.recycle();

        // Missing or empty text leaves whatever label text the layout defines.
        if (!TextUtils.isEmpty(menuLabel)) {
            setLabel(menuLabel);
        }

        // Without android:src, the icon the layout defines stays in place.
        if (src != null) {
            setIcon(src);
        }


        View contentView = root.findViewById(R.id.menu_content);
        // The listener field is read on each click, so clicks do nothing while it is null.
        contentView.setOnClickListener(v->{
           if (clickListener != null) {
               clickListener.onClick(v);
           }
        });

    }



    /**
     * Returns the label TextView typed as a plain View.
     */
    public View getLabelView() {
        return labelView;
    }

    public void setIcon(Drawable icon) {
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public void setLabel(CharSequence label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }

    public void setMenuClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
