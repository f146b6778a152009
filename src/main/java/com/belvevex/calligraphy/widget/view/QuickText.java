/*
 * Shows a titled strip of text items that wrap into rows, with an animated expand and collapse of
 * the container height. setData copies the strings and posts layoutItems, which rebuilds the
 * container's children as RelativeLayout rows keyed by generated ids and records rowCount and
 * fullHeight. expand and collapse read those two values to animate the container between the
 * collapsed rows and the full height. The shared expanded flag decides which height the next
 * layout uses. Item taps, long presses and clearing are reported through ItemListener.
 */
package com.belvevex.calligraphy.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.widget.Dimens;
import app.res.style.DrawableIds;
import app.res.style.Ids;
import app.core.base.widget.Layouts;
import app.core.base.widget.Styleables;
import app.widget.TextAnimatorListener;

import java.util.ArrayList;

public class QuickText extends RelativeLayout {
    public TextView titleView;
    public RelativeLayout container;
    public ImageView clearButton, expandButton;
    //所有item的文本
    public ArrayList<String> items;
    //控件的标题
    public String title;
    //所有item点击事件的回调
    public ItemListener itemClickListener;
    public boolean enableClear = true;//是否允许清空，默认true
    /**
     * Attached to collapseAnimator only for the collapse started by the clear button; the one-shot
     * adapter added in init removes it again when that animation ends.
     */
    public Animator.AnimatorListener animatorListener;
    /**
     * Both are created in init with a placeholder value; expand and collapse set the real start
     * and end heights with setIntValues before each start, and each update writes the animated
     * value into the container's height.
     */
    public ValueAnimator expandAnimator, collapseAnimator;
    //收起时的行数
    public int collapsedRows = 1;
    //当前的总行数
    public int rowCount = 1;
    //全部展开时的高度
    public int fullHeight = 0;
    /**
     * Set by expand and cleared by collapse; layoutItems reads it to choose between rowCount and
     * collapsedRows when sizing the container.
     */
    public boolean expanded = false;

    public QuickText(Context context) {
        // No attributes are read here, so enableClear stays true and title stays null until
        // setData supplies one.
        super(context);
        init(context);
    }

