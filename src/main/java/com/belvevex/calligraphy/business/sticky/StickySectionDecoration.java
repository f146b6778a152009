/*
 * Draws list section headers and thin dividers around RecyclerView items, and pins the current
 * section's header to the top. getItemOffsets leaves a gap above each item: header height for the
 * first item of a section, divider height for the rest. onDraw fills the divider gaps under the
 * items, and onDrawOver paints headers on top of them, including the pinned one. The section
 * source is cast to StickySectionProvider in every callback, so it must be set to one before the
 * first layout. The sections list only acts as a switch: when it is empty, no space is reserved
 * and nothing is drawn.
 */
package com.belvevex.calligraphy.business.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sticky.SectionItem;
import app.sticky.StickySectionProvider;

import common.util.CollectionUtils;

import java.util.ArrayList;

public class StickySectionDecoration extends RecyclerView.ItemDecoration {
    public Paint fillPaint;
    public Paint textPaint;
    /**
     * Only checked for emptiness; titles and section boundaries come from sectionSource.
     */
    public ArrayList<? extends SectionItem> sections;
    public int headerHeight;
    public int sectionPadding;
    public int dividerHeight;
    /**
     * Must be a StickySectionProvider at runtime; a null source makes every callback throw once
     * sections is non-empty.
     */
    public SectionSource sectionSource;

    public StickySectionDecoration(Context context, ArrayList<? extends SectionItem> sections) {
        this.sections = sections;

        fillPaint = new Paint();
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2);

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        // Default size, replaced by setHeaderHeightAndTextSize.
        textPaint.setTextSize(32.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (CollectionUtils.isEmpty(sections)) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        // These top offsets create the empty bands that onDraw and onDrawOver later fill, so the
        // heights used here and there must match.
        if (((StickySectionProvider) sectionSource).isFirstInSection(position)) {
            outRect.top = headerHeight;
        } else {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (CollectionUtils.isEmpty(sections)) {
            return;
        }

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(view);

            if (!((StickySectionProvider) sectionSource).isFirstInSection(position)) {
                // The divider is inset by sectionPadding on both sides and fills the dividerHeight
                // band reserved above the item.
                int left = parent.getPaddingLeft() + sectionPadding;
                int right = parent.getWidth() - parent.getPaddingRight() - sectionPadding;
                c.drawRect(new Rect(left, view.getTop() - dividerHeight, right, view.getTop()), fillPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (CollectionUtils.isEmpty(sections)) {
            return;
        }

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);
            // 确定 sticky 的位置
            Rect sticky = null;

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // Only the topmost visible child carries the pinned header, even when it is not the
            // first item of its section.
            if (i == 0) { // 如果是第一个元素，确定它是否需要向上移动
                int top = parent.getPaddingTop();
                boolean isPushed = false;
                StickySectionProvider provider = (StickySectionProvider) sectionSource;
                // Out-of-range positions, such as -1 for a child being removed, leave isPushed
                // false, so the header stays pinned.
                int adapterItemCount = provider.items.size();
                if (position <= adapterItemCount - 1 && position >= 0) {
                    SectionItem item = provider.items.get(position);
                    // The item is the last row of its group, so the next section's header is about
                    // to arrive and this header must slide out.
                    isPushed = item.sectionFlag == item.groupSize - 1 && item.sectionFlag >= 0;
                }

                if (isPushed) {  // 如果第一个元素是所在分组的最后一行
                    // For example, with headerHeight 100, top padding 0 and child bottom 60,
                    // bottom is -40 and the header spans -40 to 60, following the child's bottom
                    // edge up. With child bottom 150, bottom is 50 and the header stays at 0.
                    int bottom = childView.getBottom() - headerHeight;
                    top = bottom >= top ? top : bottom; // 该元素最底部与 top 比较
                }

                sticky = new Rect(left, top, right, top + headerHeight);
            } else { // 往上推
                // Section starts below the top draw their header in the band reserved above them;
                // being drawn later, it covers the pinned header where they overlap.
                if (((StickySectionProvider) sectionSource).isFirstInSection(position)) { // 如果是下一个 section 的第一个元素
                    sticky = new Rect(left, childView.getTop() - headerHeight, right, childView.getTop());
                }
            }

            if (sticky != null) {
                // The title is looked up by the child's own position, so a pinned header shows the
                // section of the first visible item.
                drawSectionHeader(c, sticky, ((StickySectionProvider) sectionSource).getTitle(position));
            }
        }

    }

    /**
     * 绘制分组头
     *
     * @param c    画布
     * @param rect bounds
     * @param text 标题
     */
    public final void drawSectionHeader(Canvas c, Rect rect, String text) {
        // The background is drawn before the text so the text stays visible on top of it.
        c.drawRect(rect, fillPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        // The baseline centres the text box vertically. For example, with rect.bottom 100,
        // headerHeight 100, top -30 and bottom 8, the baseline is 100 - 50 + 19 - 8 = 61, so the
        // glyph box spans 31 to 69 and is centred on 50.
        c.drawText(
                text,
                rect.left + sectionPadding,
                rect.bottom - headerHeight / 2f + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom,
                textPaint
        );
    }

    public void setSectionSource(SectionSource sectionSource) {
        this.sectionSource = sectionSource;
    }

    public void setColors(int bg, int textColor) {
        fillPaint.setColor(bg);
        textPaint.setColor(textColor);
    }

    /**
     * headerHeight sets both the reserved gap and the drawn header box, so the two stay the same
     * size.
     */
    public void setHeaderHeightAndTextSize(int headerHeight, int textSize) {
        this.headerHeight = headerHeight;
        textPaint.setTextSize(textSize);
    }

    /**
     * sectionSpacing becomes the horizontal inset of the dividers and the left margin of header
     * text.
     */
    public void setSpacing(int dividerHeight, int sectionSpacing) {
        this.dividerHeight = dividerHeight;
        sectionPadding = sectionSpacing;
    }

    public interface SectionSource {
        String getTitle(int itemPosition);

        boolean isFirstInSection(int itemPosition);
    }
}
