/*
 * Builds a card view that inflates its own icon-and-title layout into itself, centres it and
 * paints a fixed background colour. The three-argument constructor reads the text and src
 * attributes into fields before calling initView, which then applies them; the context-only
 * constructor calls initView with both still null. setIcon and setTitle can be called later to
 * replace the content.
 */
package com.belvevex.calligraphy.index.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.index.ColorIds;
import app.common.core.index.LayoutIds;
import app.resource.id.ResourceIds;
import app.common.core.index.StyleableIds;

public class RootModuleCard extends RelativeLayout {
    public String titleText;
    public Drawable iconDrawable;

    public ImageView iconView;
    public TextView titleView;

    /**
     * 构造函数
     * 用于在Java代码中创建组件实例
     *
     * @param context 上下文
     */
    public RootModuleCard(Context context) {
        super(context);
        initView();
    }

    /**
     * 构造函数
     * 用于从XML布局文件中创建组件实例
     *
     * @param context 上下文
     * @param attrs   属性集合：XML文件中定义
     */
    public RootModuleCard(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme attribute supplies default values here.
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     * 用于从XML布局文件中创建组件实例
     *
     * @param context      上下文
     * @param attrs        属性集合：XML文件中定义
     * @param defStyleAttr 默认样式属性
     */
    public RootModuleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, StyleableIds.RootModuleCard, defStyleAttr, 0);
        titleText = t.getString(StyleableIds.RootModuleCard_android_text); // 获取文本
        iconDrawable = t.getDrawable(StyleableIds.RootModuleCard_android_src); // 获取图标
        // Recycled once both values are copied out; the TypedArray must not be read after this.
        t.recycle();

        initView();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below can find them; initView is final, so a subclass cannot change
        // what runs during construction.
        LayoutInflater.from(getContext()).inflate(LayoutIds.index_root_module_card, this, true);

        iconView = findViewById(ResourceIds.iv_index_module_card_icon);
        titleView = findViewById(ResourceIds.tv_index_module_card_name);

        setGravity(Gravity.CENTER); // 设置居中
        setBackgroundColor(getResources().getColor(ColorIds.index_card));

        // With the context-only constructor both fields are still null here, so the icon is
        // cleared and the title left empty.
        setIcon(iconDrawable);
        setTitle(titleText);
    }

    /**
     * 设置图标
     *
     * @param resId 图标的图片资源ID
     */
    public void setIcon(int resId) {
        // Guards against a layout that lacks the icon view id; the call is then ignored without
        // error.
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * 设置图标
     *
     * @param drawable 图标的图片资源图像
     */
    public void setIcon(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * 设置文本标题
     *
     * @param title 文本标题的字符串
     */
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
