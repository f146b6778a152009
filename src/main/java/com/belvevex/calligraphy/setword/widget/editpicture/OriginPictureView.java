/*
 * Lays out a set of calligraphy word images over a background bitmap and lets the user pan and
 * pinch-zoom the whole sheet. setDataSourceList works out the column and per-column counts, then
 * addWordBitmap starts one Glide load per word, and pendingLoads counts the loads still running.
 * onDraw draws nothing until that count reaches zero. The first draw after new data runs the grid
 * layout, which pushes a positioned copy of each word onto that word's own deque; later draws read
 * the top of each deque through the zoom/pan matrix. onTouchEvent filters events, and handleTouch
 * updates zoom and translation before invalidating.
 */
package com.belvevex.calligraphy.setword.widget.editpicture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import app.resource.DrawableRes2;
import app.common.base.module.Styleable;
import app.picture.Editable2;
import app.picture.PictureData;
import app.setword.util.BitmapUtils;
import app.calligraphy.base.util.PictureUtils;
import app.util.AddressData;
import app.util.ToastUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 写字板
 */

public class OriginPictureView extends View implements Editable2 {

    //<editor-fold desc="成员变量">
    @DrawableRes
    public int backgroundResId;
    /**
     * Consulted first in onTouchEvent; if it returns true the event is consumed and no gesture
     * handling or after-listener runs.
     */
    public EditPictureView.BeforeTouchListener beforeTouchListener;
    /**
     * Called after gesture handling for every event the before-listener did not consume, whatever
     * handleTouch returned.
     */
    public EditPictureView.AfterTouchListener afterTouchListener;

    /**
     * In updateRowRank and layoutGridCells, row is the number of columns, placed right to left,
     * and rank is the number of cells stacked in each column (7 by default).
     */
    public int rank = 1;//列
    public int row;//行
    /**
     * Only read by onDraw: the brush preview circle is drawn only while this equals 1.
     */
    public int drawMode;

    /**
     * One deque per word. peek() gives the entry onDraw uses; each layout pushes a new positioned
     * copy, so earlier states stay underneath.
     */
    public List<ArrayDeque<PictureData>> dataSourceList;//照片实体类数组

    /**
     * Source-size rectangle anchored at 0,0 and sized cellWidth by cellHeight; cellRectF is reused
     * as the destination rectangle while cells are positioned.
     */
    public Rect cellRect;
    public RectF cellRectF;
    public float touchStartX, touchStartY;//手指touch down 且一次事件完成之后,保存坐标
    public float touchX, touchY;//手指touch的实时坐标

    /**
     * paint is created lazily by layoutPictures or a layout method; erasePaint and fillPaint are
     * created by setPaintStatus.
     */
    public Paint paint, erasePaint, fillPaint;

    /**
     * Filled lazily in onDraw or by setBackGround (decoded at screen size), or set directly by
     * setBitmapBg.
     */
    public Bitmap backgroundBitmap;
    public boolean needsRedraw; // 标志位（追踪是否需要重新排版绘制）
    public boolean pinchPending = false; // 双指中抬起一指时置位，用于在下一次双指 ACTION_MOVE 首次触发时强制重置基准距离
    /**
     * Set to the view centre on every pinch step; onDraw uses them to offset the matrix so the
     * zoom pivots there.
     */
    public float scaleCenterX, scaleCenterY;
    /**
     * Used only by updateTransform as the uniform matrix scale, which it also stores as
     * totalScale.
     */
    public float scale;//图片整体缩放比例


    //    综合缩放类
    public Matrix scaleMatrix;
    /**
     * Size of one word cell in pixels; each layout method recomputes it, and clampCellSize makes
     * it square.
     */
    public int cellWidth, cellHeight;
    public float translateX, translateY;//缩放后的整体偏移量

    /**
     * Only stored and returned through its accessors in this class.
     */
    public int moveIndex;

    //触摸平移需要的数据
    public float zoom = 1f;//从开始到结束所放的倍数
    public float zoomRatio = 1f;//每次缩放的倍数
    /**
     * Reset to 1 on every down and up, so zoom is clamped to between baseScale / 2 and baseScale *
     * 4, that is 0.5 to 4.
     */
    public float baseScale;//执行缩放或平移手势的时候,手指按下屏幕时第一次判断的倍数
    /**
     * Reset to 1 on down and up, and 1 means no baseline yet. The first two-finger move replaces
     * it with the real finger spacing; after that it holds the previous move's spacing, so each
     * step scales by the change since the last move.
     */
    public double pinchDistance;//录入手指按下屏幕时,手指之间的距离

    //画布手势类型
    public int canvasType = 2;

    /**
     * (zoom - 1) times the scale centre, computed in onDraw and subtracted from the pan so scaling
     * pivots at the centre; also used to map the touch point back for the brush circle.
     */
    public float offsetY, offsetX;

    /**
     * When true, author names are drawn under each cell; onDraw clears it after one full pass, so
     * names show once until setTextFirst(true).
     */
    public boolean textVisible = true;
    public int pendingLoads = 1;//未完成的异步加载任务数量，当计数为 0 时，表示所有图片已加载完成
    /**
     * Holds the down time after ACTION_DOWN but the press duration after ACTION_UP; the 100 ms
     * gates in onTouchEvent and handleTouch compare against it.
     */
    public long lastTouchTime = 0;

    public Bitmap baseBitmap; // 底部图
    /**
     * 正常显示蒙版 字体颜色
     */

    @ColorInt
    public int imgFontColor = Color.BLACK;

    /**
     * 原字体颜色
     */
    @ColorInt
    public int imgRealFontColor = Color.BLACK;

    /**
     * Last layout chosen through setLayoutType or recorded through setInitLayoutType.
     */
    public int layoutType;
    /**
     * 0, ERASE_MODE (16) or FILL_MODE (21) as set by setPaintStatus; onTouchEvent's timed move
     * path requires it to be 0.
     */
    public int paintStatus;
    /**
     * 保存行间距
     */
    public int spacingRow;
    /**
     * 保存列间距
     */
    public int spacingRank;

    /**
     * 手指移动时的圆圈
     */
    public Paint circlePaint = null;

    /**
     * A single canvas retargeted with setBitmap to each word's bitmap, so paint-action paths are
     * drawn into the bitmap itself rather than onto the screen.
     */
    public Canvas maskCanvas = null;

    /**
     * 栈里保存全部矢量数据用于撤销
     */
    public ArrayDeque<PictureData> pictureDatasStackAll;

    /**
     * 当前编辑的图片数据
     */
    public PictureData pictureDataEdit;

    /**保存当前编辑的照片方便撤销*/
    public ArrayDeque<PictureData> undoStack;
    /**
     * 全部模式显示原字体
     * false  只显示蒙版
     */
    public boolean fullMode = true;
    /**
     * Brush stroke widths and preview-circle radii; the setters map a 0..100 value to 20..40.
     */
    public int eraseWidth = 20;
    public int fillWidth = 20;
    //</editor-fold>

