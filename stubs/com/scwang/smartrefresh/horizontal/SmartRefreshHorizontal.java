/*
 * Stand-in for SmartRefreshHorizontal (SmartRefreshLayout 1.x's horizontal layout, not served
 * here): a SmartRefreshLayout 2.x whose default header and footer come from its own creators.
 */
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Each construction sets the header and footer from the creators last passed to the static
 * setters, which all instances share; a creator that is null sets nothing.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (headerCreator != null) setRefreshHeader(headerCreator.createRefreshHeader(context, this));
        if (footerCreator != null) setRefreshFooter(footerCreator.createRefreshFooter(context, this));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }
}
