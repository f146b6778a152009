/*
 * A navigation bar that inflates a fixed layout with left, middle and right FrameLayout slots,
 * then reads the title, icons, text color, background and optional content layout ids from XML
 * attributes. The constructors run initAttributes, which binds the default icon and title views.
 * Later, onFinishInflate swaps in any custom content layouts. Each set*View call rebinds the
 * matching icon or title field to the view found inside the new content. The icon and title
 * setters act on whichever views are bound at that moment, and do nothing when none is bound.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.style.DrawableIds;
import app.res.style.DrawableRes2;
import app.res.style.Ids;
import gen.kit.base.res.LayoutIds;
import gen.kit.base.res.Styleables;

public class AppNaviBar extends RelativeLayout {
    /**
     * These three slots come from the inflated layout; each holds either the default icon or
     * title, or one replacement content view.
     */
    public FrameLayout leftContainer;
    public FrameLayout middleContainer;
    public FrameLayout rightContainer;
    /**
     * These are layout ids from the leftContent, middleContent and rightContent attributes, or -1
     * when absent; only a value above zero causes a slot to be replaced in onFinishInflate.
     */
    public int leftContentId;
    public int middleContentId;
    public int rightContentId;
    /**
     * These are bound to the default layout's views at init and rebound by the set*View methods,
     * so they become null when replacement content lacks the matching id.
     */
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleView;

    public AppNaviBar(Context context) {
        // Calls initAttributes with null attrs, so every attribute falls back to its default
        // value.
        super(context);
        initAttributes(null, 0);
    }

    public AppNaviBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppNaviBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * Builds a detached ImageView with the bottom shadow drawable as its background; the caller
     * decides where to add it.
     */
    private View getShadow() {
        Drawable drawable = getResources().getDrawable(DrawableIds.shadow_bottom);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackground(drawable);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // Attaching to this makes the bar's layout real children of the RelativeLayout, so the
        // container lookups below can find them.
        final View root = LayoutInflater.from(getContext()).inflate(LayoutIds.app_navi_bar, this, true);
        // Every attribute is read before recycle(), because the TypedArray must not be used after
        // it is recycled.
        final TypedArray attributes = getContext().obtainStyledAttributes(
                attrs, Styleables.AppNaviBar, defStyle, 0
        );
        final int titleTextColor = attributes.getColor(
                Styleables.AppNaviBar_android_textColor, Color.BLACK
        );
        final int backgroundRes = attributes.getResourceId(
                Styleables.AppNaviBar_android_background, DrawableRes2.window_background);
        final String title = attributes.getString(Styleables.AppNaviBar_android_text);
        final Drawable leftIcon = attributes.getDrawable(Styleables.AppNaviBar_leftIcon);
        final Drawable rightIcon = attributes.getDrawable(Styleables.AppNaviBar_rightIcon);
        // The -1 default makes the > 0 checks elsewhere treat a missing attribute as no custom
        // content.
        this.leftContentId = attributes.getResourceId(Styleables.AppNaviBar_leftContent, -1);
        this.middleContentId = attributes.getResourceId(Styleables.AppNaviBar_middleContent, -1);
        this.rightContentId = attributes.getResourceId(Styleables.AppNaviBar_rightContent, -1);
        attributes.recycle();

        this.leftContainer = (FrameLayout) root.findViewById(Ids.app_nav_bar_left);
        this.middleContainer = (FrameLayout) root.findViewById(Ids.app_nav_bar_middle);
        this.rightContainer = (FrameLayout) root.findViewById(Ids.app_nav_bar_right);

        // Each view is searched for only inside its own container, so the default layout must
        // place the icons and the title in the matching slots.
        this.leftIcon = (ImageView) this.leftContainer.findViewById(Ids.app_nav_bar_icon_left);
        this.titleView = (TextView) this.middleContainer.findViewById(Ids.app_nav_bar_title);
        this.rightIcon = (ImageView) this.rightContainer.findViewById(Ids.app_nav_bar_icon_right);

        // This runs unconditionally, so a missing text attribute sets the title to null, which
        // shows empty text.
        setTitle(title);

        // An icon attribute that is absent leaves the drawable the default layout already shows.
        if (leftIcon != null) {
            setLeftIcon(leftIcon);
        }
        if (rightIcon != null) {
            setRightIcon(rightIcon);
        }

        this.titleView.setTextColor(titleTextColor);
        this.setBackgroundResource(backgroundRes);
    }

    public ImageView getLeftIcon() {
        return this.leftIcon;
    }

    /**
     * Returns the custom content only when a left content id was given and the slot is non-empty.
     * Otherwise it returns the container: with leftContentId -1, you get leftContainer even though
     * it holds the default icon.
     */
    public View getLeftView() {
        return leftContentId > 0 && leftContainer.getChildCount() > 0 ?
                leftContainer.getChildAt(0) : leftContainer;
    }

    public View getMiddleView() {
        return this.middleContentId > 0 && middleContainer.getChildCount() > 0 ?
                middleContainer.getChildAt(0) : middleContainer;
    }

    public ImageView getRightIcon() {
        return this.rightIcon;
    }

    public View getRightView() {
        return rightContentId > 0 && rightContainer.getChildCount() > 0 ?
                rightContainer.getChildAt(0) : rightContainer;
    }

    public CharSequence getTitle() {
        TextView titleView = this.titleView;
        return (titleView != null) ? titleView.getText() : null;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Replacement waits until inflation finishes. Inflating with attachToRoot false gives the
        // view layout params generated by this RelativeLayout without adding it here, and the
        // setters then place it in its slot.
        if (this.leftContentId > 0) {
            this.setLeftView(LayoutInflater.from(getContext()).inflate(leftContentId, this, false));
        }
        if (this.middleContentId > 0) {
            this.setMiddleView(LayoutInflater.from(getContext()).inflate(middleContentId, this, false));
        }
        if (this.rightContentId > 0) {
            this.setRightView(LayoutInflater.from(getContext()).inflate(rightContentId, this, false));
        }
    }

    public void setLeftIcon(int drawableRes) {
        // Resolves the resource against the current theme, then delegates to the Drawable
        // overload.
        setLeftIcon(getResources().getDrawable(drawableRes, getContext().getTheme()));
    }

    public void setLeftIcon(Drawable drawable) {
        // Does nothing when the current left content has no view with the left icon id.
        if (this.leftIcon != null) {
            this.leftIcon.setImageDrawable(drawable);
        }
    }

    public void setLeftView(View view) {
        // A null view is ignored. Otherwise the old content, default icon included, is removed,
        // and leftIcon now points into the new view, or is null if it has no such id.
        if (view != null) {
            this.leftContainer.removeAllViews();
            this.leftIcon = view.findViewById(Ids.app_nav_bar_icon_left);
            this.leftContainer.addView(view);
        }
    }

    public void setMiddleView(View view) {
        if (view != null) {
            // The view is detached first, because addView throws IllegalStateException for a view
            // that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // Width and height come from the view's own params when it has any, otherwise wrap
            // width and full height, and gravity is always centered. A view inflated at 120px by
            // wrap_content keeps that size but sits centered in the slot.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (lp != null) {
                params.width = lp.width;
                params.height = lp.height;
            }
            params.gravity = Gravity.CENTER;

            view.setLayoutParams(params);
            this.middleContainer.removeAllViews();
            this.middleContainer.addView(view);

            // The text is read before titleView is rebound, so it carries over when the new
            // content has a title view. Without one, titleView becomes null and later setTitle
            // calls do nothing.
            CharSequence title = getTitle();
            this.titleView = view.findViewById(Ids.app_nav_bar_title);
            this.setTitle(title);
        }
    }

    public void setRightIcon(int drawableRes) {
        setRightIcon(getResources().getDrawable(drawableRes, getContext().getTheme()));
    }

    public void setRightIcon(Drawable drawable) {
        if (this.rightIcon != null) {
            this.rightIcon.setImageDrawable(drawable);
        }
    }

    public void setRightView(View view) {
        // Unlike setMiddleView, the view is added without detaching it from a previous parent and
        // without adjusting its layout params.
        if (view != null) {
            this.rightContainer.removeAllViews();
            this.rightIcon = view.findViewById(Ids.app_nav_bar_icon_right);
            this.rightContainer.addView(view);
        }
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(CharSequence title) {
        // Ignored when the current middle content has no title view.
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }
}