    public void setClickEditListener(EditPictureView.ClickEditListener clickEditListener){

    }
public void setOnEditClickSecondListener(EditPictureView.EditClickSecondListener editClickSecondListener){

}
    //<editor-fold desc="构造方法">
    public OriginPictureView(Context context) {
        // Each constructor ends in readAttributes, so the stacks and the mask bitmap exist
        // whichever inflation path is used.
        super(context);
        readAttributes(context, null);
    }

    public OriginPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public OriginPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public OriginPictureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    //</editor-fold>

    //获取屏幕高度
    private int getScreenHeight() {

        // getRealSize gives the full physical display size, system bars included, not this view's
        // size; most layout arithmetic is relative to it.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);

        return point.y;
    }

    //获取屏幕宽度
    private int getScreenWidth() {

        // Same display query as getScreenHeight, returning the width.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);

        return point.x;
    }

    /**
     * 添加笔墨图片
     *
     * @param wordItemBean  从网络上拿到的笔墨封面
     * @param currentIndex  第几个笔墨
     * @param width         //宽度
     * @param height        //高度
     */

    public void addWordBitmap(final WordItemBean wordItemBean, final int currentIndex, final int width, final int height) {
        // Each word gets a fresh deque holding one entry. The deque is added to dataSourceList
        // straight away, before its bitmap arrives, so list order follows call order, not load
        // completion order.
        final ArrayDeque<PictureData> pictureDatas = new ArrayDeque<>();
        if (dataSourceList == null) {
            dataSourceList = new ArrayList<>();
        }
        final PictureData pictureData = new PictureData();
        // The layer is set from the word's index in the list.
        PictureUtils.setLayer(pictureData, currentIndex);
        pictureData.name = wordItemBean.getWord();
        pictureData.text = wordItemBean.getChirography();
        pictureData.authorName = wordItemBean.getAuthorName();
        pictureData.imgUrl = wordItemBean.getImg();
        pictureData.width = Color.BLACK;

        Context context = getContext();

        String url = AddressData.getImageUrl(wordItemBean.getImg());

        // Glide loads at width by height into a SimpleTarget; the callbacks run later, once the
        // load finishes or fails.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(DrawableRes2.place_holder_square)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Each finished load stores its bitmap and lowers the counter, and only
                        // the load that brings it to zero triggers a redraw. For example, with 3
                        // words the counter goes 3, 2, 1, 0, and the redraw comes on the third.
                        pictureData.bitmap = resource;
                        pendingLoads--;
                        //当所有图片加载完毕之后,实时更新页面
                        if (pendingLoads == 0) {
                            invalidate();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed word gets a blank cell so the remaining words can still be drawn.
                        pictureData.bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
                        pendingLoads--;
                        if (pendingLoads == 0) {
                            invalidate();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // The entry is already listed while its bitmap may still be null, which is why onDraw
        // waits for pendingLoads to reach 0.
        pictureDatas.add(pictureData);
        dataSourceList.add(pictureDatas);
        // Makes the next onDraw re-run the grid layout.
        needsRedraw = true;
    }

    /**
     * 设置集字数据，计算行列数后加载全部图片
     *
     * @param list 集字列表
     */
    public void setDataSourceList(List<WordItemBean> list) {
        // Set to the full count before any load starts, so onDraw waits for every word; an empty
        // list sets it to 0 and starts no loads.
        pendingLoads = list.size();
        int size = list.size();
        String wordNumLog = "wordNum = " + size;
        // With no preset column count, cells per column default to 7. Example: 10 words give 10 %
        // 7 = 3, so cellWidth = screen width / 2, cellHeight = screen height / 7 and row = 2. Five
        // words give rank = 5 and square cells of screen height / 5 in one column.
        if (row == 0) {
            rank = 7;
            if (size <= 28) {
                if (size <= rank) {
                    rank = size;
                    cellHeight = getScreenHeight() / rank;
                    String singleRowLog = new StringBuilder("只有一行,height=").append(cellHeight).append(",rank=").append(rank).toString();
                    cellWidth = cellHeight;
                    row = 1;
                } else if (size % rank == 0) {
                    cellWidth = getScreenWidth() / (size / rank);
                    cellHeight = getScreenHeight() / 7;
                    row = size / rank;
                } else {
                    cellWidth = getScreenWidth() / (size / rank + 1);
                    cellHeight = getScreenHeight() / 7;
                    row = size / rank + 1;
                }
            } else {
                // Over 28 words the column count is fixed at 4 and cells per column round up: 30
                // words give 30 / 4 + 1 = 8.
                row = 4;
                if (size % row != 0) {
                    rank = size / row + 1;
                } else {
                    rank = size / row;
                }
            }
        } else {
            // With a preset column count, cells per column is the rounded-up quotient: 10 words
            // and row 3 give rank 4.
            if (size % row != 0) {
                rank = size / row + 1;
            } else {
                rank = size / row;
            }
        }
        String rowLog = new StringBuilder("row = ").append(row).toString();
        String rankLog = "rank = " + rank;
        // Clearing drops each word's layout history, but pictureDatasStackAll keeps its entries.
        if (dataSourceList != null) {
            dataSourceList.clear();
        }
        // Cell size is computed only while cellRect is unset, so the size from the first call
        // carries over to later data.
        if (cellRect == null) {
            layoutPictures(list.size());
        }
        // The current cell size is passed as the Glide target size for every word.
        for (int i = 0; i < list.size(); i++) {
            addWordBitmap(list.get(i), i, cellWidth, cellHeight);
        }
        needsRedraw = true;
    }

    /**
     * 触摸移动方法和屏幕绘制方法
     */
    //屏幕绘制方法
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While any load is pending nothing is drawn at all, background included.
        if (pendingLoads != 0) {

            return;
        }
        if (scaleMatrix == null) {
            scaleMatrix = new Matrix();
        }
        // The first frame after new data draws the background, then runs the grid layout, which
        // invalidates; the words appear on the next frame through the else branch.
        if (needsRedraw) {

            if (backgroundBitmap == null && getScreenWidth() != 0) {
                backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());

            }

            // paint is null until a layout method has run, so the background can be skipped on the
            // very first pass.
            if (backgroundBitmap != null && paint != null) { // 确保 paint 已初始化

                canvas.drawBitmap(backgroundBitmap, scaleMatrix, paint);

            }
            // Layout exceptions are printed and swallowed, and needsRedraw is still cleared below.
            try {
                setLayoutType(LAYOUT_GRID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 重置标志位
            needsRedraw = false;
        } else {
//当倍数很小的时候重置
            if (zoom < 0.5 && translateX != 0) {
                translateX = 0;
                translateY = 0;
            }
            // The matrix is rebuilt each frame: scale about the origin, then translate by the pan
            // minus (zoom - 1) times the centre, which is the same as scaling about the centre.
            // Example: zoom 2, centre (540, 960) and no pan give a translation of (-540, -960), so
            // (540, 960) maps to itself.
            scaleMatrix.setScale(zoom, zoom, 0, 0);


            //无论是缩放还是移动变换装在Matrix中实现渲染
            offsetY = (zoom - 1) * scaleCenterY;//缩放之后的偏移量
            offsetX = (zoom - 1) * scaleCenterX;

            scaleMatrix.postTranslate(translateX - offsetX, translateY - offsetY);

            if (backgroundBitmap == null && getScreenWidth() != 0) {
                backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());

            }
//利用Canvas的 concat执行Matrix转换变化
            canvas.concat(scaleMatrix);
            // If no cell exists yet it is laid out here; when cellRectF is still null there is no
            // data and the frame stops.
            if (cellRect == null) {
                layoutPictures(dataSourceList.size());
                if (cellRectF == null) return;
            }
            // Reused for each word as its destination rectangle, filled from the top entry's
            // stored bounds truncated to int.
            cellRectF = new RectF();


            cellRectF.set(cellRect);
            canvas.save();
            // Only the top entry of each word's deque is drawn.
            for (ArrayDeque<PictureData> pictureDatas : dataSourceList) {

                PictureData pictureData = pictureDatas.peek();
                cellRectF.left = (int) pictureData.left;
                cellRectF.top = (int) pictureData.top;
                cellRectF.right = (int) pictureData.right;
                cellRectF.bottom = (int) pictureData.bottom;

                // Finished entries get their matrix rebuilt when their status is move, scale or
                // clear. They are drawn through that matrix if they have one, otherwise stretched
                // into the cell; in non-full mode the mask bitmap is drawn over them.
                if (pictureData.editType == EDIT_FINISH) {
                    if (pictureData.status == STATUS_MOVE || pictureData.status == STATUS_SCALE || pictureData.status == STATUS_CLEAR) {
                        updateTransform(pictureData);
                    }
                    if (pictureData.matrix != null) {
                        canvas.drawBitmap(pictureData.bitmap, pictureData.matrix, paint);
                        if (!fullMode) {
                            // The mask is rescaled to the current cell size each frame before
                            // being drawn through the same matrix.
                            baseBitmap = PictureUtils.scaleBitmap(baseBitmap, cellRect.width(), cellRect.height());
                            canvas.drawBitmap(baseBitmap, pictureData.matrix, paint);
                        }
                    } else {
                        canvas.drawBitmap(pictureData.bitmap, cellRect, cellRectF, paint);

                        if (!fullMode) {
                            baseBitmap = PictureUtils.scaleBitmap(baseBitmap, cellRect.width(), cellRect.height());
                            canvas.drawBitmap(baseBitmap, cellRect, cellRectF, paint);
                        }

                    }
                } else {

                        if (pictureData.matrix != null) {
                            canvas.drawBitmap(pictureData.bitmap, pictureData.matrix, paint);
                        } else {
                            // Without a matrix, cellRect is reset to the entry's own size and used
                            // as the source rectangle; this changes the shared cellRect that later
                            // words and the mask scaling read.
                            if (pictureData.bitmap != null) {
                                cellRect.left = 0;
                                cellRect.top = 0;
                                cellRect.right = (int) (pictureData.right - pictureData.left);
                                cellRect.bottom = (int) (pictureData.bottom - pictureData.top);
                                canvas.drawBitmap(pictureData.bitmap, cellRect, cellRectF, paint);

                            }

                        }

                }

                // ascent is negative and descent positive, so half the absolute sum is a small
                // offset; with an ascent of -28 and a descent of 7 the baseline lands 3 * 10.5 =
                // 31.5 px below the entry's top, centred on the cell.
                if (textVisible) {
                    float fontTotalHeight = paint.ascent() + paint.descent();
                    float off = Math.abs(fontTotalHeight) / 2;
                    canvas.drawText(pictureData.authorName + "", ((cellRectF.left + cellRectF.right) / 2),
                            pictureData.top + (3 * off), paint);
                }
            }


            // The preview-circle paint is created once, as an unfilled stroke.
            if (circlePaint == null) {
                circlePaint = new Paint();

                circlePaint.setColor(Color.parseColor("#ffffb579"));
                circlePaint.setStrokeWidth(eraseWidth);
                circlePaint.setStyle(Paint.Style.STROKE);
            }
            // The brush preview only shows when drawMode is 1. The touch point is mapped back
            // through the matrix as (touch - translate + offset) / zoom; with zoom 2, no pan and
            // an offset of 540, touch x 540 becomes (540 + 540) / 2 = 540.
            if (paintStatus == ERASE_MODE && drawMode == 1) {
                circlePaint.setColor(Color.parseColor("#ffffb579"));
                circlePaint.setStrokeWidth(eraseWidth);
                canvas.drawCircle((touchX - translateX + offsetX) / zoom, (touchY - translateY + offsetY) / zoom, eraseWidth, circlePaint);
            } else if (paintStatus == FILL_MODE && drawMode == 1) {
                circlePaint.setColor(Color.parseColor("#ffffb579"));
                circlePaint.setStrokeWidth(fillWidth);
                canvas.drawCircle((touchX - translateX + offsetX) / zoom, (touchY - translateY + offsetY) / zoom, fillWidth, circlePaint);
            }


            // For each top entry with a paint action, the fill path is drawn in the current font
            // colour and the erase path with its own paint straight into the word bitmap. This
            // runs after the bitmaps were drawn, so the result shows on the next frame; new Canvas
            // needs a mutable bitmap, which layoutGridCells supplies as copies.
            for (int i = 0; i < dataSourceList.size(); i++) {
                ArrayDeque<PictureData> elements = dataSourceList.get(i);
                PictureData pictureData = elements.peek();
                if (pictureData.paintAction != null) {
                    Bitmap bobBitmap = pictureData.bitmap;
                    if (maskCanvas == null) {
                        maskCanvas = new Canvas(bobBitmap);
                    } else {
                        maskCanvas.setBitmap(bobBitmap);
                    }

                    Paint itPaint = pictureData.paintAction.fillPaint;
                    if (itPaint != null) {
                        itPaint.setColor(getImgFontColor());
                        maskCanvas.drawPath(pictureData.paintAction.fillPath, itPaint);
                    }
                    Paint itErasePaint = pictureData.paintAction.erasePaint;
                    if (itErasePaint != null) {
                        maskCanvas.drawPath(pictureData.paintAction.erasePath, itErasePaint);
                    }
                }
            }


            // Pairs with the save made before the cell loop.
            canvas.restore();
            // Author names are drawn on one full frame only.
            textVisible = false;
        }
    }

    //<editor-fold desc="触摸移动部分代码">
 @Override
    public boolean onTouchEvent(MotionEvent event) {


        // A before-listener that returns true takes the event entirely.
        if (beforeTouchListener != null && beforeTouchListener.onBeforeTouch(event)) {
            return true;
        }



        // getAction is compared unmasked, so only plain single-pointer down and up events match
        // here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // After up this holds the press duration, a small number, so "now minus lastTouchTime"
            // becomes large and the 100 ms tests pass.
            lastTouchTime = System.currentTimeMillis() - lastTouchTime;

        }
        boolean result = false;
        // Events reach handleTouch when no word is finished, the edited entry is not finished,
        // more than 100 ms have passed since down and paintStatus is 0; down and pointer-down
        // events always qualify. For example, a move 50 ms after down is dropped.
        if ((!hasFinishedItem() && (pictureDataEdit == null || pictureDataEdit.editType != EDIT_FINISH) && (System.currentTimeMillis() - lastTouchTime) > 100 && paintStatus == 0) || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
// An edited entry with status 3 blocks all gesture handling.
if (pictureDataEdit == null || pictureDataEdit.status != 3) {
    result = handleTouch(event);
}
 }

        // Runs for every event that was not consumed by the before-listener.
        if (afterTouchListener != null) {
            afterTouchListener.onAfterTouch(event);
        }
        return result;
    }//</editor-fold>


