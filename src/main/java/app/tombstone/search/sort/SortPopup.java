/*
 * Builds a sort-option popup from a SortPopupConfig. The constructor inflates the given layout
 * into a focusable PopupWindow that closes on outside touch. It fills the window's RecyclerView
 * with one SortItem per option text, marks the entry at selectedIndex and adds a LineDecoration
 * divider. Row clicks reach the config listener through SortItemViewBinder with the adapter
 * position. If the layout holds a triangle view, its left margin is set so the triangle points at
 * the anchor view. The constructor builds the window but does not show it.
 */
package app.tombstone.search.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.tombstone.ViewIds;
import app.callback2.ViewActionListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 排序条件选择弹出框
 * ============================================================================
 */

public class SortPopup {
    public PopupWindow popupWindow;

    public SortPopup(SortPopupConfig config) {
        Context mContext = config.context;
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size comes from config.width and config.height instead.
        View contentView = LayoutInflater.from(mContext).inflate(config.layoutRes, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(config.width);
        popupWindow.setHeight(config.height);
        // 点击外部关闭
        popupWindow.setOutsideTouchable(true);
        // 添加背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 可获取焦点
        popupWindow.setFocusable(true);
        // 内部容器
        RecyclerView recyclerView = contentView.findViewById(ViewIds.rv_item_container);
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        // 注册 item 回调
        adapter.register(SortItem.class, new SortItemViewBinder(config.listener));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // LineDecoration first reads a default gap from resources, which is then replaced by
        // config.lineGap. A config left at 0 therefore gives full-width lines.
        LineDecoration lineDecoration = new LineDecoration(mContext, config.lineHeight, config.lineColor);
        lineDecoration.lineGap = config.lineGap;
        recyclerView.addItemDecoration(lineDecoration);
        ArrayList<SortItem> items = new ArrayList<>();
        for (int i = 0; i < config.items.size(); i++) {
            SortItem item = new SortItem();
            item.text = config.items.get(i);
            // Exactly one item is selected when selectedIndex is in range. A value of -1, or any
            // index past the end, leaves all items unselected.
            item.selected = config.selectedIndex == i;
            items.add(item);
        }
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        // 指示三角
        View triangle = contentView.findViewById(ViewIds.id_tv_triangle);
        // Positioning runs only for layouts that contain the triangle view.
        if (triangle != null) {
            View anchorView = config.anchorView;
            Point screenSize = new Point();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            display.getMetrics(dm);
            screenSize.x = dm.widthPixels;
            screenSize.y = dm.heightPixels;
            int screenWidth = screenSize.x;
            int screenHeight = screenSize.y;

            View tv = contentView;
            // Measured with UNSPECIFIED specs to get the content's natural size, because the
            // window has not been laid out yet.
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams triangleParams = triangle.getLayoutParams();
            int tvWidth = tv.getMeasuredWidth();
            int tvHeight = tv.getMeasuredHeight();

            int[] anchorPosition = new int[2];
            // The anchor position is in window coordinates and is compared against the full
            // display width.
            anchorView.getLocationInWindow(anchorPosition);
            int anchorX = anchorPosition[0], anchorY = anchorPosition[1];
            int anchorWidth = anchorView.getWidth(), anchorHeight = anchorView.getHeight();
            int leftMargin = 0;
            // When the popup would run past the right screen edge, the overflow tvWidth -
            // (screenWidth - anchorX) is added to the centering offset under the anchor. For
            // example, screen 1080, anchorX 900, tvWidth 300, anchorWidth 100 and a triangle of
            // width 20 give (100-20)/2 + (300-180) = 160.
            if (anchorX + tvWidth > screenWidth) {
                leftMargin = (anchorWidth - triangleParams.width) / 2 + (tvWidth - (screenWidth - anchorX));
            } else {
                // Otherwise, an anchor at least as wide as the popup centers the triangle within
                // the popup, and a narrower anchor centers it under the anchor. For example,
                // anchorWidth 100 and a triangle of 20 give (100-20)/2 = 40.
                leftMargin = anchorWidth >= tvWidth ? (tvWidth - triangleParams.width) / 2 : (anchorWidth - triangleParams.width) / 2;
            }

            // Only margin-capable params can take the offset; with any other params the triangle
            // stays where the layout placed it.
            if (triangleParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) triangleParams).leftMargin = leftMargin;
                triangle.setLayoutParams(triangleParams);
            }
        }
    }

    /**
     * Row model for the adapter: the option text and whether it is drawn in the selected state.
     */
    public static class SortItem {
        public String text;
        public boolean selected;
    }

    /**
     * 弹出框配置
     */
    public static class SortPopupConfig {
        public Context context;
        public ArrayList<String> items;
        public int selectedIndex;
        public int layoutRes;
        public int width, height;
        public View anchorView;
        // 分割线高度
        public int lineHeight;
        public int lineColor;
        // 分割线左右缝隙大小
        public int lineGap;

        public ViewActionListener listener;

        /**
         * items starts empty, so a config with no options added produces an empty list.
         */
        public SortPopupConfig(Context context) {
            this.context = context;
            new Rect();
            this.items = new ArrayList<>();
        }
    }

    /**
     * 列表项点击回调
     */
    public static class SortItemViewBinder extends me.drakeet.multitype.ItemViewBinder {

        public ViewActionListener listener;

        public SortItemViewBinder(ViewActionListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View itemView = inflater.inflate(LayoutRes2.tombstone_sort_item, parent, false);
            SortViewHolder holder = new SortViewHolder(itemView);
            // The listener is attached once per created holder and reads the position at click
            // time, so recycled rows report their current position. During adapter updates that
            // position can be RecyclerView.NO_POSITION.
            itemView.setOnClickListener(v ->
                    {
                        ViewActionListener listener = this.listener;
                        if (listener != null) {
                            listener.onAction(holder.getAdapterPosition(), v, 0);
                        }
                    }
            );
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
            SortViewHolder viewHolder = (SortViewHolder) holder;
            SortItem sortItem = (SortItem) item;
            SortViewHolder.getTextView(viewHolder).setText(sortItem.text);
            SortViewHolder.getTextView(viewHolder).setSelected(sortItem.selected);
        }
    }

    public static class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_sort_item);
        }

        public static TextView getTextView(SortViewHolder holder) {
            return holder.textView;
        }
    }

    // 列表项分割线
    public static class LineDecoration extends RecyclerView.ItemDecoration {
        /**
         * The initial 2 is always replaced by the constructor's lineHeight argument.
         */
        public int lineHeight = 2; // 分割线高度，默认为2px
        public Context context;
        // 分割线颜色
        public int lineColor;
        public Paint paint;
        // 两侧缝隙
        public int lineGap;

        public LineDecoration(Context context, int lineHeight, int lineColor) {
            this.context = context;
            this.lineHeight = lineHeight;
            this.lineColor = lineColor;
            this.lineGap = context.getResources().getDimensionPixelOffset(DimenRes2.tombstone_sort_item_line_gap);

            //实例化画笔
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(lineColor);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item, including the last, reserves lineHeight pixels below itself; that strip
            // is where onDrawOver paints the line.
            outRect.set(0, 0, 0, lineHeight);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            // One less than the child count, so the last visible child gets no line. With zero or
            // one child, nothing is drawn.
            int actualHeight = parent.getChildCount() - 1;

            for (int i = 0; i < actualHeight; i++) {
                // Each line is inset by lineGap at both ends. For example, a child spanning 0 to
                // 600 with a gap of 16 gets a line from 16 to 584.
                View view = parent.getChildAt(i);
                //矩形左边
                int left = view.getLeft() + lineGap;
                //矩形上边
                int top = view.getBottom();
                //矩形右边
                int right = view.getRight() - lineGap;
                //矩形下边
                int bottom = view.getBottom() + lineHeight;
                //确定分割线的矩形范围
                Rect marginRect = new Rect(left, top, right, bottom);
                //绘制分割线
                c.drawRect(marginRect, paint);
            }
        }
    }
}
