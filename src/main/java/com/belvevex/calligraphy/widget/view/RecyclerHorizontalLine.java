/*
 * Draws dividers for RecyclerView items, either as a line under each item or as a bar to the left
 * of it, depending on orientation. getItemOffsets reserves the divider's space for each child, and
 * onDrawOver paints into that space after the items are drawn. Style 0 paints with a Paint in
 * dividerColor, style 1 with a drawable resource. The constructor reads size and color from
 * resources and selects style 0.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.widget.Colors;
import app.core.base.widget.Dimens;
import app.res.style.DrawableIds;

/**
 * 功能描述：有水平和垂直两个方向，主要用于横向和纵向分割线<br>
 */
public class RecyclerHorizontalLine extends RecyclerView.ItemDecoration {

    //分割线画笔
    public Paint dividerPaint;

    //分割线高度
    public int dividerHeight;

    //线条方向,0是水平分割线
    public int orientation = RecyclerView.HORIZONTAL;

    //分割线
    public Drawable dividerDrawable;

    //分割线的样式,0是画笔画 1是xml绘制
    public int style;

    //上下文
    public Context context;

    //分割线颜色
    public int dividerColor;

    //垂直时分割线宽度
    public int dividerWidth;

    /**
     * 构造函数
     */
    public RecyclerHorizontalLine(Context context) {
        this.context = context;
        dividerHeight = context.getResources().getDimensionPixelOffset(Dimens.divider_h_1px);
        dividerWidth = context.getResources().getDimensionPixelOffset(Dimens.divider_h_1px);
        dividerColor = context.getResources().getColor(Colors.divider);
        // setStyle(0) creates dividerPaint here, so setDividerColor can update it even after a
        // later switch to style 1.
        setStyle(0);
    }

    /**
     * 获取分割线高度
     */
    public int getDividerHeight() {
        return dividerHeight;
    }

    /**
     * 设置分割线颜色
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        // Only the paint takes the new color; the style 1 drawable is drawn as loaded.
        dividerPaint.setColor(this.dividerColor);
    }

    /**
     * 获取分割线宽度
     */
    public int getDividerWidth() {
        return dividerWidth;
    }

    /**
     * 设置分割线高度
     */
    public void setDividerHeight(int dividerHeight) {
        // Read on the next getItemOffsets and draw pass; nothing here asks the list to lay out
        // again.
        this.dividerHeight = dividerHeight;
    }

    /**
     * 初始化画笔
     */
    public void initPaint(){
        //设置画笔
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        dividerPaint.setColor(dividerColor);
    }

    /**
     * 设置绘制类型
     */
    public void setStyle(int style){
        this.style = style;
        // Any style other than 0 loads the drawable, but the draw methods paint only for style 0
        // or 1.
        if (style == 0){
            initPaint();
        }else{
            dividerDrawable = context.getResources().getDrawable(DrawableIds.horizontal_line);
        }
    }

    /**
     * 设置垂直时分割线宽度
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){
        // HORIZONTAL gives each item dividerHeight of space below it; any other value gives
        // dividerWidth of space on its left.
        if (orientation == RecyclerView.HORIZONTAL){
            //留出宽高
            outRect.set(0, 0, 0,dividerHeight);
        }else{
            //留出宽高
            outRect.set(dividerWidth, 0, 0,0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){
        if (orientation == RecyclerView.HORIZONTAL){
            // Drawn over the items, so the divider stays visible even where an item's content
            // reaches into the reserved space.
            drawHorizontal(c, parent);
        }else{
            drawVertical(c, parent);
        }
    }

    /**
     * 绘制水平
     */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent){
        int childCount = parent.getChildCount();
        for(int i = 0;i < childCount; i ++){
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with left 0, left padding 16, right 1080, bottom 200, no margins
            // and dividerHeight 1 gets the rectangle 16,200 to 1080,201.
            int startX = child.getLeft() + child.getPaddingLeft();
            int startY = child.getBottom() + params.bottomMargin;
            int endX = child.getRight() + params.rightMargin;
            int endY = startY + dividerHeight;

            if (style == 0){
                //绘制
                canvas.drawRect(new Rect(startX, startY, endX, endY), dividerPaint);
            }
            if (style == 1){
                dividerDrawable.setBounds(startX, startY, endX, endY);
                dividerDrawable.draw(canvas);
            }
        }

    }

    /**
     * 绘制垂直
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent){
        int childCount = parent.getChildCount();
        for(int i = 0;i < childCount; i ++){
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar fills the dividerWidth gap reserved on the child's left, spanning from its
            // top to its bottom including margins.
            int startX = child.getLeft() - dividerWidth;
            int startY = child.getTop() + params.topMargin;
            int endX = child.getLeft();
            int endY = child.getBottom() + params.bottomMargin;

            if (style == 0){
                //绘制
                canvas.drawRect(new Rect(startX, startY, endX, endY), dividerPaint);
            }
            if (style == 1){
                dividerDrawable.setBounds(startX, startY, endX, endY);
                dividerDrawable.draw(canvas);
            }
        }

    }

    /**
     * 设置绘制线条的方向
     * @param orientation  {@link RecyclerView#HORIZONTAL}或{@link RecyclerView#VERTICAL}
     */
    public void setOrientation(int orientation){
        this.orientation = orientation;
    }

    // mine: the gap above each item and above the first one, for subclasses that space their rows.
    public int itemSpace;
    public int firstItemSpace;

    public int getItemSpace() {
        return itemSpace;
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public int getFirstItemSpace() {
        return firstItemSpace;
    }

    public void setFirstItemSpace(int firstItemSpace) {
        this.firstItemSpace = firstItemSpace;
    }
}