    /**
     * True as soon as any word's top entry has editType EDIT_FINISH; a null or empty list gives
     * false.
     */
    public boolean hasFinishedItem() {
        if (dataSourceList == null) {
            return false;
        }
        for (int i = 0; i < dataSourceList.size(); i++) {
            ArrayDeque<PictureData> pictureDatas = dataSourceList.get(i);

            PictureData data = pictureDatas.peek();
            if (data.editType == EDIT_FINISH) {
                return true;
            }

        }

        return false;
    }

//触摸移动方法
   public final boolean handleTouch(MotionEvent event) {
        boolean result = false;
        // Masking removes the pointer-index bits, so second-finger down and up events match their
        // cases.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {

                // Each new touch clears the pinch baseline to the sentinel 1.
                baseScale = 1;
                pinchDistance = 1;
                //手指刚刚按下屏幕时，代表一个触屏事件即将开始，开始用手指首先获取一个坐标值
                //利用此坐标值，在后面的ACTION_MOVE事件中会用到
                if (event.getPointerCount() == 1) {
                    canvasType = 2;
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                }
                result = true;
                break;
            }
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_POINTER_UP: {
                baseScale = 1;
                pinchDistance = 1;
                // With two pointers at pointer-up one finger stays down, so pinchPending makes the
                // next two-finger move take a fresh baseline distance.
                if (event.getPointerCount() == 2) {
                    pinchPending = true;
                    touchStartX = event.getX();
                    touchStartX = event.getY();
                } else {
                    pinchPending = false;
                }
                canvasType = 2;
                result = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // Every move first pops one entry off undoStack, when it has any.
                undoLast();


                //单指移动平移画布，双指移动缩放画布
                if (event.getPointerCount() == 1) {
                    // Panning needs zoom above 1 and at least 100 ms since down; otherwise the
                    // move is not consumed.
                    if (zoom <= 1 || (System.currentTimeMillis() - lastTouchTime) < 100) {
                        result = false;
                        break;
                    }
                    // The first pan move re-anchors the start point, so the sheet does not jump by
                    // the distance moved before panning began.
                    if (canvasType != 3) {
                        //平移的第一次，重置起始坐标为刚移动的时候
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                    }
                    canvasType = 3;
                    // The finger's change since the last move is added to the running translation.
                    translateX = event.getX() - touchStartX + translateX;
                    translateY = event.getY() - touchStartY + translateY;
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                } else if (event.getPointerCount() == 2) {
                    double moveDistance = calcPinchDistance(event);
                    // A sentinel or pending baseline is replaced by the current spread, so that
                    // first step has a ratio of 1.
                    if (pinchDistance == 1 || pinchPending) {

                        pinchDistance = calcPinchDistance(event);
                        pinchPending = false;
                    }
                    // Fingers spreading apart mean zoom in (type 0), otherwise zoom out (type 1).
                    if (moveDistance > pinchDistance) {
                        canvasType = 0;
                    } else {
                        canvasType = 1;
                    }

                    // If zoom is already at the limit in that direction, the move is consumed
                    // without changing zoom or redrawing.
                    if (!((canvasType == 0 && zoom < (baseScale * 4)) || (canvasType == 1 && zoom > (baseScale / 2)))) {
                        result = true;
                        break;
                    }



                    float x0 = event.getX(0);
                    float x1 = event.getX(1);
                    float y0 = event.getY(0);
                    float y1 = event.getY(1);
                    float dx = Math.abs(event.getX(0) - event.getX(1));
                    float dy = Math.abs(event.getY(0) - event.getY(1));
                    //现在与之前的比例，也是要缩放的比例
                    zoomRatio = (float) (Math.sqrt(dy * dy + dx * dx) / pinchDistance);
                    //缩放之后的比例
                    zoom = zoom * zoomRatio;
                    if (zoom > (baseScale * 4)) {
                        zoom = baseScale * 4;
                    } else if (zoom < (baseScale / 2)) {
                        zoom = baseScale / 2;
                    }
                    // The current spread becomes the baseline for the next move, so the ratios
                    // compound step by step.
                    pinchDistance = moveDistance;
                    float moveX = Math.abs(event.getX(0) - event.getX(1));
                    float moveY = Math.abs(event.getY(0) - event.getY(1));
                    float minX = Math.min(event.getX(0), event.getX(1));
                    float minY = Math.min(event.getY(0), event.getY(1));
                    // The pivot is always the view centre, not the midpoint between the fingers.
                    scaleCenterX = getWidth() / 2f;
                    scaleCenterY = getHeight() / 2f;
                } else {
                    // Three or more pointers are consumed without any change.
                    result = true;
                    break;
                }
                invalidate();
                result = true;
                break;

            }


        }
        return result;
   }

    /**
     * Euclidean distance between pointers 0 and 1, so it needs two pointers; offsets of 3 and 4
     * give 5.
     */
    public final double calcPinchDistance(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(y * y + x * x);
    }

    //重复撤销

    public void undoLast() {
        //撤销
        if (undoStack != null && undoStack.size() > 0) {
            // Pops the newest undo entry and removes its first equal occurrence from the history
            // stack; nothing is popped while the history stack is empty.
            if (pictureDatasStackAll.size() > 0) {
                pictureDatasStackAll.remove(undoStack.pop());
            }
        }

    }