    public QuickText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, Styleables.QuickText, defStyle, 0);
        // Attributes are read before init, because init uses enableClear for the clear button's
        // visibility and title for the title text.
        enableClear = a.getBoolean(Styleables.QuickText_enable_clear, true);
        title = a.getString(Styleables.QuickText_title);
        a.recycle();
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search the inflated children.
        View view = inflater.inflate(Layouts.quick_text_layout, this, true);
        items = new ArrayList<>();
        titleView = view.findViewById(Ids.quick_title);
        clearButton = view.findViewById(Ids.quick_clear);
        container = view.findViewById(Ids.quick_container);
        expandButton = view.findViewById(Ids.quick_expand);

        clearButton.setVisibility(enableClear ? VISIBLE : GONE);
        clearButton.setOnClickListener(v -> {
            items.clear();
            // Both listeners are added before collapse starts the animator so they see its end;
            // the adapter then removes itself and animatorListener, so later expand and collapse
            // toggles run without them.
            collapseAnimator.addListener(animatorListener);
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(animatorListener);
                    animation.removeListener(this);
                }
            });
            // Passing true makes the collapse end at height 0 whether or not the list was
            // expanded.
            collapse(true);
            if (enableClear)
                clearButton.setVisibility(GONE);
            if (itemClickListener != null)
                itemClickListener.onCleared();
        });
        titleView.setText(title);

        expandButton.setOnClickListener(v -> {
            if (!expanded) {
                expand();
            } else {
                collapse(false);
            }
        });
        expandAnimator = ValueAnimator.ofInt(0);
        expandAnimator.setDuration(300);
        expandAnimator.addUpdateListener(valueAnimator -> {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = (int) valueAnimator.getAnimatedValue();
            container.setLayoutParams(layoutParams);
        });
        collapseAnimator = ValueAnimator.ofInt(0);
        collapseAnimator.setDuration(300);
        collapseAnimator.addUpdateListener(valueAnimator -> {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = (int) valueAnimator.getAnimatedValue();
            container.setLayoutParams(layoutParams);
        });
        animatorListener = new TextAnimatorListener(this);
    }

    /**
     * 按容器的宽度依次添加所有item,放不下就扩展新的一行
     * 最多添加三行,超过的不添加了
     */
    public final void layoutItems() {
        // The title is refreshed here because setData may change it before posting this call.
        titleView.setText(title);
        //展开按钮
        ImageView expand = container.findViewById(Ids.quick_expand);
        //容器的宽
        int containerWidth = container.getWidth();
        //展开按钮的宽
        int expandWidth = expand.getWidth();
        // A width of 0 means the container has no size yet; the warning is only logged and the
        // rows are computed with that width.
        if (containerWidth == 0) {
            Log.w("Sf/QuickText", "container containerWidth is 0");
        }

        //移除所有已经添加的子view
        container.removeAllViews();
        //当前正在计算处理的child
        TextView tv;
        //当前行可用的宽
        int lastWidth;
        //当前行已占用的宽,换行时会重置
        int realWidth = 0;
        //行数,没有item时为0
        int lineCount = 0;
        //当前行的child数量,当换行时会重置
        int lineChildCount = 0;
        //item的高度
        int itemHeight = 0;
        //当前item要跟随的前一个item的id,为0时靠着容器
        int widthUsed;
        //当前item的id
        int index;
        // With no items lineCount stays 0, the loop is skipped and the container height is set to
        // 0 below.
        int allNum = items.size();
        if (allNum > 0)
            lineCount = 1;
        // The same gap is counted once per item when fitting a row, is the top margin of each row,
        // and is added to every row's height.
        int vertical_gap = getResources().getDimensionPixelSize(Dimens.vertical_gap);
        int next3;
        WindowManager wm;
        Point outSize;
        int maxWidth;
        for (int i = 0; i < allNum; i++) {
            lineChildCount++;
            String itemDesc = items.get(i);
            // Each item is capped at 2/3 of the screen width. The display size already follows the
            // rotation, so its x size is that width.
            wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // Without a window manager the width falls back to 1080 pixels, so each item is capped
            // at 1080 * 2 / 3 = 720.
            if (wm != null) {
                outSize = new Point();
                wm.getDefaultDisplay().getSize(outSize);
                int slope = wm.getDefaultDisplay().getRotation();
                //根据屏幕方向取屏幕的宽
                if (slope == 0 || slope == 2) {
                    maxWidth = outSize.x;
                } else {
                    maxWidth = outSize.x;
                }
            } else {
                maxWidth = 1080; // 默认1080
            }
            tv = (TextView) LayoutInflater.from(getContext()).inflate(Layouts.quick_item_text, QuickText.this, false);
            tv.setText(itemDesc);
            // measure(0, 0) uses UNSPECIFIED specs, giving the text's natural width; setMaxWidth
            // is applied afterwards and does not change that measurement, which is why the row
            // width takes the min of the two.
            tv.measure(0, 0);
            //按索引生成id,用于相对布局的定位
            index = i + 2131431425;
            // Ids are a fixed base plus the item's position, so the previous item's id is index -
            // 1, and the add methods tell an item id from 0 by comparing against that base.
            tv.setId(index);
            tv.setMaxWidth(maxWidth * 2 / 3);
            // Callbacks report the item's position in items, copied to a final local for the
            // lambdas.
            int finalIndex = i;
            tv.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(view, finalIndex);
            });
            tv.setOnLongClickListener(view -> {
                if (itemClickListener != null)
                    return itemClickListener.onItemLongClick(view, finalIndex);
                return false;
            });


            //每个item的最大长度
            realWidth += Math.min(tv.getMeasuredWidth(), tv.getMaxWidth());
            //字体大小始终相同,所以可以直接计算
            itemHeight = tv.getMeasuredHeight();
            //当前行需要计算的间隔数
            next3 = (lineCount == 1 ? lineChildCount : (lineChildCount - 1));

            //只有一个item并且放得下时直接添加
            if (allNum == 1 && realWidth <= containerWidth - vertical_gap * lineChildCount) {
                addItemView(tv, 0, vertical_gap);
                break;
            } else {
                //计算当前行的总长度是否超出容器的宽
                lastWidth = containerWidth - (lineCount == 1 ? expandWidth : 0) - vertical_gap * (next3);
                // The row's room is the container width, minus the expand button on the first row
                // only, minus one gap per item on the first row and one fewer on later rows.
                // Example: width 1000, button 60, gap 10, three items on row one leave 1000 - 60 -
                // 30 = 910.
                if (realWidth > lastWidth) {
                    //超出容器的大小,需要加新行了
                    //已经3行了就不再添加
                    if (lineCount == 3)
                        break;
                    else {
                        // An item that is already alone on its row and still too wide is added at
                        // the container start with no BELOW rule, and lineCount is not advanced.
                        if (lineChildCount == 1)
                            addWrappedItemView(tv, 0, vertical_gap);
                        else {
                            // Pre-decrementing leaves the count of earlier items on this row, so
                            // index minus it is the id of the row's first item, and the wrapped
                            // item goes below that one. Example: items 0 and 1 fit, item 2
                            // overflows with lineChildCount 3; it becomes 2, and base + 2 - 2 is
                            // item 0's id.
                            addWrappedItemView(tv, index - --lineChildCount, vertical_gap);
                            //换行
                            lineCount++;
                        }
                        // The wrapped item starts the new row, so the row width restarts from its
                        // capped width and it counts as the row's first child.
                        realWidth = Math.min(tv.getMeasuredWidth(), tv.getMaxWidth());
                        lineChildCount = 1;
                    }
                } else {
                    //否则直接将该元素加入父布局
                    if (lineChildCount == 1) {
                        // 0 marks the start of a row; otherwise the item is placed after the one
                        // just before it, which is on the same row.
                        widthUsed = 0;
                    } else
                        widthUsed = index - 1;
                    addItemView(tv, widthUsed, vertical_gap);
                }
            }
        }

        //行数大于1时才显示展开按钮
        this.rowCount = lineCount;
        // The expand button shows only when the items fill more than one row.
        if (lineCount > 1) {
            expand.setVisibility(VISIBLE);
        } else {
            expand.setVisibility(GONE);
        }
        //重新加入展开按钮
        container.addView(expand);
        //设置容器的高度
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // No items give height 0; otherwise each row is one item height plus a gap. Example: item
        // height 60, gap 10 and 3 rows give fullHeight 210, and 70 when collapsed with
        // collapsedRows 1.
        if (allNum == 0)
            layoutParams.height = 0;
        else
            layoutParams.height = (itemHeight + vertical_gap) * (expanded ? rowCount : collapsedRows);
        container.setLayoutParams(layoutParams);
        //标记全部展开的高度
        fullHeight = (itemHeight + vertical_gap) * lineCount;

    }

    //重新计算并布局所有item
    public static void relayout(QuickText quickText) {
        quickText.layoutItems();
    }

    public void expand() {
        expandButton.setImageResource(DrawableIds.up_arrow);
        // fullHeight is rowCount rows of equal height, so the start is the collapsed height: with
        // the numbers above 210 / 3 * 1 = 70, animating 70 to 210.
        expandAnimator.setIntValues(fullHeight / rowCount * collapsedRows, fullHeight);
        expandAnimator.start();
        expanded = true;
    }

    public void collapse(boolean all) {
        expandButton.setImageResource(DrawableIds.down_arrow);
        //这个全部收起的作用是清空的时候不留空隙,分开处理两种收起方式
        if (expanded) {
            // From expanded, all = true animates 210 to 0 and all = false animates 210 to 70 with
            // the same numbers.
            collapseAnimator.setIntValues(fullHeight, all ? 0 : fullHeight / rowCount * collapsedRows);
        } else {
            // When not expanded the animation always ends at 0, whatever all is.
            collapseAnimator.setIntValues(fullHeight / rowCount * collapsedRows, 0);
        }
        collapseAnimator.start();
        expanded = false;
    }

    /**
     * 在当前行添加一个item
     * below - 前一个item的id,为0时靠着容器的起始位置
     */
    public final void addItemView(View view, int below, int margin) {
        RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        // An id at or above the base is the previous item on the row, so this item is placed to
        // its end and aligned with its top.
        if (below >= 2131431425) {//说明已经不是第一个child了
            params.addRule(END_OF, below);
            params.addRule(ALIGN_TOP, below);
        } else {
            // The first item on a row gets no placement rules, only the top margin, so it sits at
            // the container's start.
            params.setMarginStart(0);
            params.setMargins(0, margin, 0, 0);
        }
        container.addView(view, params);
    }

    //在新的一行添加一个item,widthUsed为上一行中位于它上方的item的id
    public final void addWrappedItemView(View view, int widthUsed, int margin) {
        RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        // -1 is RelativeLayout.TRUE, anchoring the item to the container's start edge.
        params.addRule(ALIGN_PARENT_START, -1);
        params.setMargins(0, margin, 0, 0);
        params.setMarginStart(0);
        // An id of 0 adds no BELOW rule, so the item stays at the top of the container with only
        // its top margin.
        if (widthUsed >= 2131431425)
            params.addRule(BELOW, widthUsed);
        container.addView(view, params);
    }

    public void setItemClickListener(ItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(ArrayList<String> items) {
        // Keeps the current title and replaces only the items.
        setData(title, items);
    }

    public void setData(String title, ArrayList<String> items) {
        this.title = title;
        // The strings are copied into this view's own list, so later changes to the caller's list
        // have no effect until setData is called again.
        this.items.clear();
        this.items.addAll(items);
        if (enableClear) {
            clearButton.setVisibility(this.items.size() > 0 ? VISIBLE : GONE);
        }
        // post defers layoutItems to a later pass on the UI thread, after this call returns.
        post(this::layoutItems);
    }

    /**
     * index is the item's position in the list given to setData.
     */
    public interface ItemListener {
        void onItemClick(View childView, int index);

        boolean onItemLongClick(View childView, int index);

        void onCleared();
    }
}