//<editor-fold desc="布局方法">

    /**
     * 行列数计算、排版方法
     *
     * @param dataSourceSum 图片总数
     */
    public final void layoutPictures(int dataSourceSum) {
        // The shared paint is created once with centred 30 px monospace text, which onDraw uses
        // for author names.
        if (paint == null) {
            paint = new Paint();
            //创建画布时定义，在绘制图片的时候，遍历绘制
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2);
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(30);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        // Returning after the paint is created means onDraw can still draw text with no data.
        if (dataSourceSum == 0) {
            return;
        }
        updateRowRank(dataSourceSum);
        // The cell size is set only once: half of screen width / columns by half of screen height
        // / cells per column, then squared. On 1080x1920 with 2 columns of 7 this is 270 by 137,
        // then 137 by 137.
        if (cellRect == null || cellRect.width() == 0) {
            cellRect = new Rect();
            if (row == 0)
                row = 1;

            cellWidth = (getScreenWidth() / row) / 2;
            cellHeight = (getScreenHeight() / rank) / 2;
            clampCellSize();

            cellRect.left = 0;
            cellRect.right = cellWidth;
            cellRect.top = 0;
            cellRect.bottom = cellHeight;

        }
        cellRectF = new RectF();
        cellRectF.set(cellRect);
    }

    /**
     * Layout selectors for setLayoutType; LAYOUT_SPACE_ROW is declared further down.
     */
    private final static int LAYOUT_COL = 17;
    private final static int LAYOUT_ROW = 18;
    private final static int LAYOUT_GRID = 21;

    /**
     * 保存增加之前的列
     */
    public int savedSpacingRank = spacingRank;
    /**
     * 保存增加之前的行
     */
    public int savedSpacingRow = spacingRow;


    public final void updateRowRank(int dataSourceSum) {

        //当row为0的时候,每列默认摆放七个
        if (row == 0) {
            // Unlike setDataSourceList the test is strictly fewer than 7, but exactly 7 still
            // gives one column, since 7 % 7 == 0 leads to row = 1. 13 words give 2 columns; 30
            // words give 4 columns of 8.
            rank = 7;
            if (dataSourceSum <= 28) {//最多摆放28个
                if (dataSourceSum < rank) {//当集字数不足七个时,只排一行
                    rank = dataSourceSum;
                    // A single column takes square cells using the existing cellHeight.
                    cellWidth = cellHeight;
                    row = 1;
                    return;
                }
                if (dataSourceSum % rank != 0) {
                    row = dataSourceSum / rank + 1;
                } else if (dataSourceSum % rank == 0) {
                    row = dataSourceSum / rank;
                }
            } else {//超过28个时固定为四行
                row = 4;
                if (dataSourceSum % row != 0) {
                    rank = dataSourceSum / row + 1;
                } else {
                    rank = dataSourceSum / row;
                }
            }

        } else {
            // A preset column count gives cells per column = the count divided by it, rounded up.
            if (dataSourceSum % row != 0) {
                rank = dataSourceSum / row + 1;
            } else {
                rank = dataSourceSum / row;
            }
        }

    }


    /**
     * Squares the cell to its smaller side, then caps each side at the screen size; 270 by 137
     * becomes 137 by 137.
     */
    public final void clampCellSize() {
        if (cellWidth < cellHeight) {
            cellHeight = cellWidth;
        } else {
            cellWidth = cellHeight;
        }
        if (cellWidth > getScreenWidth()) {
            cellWidth = getScreenWidth();
        }
        if (cellHeight > getScreenHeight()) {
            cellHeight = getScreenHeight();
        }
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    /**
     * Returns the down time or the press duration, depending on the last event seen.
     */
    public long getCurrentTouchTime() {
        return this.lastTouchTime;
    }

    /**
     * Returns the live list, so changes by callers affect drawing.
     */
    public List<ArrayDeque<PictureData>> getDataSourceList() {
        return dataSourceList;
    }

    public int getImgFontColor() {
        return imgFontColor;
    }

    public int getImgRealFontColor() {
        return imgRealFontColor;
    }

    public int getLayoutType() {
        return layoutType;
    }



    public int getMoveIndex() {
        return moveIndex;
    }

    public PictureData getPictureDataEdit() {
        return pictureDataEdit;
    }

    public ArrayDeque<PictureData> getPictureDatasStackAll() {
        return pictureDatasStackAll;
    }

    public int getRow() {
        return row;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The background is decoded at once when the screen width is known; otherwise onDraw loads it
     * lazily.
     */
    public void setBackGround(@DrawableRes int id) {
        this.backgroundResId = id;

        if (getScreenWidth() != 0) {
            backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());

        }
        invalidate();

    }

    /**
     * onDraw only reloads from the resource while this bitmap is null, so a bitmap set here stays
     * in use.
     */
    public void setBitmapBg(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    public void setCanvasType(int canvasType) {
        this.canvasType = canvasType;
    }

    /**
     * Changes the timestamp the 100 ms gesture gates compare against.
     */
    public void setCurrentTouchTime(long currentTouchTime) {
        this.lastTouchTime = currentTouchTime;
    }


    public void setErasePaintWidth(int i) {
        // 0 gives 20, 50 gives 30 and 100 gives 40, with integer truncation (7 gives 21). Existing
        // paints keep their width until setPaintStatus runs again.
        eraseWidth = (20 * i) / 100 + 20;
        invalidate();
    }
    public void setFillPaintWidth(int i) {
        fillWidth = (20 * i) / 100 + 20;
        invalidate();
    }

    /**
     * With full mode off, finished entries get the mask bitmap drawn over them.
     */
    public void setFull(boolean full) {
        fullMode = full;
        invalidate();
    }

    /**
     * No redraw here; the next frame's fill paths pick up the colour, and each grid layout resets
     * it to black.
     */
    public void setImgFontColor(int imgFontColor) {
        this.imgFontColor = imgFontColor;
    }

    public void setImgRealFontColor(int imgRealFontColor) {
        this.imgRealFontColor = imgRealFontColor;
    }

    /**
     * Records the type without running any layout.
     */
    public void setInitLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Each layout runs as a first pass with zero sensitivity; the type is stored even when the
     * value matches no case.
     */
    public void setLayoutType(int type) {
        switch (type) {
            case LAYOUT_COL:
                layoutColumns(0, true);
                break;
            case LAYOUT_ROW:
                layoutRows(0, true);
                break;
            case LAYOUT_SPACE_ROW:
                layoutSpacedRows(0, 0, true);
                break;
            case LAYOUT_GRID:
                layoutGridCells(0, 0, true);
                break;
            default:
                break;
        }
        this.layoutType = type;
    }

    public void setMoveIndex(int moveIndex) {
        this.moveIndex = moveIndex;
    }

    public void setOnMyAfterTouchListener(EditPictureView.AfterTouchListener afterTouchListener) {
        this.afterTouchListener = afterTouchListener;
    }

    public void setOnMyBeforeTouchListener(EditPictureView.BeforeTouchListener beforeTouchListener) {
        this.beforeTouchListener = beforeTouchListener;
    }

    public void setPaintStatus(int paintStatus) {
        // 21 prepares the fill paint, 16 the erase paint and 0 both. Paints are created once,
        // while width, colour and style are refreshed on every call; any other value only stores
        // the status.
        if (paintStatus == 21) {

            if (fillPaint == null) {
                fillPaint = new Paint();

                fillPaint.setColor(getImgFontColor());
                fillPaint.setAntiAlias(false);
                // With SRC_OVER, a stroke paints the pixels it covers in the paint colour.
                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            }
            fillPaint.setColor(getImgFontColor());
            fillPaint.setStrokeWidth(fillWidth);
            fillPaint.setStyle(Paint.Style.STROKE);


        } else if (paintStatus == 16) {
            if (erasePaint == null) {
                erasePaint = new Paint();

                erasePaint.setColor(Color.TRANSPARENT);

                // CLEAR turns the pixels under the stroke transparent, so erasing removes ink from
                // the word bitmap.
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            erasePaint.setStrokeWidth(eraseWidth);
            erasePaint.setStyle(Paint.Style.STROKE);
            erasePaint.setColor(Color.TRANSPARENT);

        } else if (paintStatus == 0) {
            if (erasePaint == null) {
                erasePaint = new Paint();

                erasePaint.setStrokeWidth(eraseWidth);
                erasePaint.setStyle(Paint.Style.STROKE);

                // SRC with a transparent colour also writes transparent pixels; if the erase
                // branch created erasePaint first, it keeps CLEAR.
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            }

            erasePaint.setStrokeWidth(eraseWidth);
            erasePaint.setColor(Color.TRANSPARENT);
            erasePaint.setStyle(Paint.Style.STROKE);

            if (this.fillPaint == null) {
                this.fillPaint = new Paint();

                this.fillPaint.setColor(getImgFontColor());
                this.fillPaint.setAntiAlias(false);
                this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            }
            this.fillPaint.setColor(getImgFontColor());
            this.fillPaint.setStrokeWidth(fillWidth);
            this.fillPaint.setStyle(Paint.Style.STROKE);
        }
        this.paintStatus = paintStatus;
    }

    /**
     * Values compared against PictureData.editType and status in onDraw, onTouchEvent and
     * hasFinishedItem.
     */
    private final static int EDIT_FINISH = 6;

    private final static int STATUS_MOVE = 1;
    private final static int STATUS_SCALE = 2;
    private final static int STATUS_CLEAR = 8;


    private final static int ERASE_MODE = 0x10;//16
    private final static int FILL_MODE = 0x15; //21

    /**
     * A nonzero preset makes the count logic derive cells per column as ceil(size / row).
     */
    public void setRow(int row) {
        this.row = row;
    }

    public void setSpacingRank(int spacingRank) {
        this.spacingRank = spacingRank;
    }

    public void setSpacingRow(int spacingRow) {
        this.spacingRow = spacingRow;
    }

    public void setTextFirst(boolean textFirst) {
        textVisible = textFirst;
    }

    private final static int LAYOUT_SPACE_ROW = 20;



    public final void readAttributes(Context context, AttributeSet attrs) {
        // The styled attributes can preset the column and per-column counts, defaulting to 7 and
        // 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.EditPictureView);
            rank = typedArray.getInt(Styleable.EditPictureView_normal_rank, 7);
            row = typedArray.getInt(Styleable.EditPictureView_normal_row, 0);
            typedArray.recycle();
        }

        fullMode = true;
        pictureDatasStackAll = new ArrayDeque<>();
        undoStack = new ArrayDeque<>();
        new HashMap<>();
        // A mutable ARGB_8888 copy of the edit background, used as the mask in non-full mode.
        baseBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), DrawableRes2.setword_word_edit_bg)
                .copy(Bitmap.Config.ARGB_8888, true);
    }


    /**
     * 间隔排版元素
     *
     * @param sensitivity 灵敏度（利用计算点位的算法）
     * @return true 能够间隔排版
     */
    public boolean layoutSpacedRows(int effect, int sensitivity, boolean isFirst) {
        if (dataSourceList == null) {
            return false;
        }
        // Needs an even count of at least 6; otherwise a toast is shown and false is returned
        // without any layout.
        if (dataSourceList.size() < 6 || dataSourceList.size() % 2 != 0) {
            ToastUtil.showShort("集字数少于6个或者集字数不为偶数");
            return false;
        } else {
            if (paint == null) {
                paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(1);
            }
            if (cellRect == null) {
                cellRect = new Rect();
            }
            // Cells are 2/5 of the screen width by 2 * height / (1.5n - 1); for 6 words on
            // 1080x1920 that is 432 by 480, squared to 432 later.
            cellWidth = getScreenWidth() / 5 * 2;
            cellHeight = (getScreenHeight() * 2) / ((dataSourceList.size() * 3) / 2 - 1);

            // A first pass sets both gaps to half a cell (240 for the 480 height, computed before
            // clamping) and copies them to the saved values.
            if (isFirst) {
                spacingRank = cellWidth / 2;
                spacingRow = cellHeight / 2;
                savedSpacingRow = spacingRow;
                savedSpacingRank = spacingRank;
            }

            //加入判断，不为第一次渲染时，用保存的列行间距修改
            if (spacingRank == 0 || spacingRow == 0) {
                spacingRank = cellWidth / 2;
                spacingRow = cellHeight / 2;
            }
            // effect 0 adjusts the vertical gap: sensitivity 0 restores half a cell, otherwise the
            // saved gap is that percentage of the base, so 240 at 50 gives 120.
            if (effect == 0) {
                if (sensitivity == 0) {
                    spacingRow = cellHeight / 2;
                    savedSpacingRow = spacingRow;
                } else {
                    savedSpacingRow = spacingRow * sensitivity / 100;
                }
            }
            // effect 1 adjusts the horizontal gap between the two columns the same way.
            if (effect == 1) {
                if (sensitivity == 0) {
                    spacingRank = cellWidth / 2;
                    savedSpacingRank = spacingRank;
                } else {
                    savedSpacingRank = spacingRank * sensitivity / 100;
                }
            }
            clampCellSize();
            cellRect.left = 0;
            cellRect.right = cellWidth;
            cellRect.top = 0;
            cellRect.bottom = cellHeight;
            cellRectF = new RectF();
            cellRectF.set(cellRect);

            //打印内容
            if (dataSourceList != null) {
                for (int currentIndex = 0; currentIndex < dataSourceList.size(); currentIndex++) {
                    ArrayDeque<PictureData> pictureDatas = dataSourceList.get(currentIndex);

                    // 设置显示的位置：前一半排在屏幕中线右侧，后一半排在左侧
                    if (currentIndex < dataSourceList.size() / 2) {

                        cellRectF.left = savedSpacingRank / 2 + (getScreenWidth() / 2);
                        cellRectF.right = cellRectF.left + cellWidth;

                        if (currentIndex == 0) {
                            cellRectF.top = (getScreenHeight() - (((dataSourceList.size() / 2) - 1) * savedSpacingRow + (dataSourceList.size() / 2) * cellHeight)) / 2;
                            cellRectF.bottom = cellRectF.top + cellHeight;
                        } else {
                            // Later cells step down by one cell height plus the saved gap.
                            cellRectF.top += cellHeight + savedSpacingRow;
                            cellRectF.bottom = cellRectF.top + cellHeight;
                        }

                    } else {
                        cellRectF.right = (getScreenWidth() / 2) - savedSpacingRank / 2;
                        cellRectF.left = cellRectF.right - cellWidth;

                        if (currentIndex == (dataSourceList.size() / 2)) {
                            cellRectF.top = (getScreenHeight() - (((dataSourceList.size() / 2) - 1) * savedSpacingRow + (dataSourceList.size() / 2) * cellHeight)) / 2;
                            cellRectF.bottom = cellRectF.top + cellHeight;
                        } else {
                            cellRectF.top += cellHeight + savedSpacingRow;
                            cellRectF.bottom = cellRectF.top + cellHeight;
                        }

                    }

                    // A copy positioned at cellRectF, with its bitmap resized to the cell, is
                    // pushed onto both the word's deque and the history, so it becomes what onDraw
                    // draws.
                    PictureData temp = pictureDatas.peek();
                    PictureData pictureData = PictureUtils.copy(temp, cellRectF);

                    pictureData.bitmap = PictureUtils.resizeBitmap(pictureDatas.peek().bitmap, cellRect.width(), cellRect.height());

                    pictureDatasStackAll.push(pictureData);
                    pictureDatas.push(pictureData);

                }
            }

            invalidate();
            return true;
        }

    }

    /**
     * 行排版
     *
     * @param sensitivity 灵敏度（利用计算点位的算法）
     */
    public void layoutRows(int sensitivity, boolean isFirst) {
        {

            // Places every word in one horizontally centred column.
            if (dataSourceList == null) {
                return;
            }
            if (paint == null) {
                paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(1);
            }
            if (cellRect == null) {
                cellRect = new Rect();
            }
            // Height is (2 * screen height) / (3 * max(n - 1, 1)) / 2; 5 words on a 1920 screen
            // give 3840 / 12 / 2 = 160.
            cellHeight = (getScreenHeight() * 2) / (((dataSourceList.size() - 1 > 0 ? dataSourceList.size() - 1 : 1) * 3)) / 2;

            // A nonzero sensitivity becomes a pixel gap equal to that percentage of spacingRow; at
            // 0 the local gap stays 0, so the cells touch.
            if (sensitivity != 0) {
                sensitivity = spacingRow * sensitivity / 100;
            } else {
                spacingRow = cellWidth / 2;
            }
            cellWidth = cellHeight;
            if (isFirst) {
                spacingRank = cellWidth / 2;
                spacingRow = cellHeight / 2;
            }
            clampCellSize();

            cellRect.left = 0;
            cellRect.right = cellWidth;
            cellRect.top = 0;
            cellRect.bottom = cellHeight;
            cellRectF = new RectF();
            cellRectF.set(cellRect);
            // The column is centred horizontally on the screen.
            cellRectF.left = (getScreenWidth() - cellWidth) / 2;
            cellRectF.right = cellRectF.left + cellWidth;

            //打印内容
            if (dataSourceList != null) {
                for (int currentIndex = 0; currentIndex < dataSourceList.size(); currentIndex++) {
                    ArrayDeque<PictureData> pictureDatas = dataSourceList.get(currentIndex);

                    // 设置显示的位置
                    if (currentIndex == 0) {

                        // The stack is centred vertically: 5 cells of 160 with no gap give top =
                        // (1920 - 800) / 2 = 560.
                        cellRectF.top = (getScreenHeight() - (((dataSourceList.size() - 1 > 0 ? dataSourceList.size() - 1 : 1) * sensitivity + dataSourceList.size() * cellHeight))) / 2;
                        cellRectF.bottom = cellRectF.top + cellHeight;
                    } else {

                        cellRectF.top += cellHeight + sensitivity;
                        cellRectF.bottom = cellRectF.top + cellHeight;
                    }


                    // Each word gets a repositioned, resized copy pushed onto its deque and the
                    // history.
                    PictureData pictureData = pictureDatas.peek();
                    PictureData temp = PictureUtils.copy(pictureData, cellRectF);

                    temp.bitmap = PictureUtils.resizeBitmap(pictureDatas.peek().bitmap, cellRect.width(), cellRect.height());

                    pictureDatasStackAll.push(temp);
                    pictureDatas.push(temp);

                }
            }

            invalidate();
        }
    }

    /**
     * 列排版元素
     *
     * @param sensitivity 灵敏度（利用计算点位的算法）
     */
    public void layoutColumns(int sensitivity, boolean isFirst) {
        // Places every word in one vertically centred row.
        if (dataSourceList == null) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(1);
        }
        if (cellRect == null) {
            cellRect = new Rect();
        }
        // Each cell is screen width / n, so only the integer-division remainder is left for gaps:
        // 7 words on 1080 give 154 px cells and (1080 - 1078) / 6 = 0.
        cellWidth = getScreenWidth() / dataSourceList.size();
        int spaceNum = dataSourceList.size() - 1 > 0 ? dataSourceList.size() - 1 : 1;
        // A nonzero sensitivity is a percentage of spacingRank; 0 uses the remainder-based gap.
        if (sensitivity != 0) {
            sensitivity = spacingRank * sensitivity / 100;
        } else {
            spacingRank = (getScreenWidth() - (cellWidth * dataSourceList.size())) / spaceNum;
            sensitivity = spacingRank;
        }
        cellHeight = cellWidth;
        if (isFirst) {
            spacingRank = (getScreenWidth() - (cellWidth * dataSourceList.size())) / spaceNum;
            spacingRow = 0;
        }
        if (spacingRank == 0) {
            spacingRank = (getScreenWidth() - (cellWidth * dataSourceList.size())) / spaceNum;
        }
        clampCellSize();

        cellRect.left = 0;
        cellRect.right = cellWidth;
        cellRect.top = 0;
        cellRect.bottom = cellHeight;
        cellRectF = new RectF();
        cellRectF.set(cellRect);
        // Vertical centring uses this view's height, not the screen height.
        cellRectF.top = (getHeight() - cellHeight) / 2;
        cellRectF.bottom = cellRectF.top + cellHeight;
        //打印内容
        if (dataSourceList != null) {
            for (int currentIndex = 0; currentIndex < dataSourceList.size(); currentIndex++) {
                ArrayDeque<PictureData> pictureDatas = dataSourceList.get(currentIndex);

                // 设置显示的位置
                if (currentIndex == 0) {


                    // The row is centred: 4 cells of 270 with no gap give left = (1080 - 1080) / 2
                    // = 0.
                    cellRectF.left = ((getScreenWidth() - spaceNum * sensitivity) - (dataSourceList.size() * cellWidth)) / 2;
                    cellRectF.right = cellRectF.left + cellWidth;
                } else {


                    cellRectF.left += cellWidth + sensitivity;
                    cellRectF.right = cellRectF.left + cellWidth;
                }



                PictureData pictureData = pictureDatas.peek();
                PictureData temp = PictureUtils.copy(pictureData, cellRectF);

                temp.bitmap = PictureUtils.resizeBitmap(pictureDatas.peek().bitmap, cellRect.width(), cellRect.height());

                pictureDatasStackAll.push(temp);
                pictureDatas.push(temp);

            }
        }
        invalidate();
    }

    public void layoutGridCells(int effect, int sensitivity, boolean isFirst) {
        if (dataSourceList == null) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(1);
        }
        if (cellRect == null || cellRect.width() == 0) {
            cellRect = new Rect();
        }
        if (cellRectF == null) {
            cellRectF = new RectF();
        }
        // With no words, the method returns after the rectangles are created, so later frames can
        // still read them.
        if (dataSourceList.size() == 0) {
            return;
        }
        List<ArrayDeque<PictureData>> dataSourceList = this.dataSourceList;

        // A first pass recomputes the counts and squares the cell. The full even gaps are worked
        // out, but the saved gaps start at 0, so cells are packed and centred; for example (1920 -
        // 7*137) / 6 = 160 is kept as spacingRow while 0 is used.
        if (isFirst) {
            updateRowRank(dataSourceList.size());
            clampCellSize();
            spacingRow = (getScreenHeight() - (cellHeight * rank)) / ((rank - 1 == 0) ? 1 : rank - 1);
            savedSpacingRow = 0;
            spacingRank = (getScreenWidth() - (cellWidth * row)) / ((row - 1 == 0) ? 1 : row - 1);
            savedSpacingRank = 0;
        } else {
            // Later passes take the cell size from the first word's current bounds.
            cellWidth = (int) (dataSourceList.get(0).peek().right - dataSourceList.get(0).peek().left);
            cellHeight = (int) (dataSourceList.get(0).peek().bottom - dataSourceList.get(0).peek().top);
        }
        if (!isFirst) {
            // effect 0 tunes the gap between cells in a column and effect 1 the gap between
            // columns; sensitivity 0 restores the full even spread, otherwise that percentage of
            // it is used.
            if (effect == 0) {
                if (sensitivity == 0) {
                    spacingRow = (getScreenHeight() - (cellHeight * rank)) / ((rank - 1 > 0 ? rank - 1 : 1));
                    savedSpacingRow = spacingRow;
                } else {
                    savedSpacingRow = spacingRow * sensitivity / 100;
                }
            } else if (effect == 1) {
                if (sensitivity == 0) {
                    spacingRank = (getScreenWidth() - (cellWidth * row)) / ((row - 1 > 0 ? row - 1 : 1));
                    savedSpacingRank = spacingRank;
                } else {
                    savedSpacingRank = spacingRank * sensitivity / 100;
                }
            }
        }
        cellRect.left = 0;
        cellRect.right = cellWidth;
        cellRect.top = 0;
        cellRect.bottom = cellHeight;
        cellRectF.set(cellRect);

        int currentIndex = 0;
        // Columns are filled right to left, and cells top to bottom within each column.
        for (int addToLeft = 1; addToLeft <= row; addToLeft++) {
            if (addToLeft == 1) {
                // 第一列：全部列居中后最右侧的位置，之后的列从右向左排列
                cellRectF.right = ((row - 1 > 0 ? row - 1 : 1) * savedSpacingRank + (cellWidth * row + getScreenWidth())) / 2;
                cellRectF.left = cellRectF.right - cellWidth;
            } else {
                cellRectF.right = cellRectF.left - savedSpacingRank;
                cellRectF.left = cellRectF.right - cellWidth;
            }


            for (int addToTop = 0; addToTop < rank; addToTop++) {

                // && binds tighter than ||, so a cell below the top is skipped when the words left
                // are no more than the columns left. This keeps at least one word for each
                // remaining column; 5 words in 4 columns of 2 fill as 2, 1, 1, 1.
                if (dataSourceList.size() <= currentIndex || dataSourceList.size() - currentIndex <= row - addToLeft && addToTop != 0)
                    continue;


                ArrayDeque<PictureData> pictureDatas = dataSourceList.get(currentIndex);
                PictureData pictureData = pictureDatas.peek();
                if (addToTop == 0) {

                    // The first cell in each column is centred vertically: 7 cells of 137 with no
                    // gap give (1920 - 959) / 2 = 480.
                    cellRectF.top = ((getScreenHeight() - (cellHeight * rank)) - ((rank - 1 > 0 ? rank - 1 : 1) * savedSpacingRow)) / 2;
                    cellRectF.bottom = cellRectF.top + cellHeight;
                } else {
                    cellRectF.top = cellRectF.bottom + savedSpacingRow;
                    cellRectF.bottom = (cellRectF.top + cellHeight);

                }

                // A mutable copy lets paint actions draw into the new entry's bitmap through
                // maskCanvas while the entry below it keeps its own bitmap.
                Bitmap newBitmap = pictureData.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap oldBitmap = pictureData.bitmap;
                PictureData temp = PictureUtils.copy(pictureData, cellRectF);
                temp.bitmap = newBitmap;

                // During the first layout run from onDraw, needsRedraw is still true, so that
                // layout adds nothing to the history stack.
                if (!needsRedraw) {
                    pictureDatasStackAll.push(temp);

                }
                pictureDatas.push(temp);
                currentIndex++;
            }
        }
        // Every grid layout resets the fill colour to black.
        setImgFontColor(Color.BLACK);
        invalidate();
    }

    /**
     * 根据图片数据的位置、缩放与旋转角度更新其变换矩阵
     *
     * @param baseData
     */
    public void updateTransform(PictureData baseData) {
        // Builds the matrix as scale, then a move to the entry's top-left, then a rotation; an
        // existing matrix object is reused.
        if (baseData == null) return;
        Matrix curMatrix = baseData.matrix != null ? baseData.matrix : new Matrix();
        curMatrix.reset();
        curMatrix.setScale(scale, scale);
        curMatrix.postTranslate(baseData.left, baseData.top);
        final float cx = baseData.right;
        final float cy = baseData.bottom;
        final float bitmapCy = cy + (baseData.bitmap.getHeight() * (baseData.getScale() - 1)) + baseData.top;
        final float bitmapCx = cx + (baseData.bitmap.getWidth() * (baseData.getScale() - 1)) + baseData.left;
        // The pivot is half of right + left plus any bitmap growth from the entry's scale; at
        // scale 1 with left 100 and right 300 it is 200, the horizontal centre.
        final float rotatex = bitmapCx / 2;
        final float rotatey = (bitmapCy + 1) / 2;
        final float rotate = baseData.rotate;
        curMatrix.postRotate(rotate, rotatex, rotatey);
        baseData.rotate = rotate;
        // Records the scale that was applied as the entry's total scale.
        baseData.totalScale = scale;
        baseData.matrix = curMatrix;
    }
    //</editor-fold>
}
