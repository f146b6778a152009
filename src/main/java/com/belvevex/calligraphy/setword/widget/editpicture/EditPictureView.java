/*
 * Renders a set of calligraphy character images as one editable page and lets the user arrange,
 * select, drag, pinch-scale, rotate, erase, fill and recolour them, with undo and redo.
 * dataSourceList holds one ArrayDeque per character whose head is the state that gets drawn; most
 * edits push a PictureData copy onto that deque and onto pictureDatasStackAll, the shared history,
 * and undo moves states from that history into redoStack. setDataSourceList must be called first:
 * it sets pendingLoads, each asynchronous load started by addPicture counts it down, and onDraw
 * draws nothing until the count reaches zero and then runs the grid layout once. Touch positions
 * become page positions through (x - translateX + scaleOffsetX) / viewScale, the inverse of the
 * pan and zoom that onDraw applies. History changes cast lockVisibleListener to
 * EditPictureOperationListener to show or hide the undo and redo controls, so that listener must
 * be set before any edit or layout.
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
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import common.util.CollectionUtils;

import app.calligraphy.base.util.PictureUtils;
import app.util.ToastUtil;
import app.resource.EditBaseTask;
import app.resource.EditPictureOperationListener;
import app.calligraphy.base.setword.R;
import app.setword.util.BitmapUtils;
import app.base.ResultConsumer;
import app.picture.Editable2;
import app.picture.PictureBase;
import app.picture.PictureData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditPictureView extends View implements Editable2 {
    /**
     * Raw screen position of the previous paint event. addStrokePoint uses it as the start of the
     * next stroke segment, and onDraw centres the brush circle on it.
     */
    public float lastTouchX;
    public float lastTouchY;
    public int layoutType;
    /**
     * Starts at 1 so that onDraw draws nothing before setDataSourceList replaces it with the word
     * count. Each finished or failed image load decrements it, and drawing begins when it reaches
     * 0.
     */
    public int pendingLoads = 1;
    public boolean textFirst = true;
    /**
     * States taken off the history by undo. undo appends to the tail and redo removes from the
     * tail, so the newest undone state comes back first; discardRedo pops from the head instead.
     */
    public ArrayDeque<PictureData> redoStack;
    /**
     * Mutable ARGB_8888 copy of the edit background. onDraw resizes it to the cell size and draws
     * it over the selected picture while fullScreen is false.
     */
    public Bitmap copyBitmap;
    // 0: 无  16: 擦除  21: 填充
    public int paintStatus;
    /**
     * Width of erase strokes and radius of the erase brush circle, in page units.
     * setErasePaintWidth maps its argument onto 20 plus a fifth of it.
     */
    public int eraseWidth = 20;
    /**
     * Set when pictures are added. onDraw's first complete pass then draws the background, runs
     * the grid layout and clears it. While it is true, layoutGrid pushes its states onto the
     * deques only, so the initial layout never enters the shared history.
     */
    public boolean needsBackgroundRefresh;
    /**
     * Paints that setPaintStatus configures. The strokes themselves are drawn with the per-state
     * paints in PictureData.PaintAction, and applyFontColor recolours erasePaint.
     */
    public Paint erasePaint;
    public Paint fillPaint;
    public int fillWidth = 20;
    /**
     * The state that last received a stroke. When a stroke moves on to a different state, the path
     * gets an extra moveTo so that it does not join up with that state's last point.
     */
    public PictureData lastEditPicture;

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Number of cell columns placed across the page (layoutGrid fills them from right to left). 0
     * means it is not yet known, and computeLayout or setDataSourceList then works it out from the
     * word count.
     */
    public int row;
    /**
     * Cell size only, with its origin at 0,0. drawRect carries the on-page position that each
     * layout computes from it.
     */
    public Rect bitmapRect;
    public int rank = 1;//列，纵向
    /**
     * Gaps between columns (spacingRank) and between cells in a column (spacingRow). The matching
     * *Px fields hold the gap actually applied once a percentage has been taken.
     */
    public int spacingRank;
    public int spacingRow;
    public RectF drawRect;
    /**
     * One deque per character, in the order addPicture added them. The head of each deque is the
     * current state, and the tail is the first state loaded.
     */
    public List<ArrayDeque<PictureData>> dataSourceList;

    /**
     * The state currently being dragged, pinched or painted. Touch handling replaces it, and undo
     * clears it.
     */
    public PictureData pictureDataEdit;
    /**
     * Shared history across all characters, newest state first. Undo pops from its head and looks
     * for the deque whose states include the popped one.
     */
    public ArrayDeque<PictureData> pictureDatasStackAll;
    public Paint basePaint;
    /**
     * Drawable resource used for the background bitmap. It is loaded at the display size by
     * setBackGround and lazily by onDraw.
     */
    @DrawableRes
    public int backgroundResId;
    public EditClickSecondListener editClickSecondListener;
    /**
     * Last finger position used for dragging a picture. resetTransform sets it to -1, and the down
     * handler replaces that with the press position before any move arrives.
     */
    public float moveStartX = -1;
    public float moveStartY = -1;
    /**
     * Canvas pan in screen pixels. handleViewTouch adds finger deltas to it, and onDraw applies it
     * after zooming.
     */
    public float translateX;
    public float translateY;

    //0:放大  1:缩小  3:移动  2:无
    public int canvasType = 2;
    /**
     * The zoom pivot is placed at the centre of the view on each two-finger canvas move.
     */
    public float pivotX, pivotY; // 缩放轴心
    public double pinchBaseDistance; // 双指起始距离
    public float rotateStartAngle;   // 旋转起始角度
    public boolean pinchStarted;     // 双指刚开始
    /**
     * Running scale of pictureDataEdit during a pinch. updatePictureMatrix builds the matrix from
     * this field, and the pinch code keeps it between baseScale / 2 and baseScale * 4, which is
     * 0.5 to 4 after resetTransform.
     */
    public float scale;//针对每一个picture
    public float viewScale = 1; //整个view的scale
    public float baseScale;          // 基础缩放值
    public float pinchScaleStep;     // 本次手势缩放倍数
    public boolean hasMoved;

    public boolean fullScreen = true;
    /**
     * Equals (viewScale - 1) * pivot and is recomputed on every draw. For example, viewScale 2
     * with pivotX 540 gives 540, which every touch-to-page conversion adds back before dividing by
     * viewScale.
     */
    public float scaleOffsetY;
    public float scaleOffsetX;
    /**
     * The value 1 works as a sentinel: the next two-finger canvas move takes its own finger
     * distance as the base instead of zooming against 1 pixel.
     */
    public double pinchStartDistance; //两指按下时的间距
    /**
     * Reset to 1 on every down and up event, so canvas zoom is held between minZoom / 2 and
     * minZoom * 4, that is 0.5 to 4.
     */
    public float minZoom;
    public float pinchRatio = 1;
    /**
     * 1 while a paint finger is down or moving and 0 otherwise. onDraw draws the brush circle only
     * while it is 1.
     */
    public int touchActive;
    public Paint highlightPaint = null;
    @ColorInt
    public int imgFontColor = Color.BLACK; //编辑界面的全局颜色
    @ColorInt
    public int imgRealFontColor = Color.BLACK; //真正改变的时候的颜色
    /**
     * A single Canvas reused for stroke rendering. setBitmap points it at whichever state's bitmap
     * is being painted, so no Canvas is allocated per frame.
     */
    public Canvas drawCanvas = null;
    public int itemWidth/*格子宽*/, itemHeight /*格子高*/;
    /**
     * These start from spacingRow and spacingRank at construction, when both are still 0. Each
     * layout rewrites them.
     */
    public int spacingRowPx = spacingRow;
    public int spacingRankPx = spacingRank;
    /**
     * Zoom-then-pan transform that onDraw concatenates onto the canvas. It stays the identity
     * until the first normal draw pass sets it.
     */
    public Matrix drawMatrix;
    /**
     * Set when one of two fingers lifts, so that the next two-finger move restarts the pinch from
     * its own distance instead of jumping.
     */
    public boolean pinchPending;
    /**
     * On ACTION_DOWN it holds the press time. On ACTION_UP it becomes the press duration, so "now
     * minus currentTouchTime" is then far above 100 ms and the idle test in onTouchEvent passes.
     */
    public long currentTouchTime = 0;
    public LockVisibleListener lockVisibleListener;
    /**
     * Number of steps recorded by paint strokes and recolouring. applyMoveSteps, undoMoveSteps and
     * redoMoveSteps consume it and reset it to 0.
     */
    public int moveIndex;
    /**
     * Previous finger position for panning the canvas, refreshed on each pan move so that each
     * move adds only its own delta.
     */
    public float touchStartX, touchStartY;
    public Bitmap backgroundBitmap;
    public AfterTouchListener afterTouchListener;
    public BeforeTouchListener beforeTouchListener;

    /**
     * false makes onDraw overlay copyBitmap on the selected picture and show the lock control.
     * true draws the pictures alone.
     */
    public void setFull(boolean full) {
        fullScreen = full;
        invalidate();
    }

    public boolean isFull() {
        return fullScreen;
    }

    public void setLockVisibleListener(LockVisibleListener lockVisibleListener) {
        this.lockVisibleListener = lockVisibleListener;
    }

    public void setClickEditListener(ClickEditListener clickEditListener) {

    }

    public EditPictureView(Context context) {
        super(context);
        init(context, null);
    }

    public EditPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * rank defaults to 7 and row to 0 when the attributes are absent; row 0 means it is derived
     * later from the word count. The two history deques must exist before any touch, undo or
     * setDataSourceList, because those use them without null checks.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditPictureView);
            rank = a.getInt(R.styleable.EditPictureView_normal_rank, 7);
            row = a.getInt(R.styleable.EditPictureView_normal_row, 0);
            a.recycle();
        }
        fullScreen = true;
        pictureDatasStackAll = new ArrayDeque<>();
        redoStack = new ArrayDeque<>();
        new HashMap<>();
        // copy(ARGB_8888, true) yields a mutable bitmap, which resizeBitmap and drawBitmap then
        // work on in onDraw.
        copyBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.setword_word_edit_bg).copy(Bitmap.Config.ARGB_8888, true);
    }


    public PictureData getPictureDataEdit() {
        return pictureDataEdit;
    }

    /**
     * Pushes one new state per character with a scale of the copy's getScale() plus percent / 100.
     * The translate moves left by half of the width growth, so each picture widens evenly about
     * its horizontal centre while its top stays fixed.
     */
    public void scaleAll(int percent) {
        if (null != dataSourceList) {
            for (int i = 0; i < dataSourceList.size(); i++) {
                ArrayDeque<PictureData> pictureDatas = dataSourceList.get(i);
                PictureData pictureDataNew = PictureUtils.copy(pictureDatas.peek());
                Matrix matrix = pictureDataNew.matrix;
                if (null == matrix) {
                    matrix = new Matrix();
                    pictureDataNew.matrix = matrix;
                }
                matrix.reset();
                // Example: with getScale() 1, percent 20, left 100 and right 200, the scale is 1.2
                // and the x offset is 100 - 100 * 0.2 / 2 = 90.
                float scalePer = percent * 1.0f / 100;
                matrix.postScale(pictureDataNew.getScale() + scalePer, pictureDataNew.getScale() + scalePer);
                matrix.postTranslate(pictureDataNew.left - ((pictureDataNew.right - pictureDataNew.left) * (pictureDataNew.getScale() + scalePer - 1) / 2), pictureDataNew.top);
                // totalScale is set from the percentage alone, not added to the copy's earlier
                // scale.
                pictureDataNew.totalScale = 1 + scalePer;
                pictureDatas.push(pictureDataNew);
                // The new state goes onto the shared history too, so undo removes one scaled state
                // per call.
                pictureDatasStackAll.push(pictureDataNew);
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
            }
        }
        invalidate();

    }

    /**
     * Swaps pictureDataEdit's image, in place and without a history entry, for the one named by
     * the bean, loaded at the current bitmap's size. pictureDataEdit and its bitmap must be
     * non-null when this is called.
     */
    public void updatePictureFromBean(WordItemBean data) {
        // The state is captured now, so a later change of pictureDataEdit before the load finishes
        // does not redirect the result.
        final PictureData target = pictureDataEdit;
        final int targetWidth = target.bitmap.getWidth();
        final int targetHeight = target.bitmap.getHeight();
        PictureUtils.loadImage(getContext(), data.getImg(), new CustomTarget<PictureDrawable>(targetWidth, targetHeight) {
            @Override
            public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                Bitmap bitmap = BitmapUtils.drawableToBitmap(resource, targetWidth, targetHeight);
                // The old bitmap is recycled before the new one replaces it, so nothing may keep
                // drawing the old reference after this callback.
                if (target.bitmap != null) {
                    target.bitmap.recycle();
                }
                target.drawable = resource;
                target.bitmap = bitmap;
                target.imgUrl = data.getImg();
                target.authorName = data.getAuthorName();
                target.text = data.getChirography();
                target.name = data.getWord();
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Converts the screen point to page coordinates, then tests it against each head's box. The
     * box keeps its top-left corner and grows right and down by the scale. Example: left 100,
     * right 200 and scale 1.5 cover x from 100 to 250. Returns on the first hit.
     */
    public boolean hitTestPicture(float x, float y) {
        float newX = (x - translateX + scaleOffsetX) / viewScale;
        float newY = (y - translateY + scaleOffsetY) / viewScale;
        if (null == dataSourceList) {
            return false;
        }
        int size = dataSourceList.size();
        for (int i = 0; i < size; i++) {
            ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
            PictureData pictureData = pictureDataArrayDeque.peek();
            int editType = pictureData.editType;
            float scale = 1f;
            // Without a matrix the picture is treated as unscaled, whatever getScale() would
            // report.
            if (null != pictureData.matrix) {
                scale = pictureData.getScale();
            }
            float pLeft = pictureData.left;
            float pRight = pictureData.right;
            float pTop = pictureData.top;
            float pBottom = pictureData.bottom;
            float width = (pRight - pLeft) * scale;
            float height = (pBottom - pTop) * scale;
            //判断当前点是否在某个pictureData区域内
            float leftSuit = pLeft;
            float rightSuit = pLeft + width;
            float topSuit = pTop;
            float bottomSuit = pTop + height;
            if (leftSuit <= newX && rightSuit >= newX && topSuit <= newY && bottomSuit >= newY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deselects only the first head found with editType 6 and returns true. Returns false when
     * nothing is selected, which callers can use to tell whether a tap consumed the selection.
     */
    public boolean deactivateSelected() {
        if (null == dataSourceList) {
            return false;
        }
        int size = dataSourceList.size();
        for (int i = 0; i < size; i++) {
            ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
            PictureData pictureData = pictureDataArrayDeque.peek();
            // editType 6: 选中编辑  7: 未编辑
            if (pictureData.editType == 6) {
                pictureData.editType = 7;
                pictureData.status = 0;
                invalidate();
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the deque heads, so an older selected state further down a deque does not count.
     */
    public boolean hasSelectedPicture() {
        if (null == dataSourceList) {
            return false;
        }
        int size = dataSourceList.size();
        for (int i = 0; i < size; i++) {
            ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
            PictureData pictureData = pictureDataArrayDeque.peek();
            if (pictureData.editType == 6) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatch order: the before-listener may consume the event, canvas pan and zoom run when
     * nothing is selected or on a press, then paint mode (16 erase, 21 fill) or picture drag,
     * pinch and rotate run, and the after-listener sees every event that was not consumed first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != beforeTouchListener && beforeTouchListener.onBeforeTouch(event)) {
            return true;
        }
        boolean handled = true;
        // 按下时记录时间，抬起时记录按压时长
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down time is stored here, and on up it becomes the press duration;
            // handleViewTouch compares against it to ignore pans in the first 100 ms.
            currentTouchTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            currentTouchTime = System.currentTimeMillis() - currentTouchTime;
        }
        // The canvas may pan and zoom only when no head or edited state is selected, the 100 ms
        // window has passed and no paint mode is active. Presses always reach handleViewTouch so
        // that it can reset its pinch and pan bases.
        boolean idle = !hasSelectedPicture()
                && (pictureDataEdit == null || pictureDataEdit.editType != 6)
                && System.currentTimeMillis() - currentTouchTime > 100
                && paintStatus == 0;
        if (idle || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            // Status 3 marks a picture being dragged; the canvas must not pan underneath it.
            if (pictureDataEdit == null || pictureDataEdit.status != 3) {
                // 整个画布的拖动和缩放
                handleViewTouch(event);
            }
        }
        // In paint mode every picture under the finger is painted, and dataSourceList must be
        // non-null here.
        if (paintStatus == 16 || paintStatus == 21) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchActive = 1;
                for (int i = 0; i < dataSourceList.size(); i++) {
                    PictureData pictureData = dataSourceList.get(i).peek();
                    float scale = 1;
                    // A scale of 0 is treated as 1, so the hit box never collapses to nothing.
                    if (pictureData.getScale() != 0) {
                        scale = pictureData.getScale();
                    }
                    float height = (pictureData.bottom - pictureData.top) * scale;
                    float width = (pictureData.right - pictureData.left) * scale;
                    //判断当前点是否在某个pictureData区域内
                    if ((event.getX() - translateX + scaleOffsetX) / viewScale > pictureData.left
                            && (event.getX() - translateX + scaleOffsetX) / viewScale < pictureData.left + width
                            && (event.getY() - translateY + scaleOffsetY) / viewScale > pictureData.top
                            && (event.getY() - translateY + scaleOffsetY) / viewScale < pictureData.top + height) {
                        // Each picture entered on press counts one step for applyMoveSteps and the
                        // other move-step methods.
                        incrementMoveIndex();
                        // Every picture under the finger on press gets a new history state. The
                        // old head is marked unselected with status 21, and the copy becomes
                        // pictureDataEdit, so the stroke lands on the new state, in its own copy
                        // of the bitmap: the old head keeps the earlier strokes for undo.
                        PictureData pictureDataNew = PictureUtils.copy(pictureData);
                        pictureDataNew.bitmap = pictureData.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        pictureDatasStackAll.push(pictureDataNew);
                        if (pictureDatasStackAll.size() > 0) {
                            ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                        }
                        pictureData.editType = 7;
                        pictureData.status = 21;
                        pictureDataEdit = pictureDataNew;
                        float newScale = pictureDataNew.getScale();
                        if (newScale == 0) {
                            newScale = 1;
                        }
                        // Page position relative to the picture, divided by its scale, gives
                        // bitmap pixels. Example: page x 150, left 100 and scale 2 give 25.
                        float startX = ((event.getX() - translateX + scaleOffsetX) / viewScale - pictureDataNew.left) / newScale;
                        float startY = ((event.getY() - translateY + scaleOffsetY) / viewScale - pictureDataNew.top) / newScale;
                        // The copied state may already carry a PaintAction from earlier strokes;
                        // its paths are reused so that the stroke builds on them.
                        PictureData.PaintAction paintAction = pictureDataNew.paintAction;
                        if (paintStatus == 16) {
                            if (paintAction == null) {
                                paintAction = new PictureData.PaintAction();
                            }
                            // Whether a paint is needed is decided by the path being absent, so an
                            // existing path keeps its paint and only has the width and colour
                            // refreshed.
                            if (paintAction.erasePath == null) {
                                Paint erasePaint = new Paint();
                                erasePaint.setColor(Color.TRANSPARENT);
                                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                erasePaint.setStrokeWidth(eraseWidth);
                                erasePaint.setStyle(Paint.Style.STROKE);
                                paintAction.setErasePaint(erasePaint);
                            } else {
                                paintAction.erasePaint.setStrokeWidth(eraseWidth);
                                paintAction.erasePaint.setColor(Color.TRANSPARENT);
                            }
                            if (paintAction.erasePath == null) {
                                paintAction.setErasePath(new Path());
                                paintAction.erasePath.moveTo(startX, startY);
                            }
                            // Whatever the two checks above do, the moveTo after them always runs,
                            // so each press starts a new contour at the finger and the first
                            // quadTo of the stroke begins there.
                            if (lastEditPicture == null || !lastEditPicture.equals(pictureDataNew)) {
                                paintAction.erasePath.moveTo(startX, startY);
                                lastEditPicture = pictureDataNew;
                            }
                            paintAction.erasePath.moveTo(startX, startY);
                        } else if (paintStatus == 21) {
                            if (paintAction == null) {
                                paintAction = new PictureData.PaintAction();
                            }
                            if (paintAction.fillPaint == null) {
                                Paint fillPaint = new Paint();
                                fillPaint.setAntiAlias(false);
                                fillPaint.setColor(getImgFontColor());
                                fillPaint.setStrokeWidth(fillWidth);
                                fillPaint.setStyle(Paint.Style.STROKE);
                                paintAction.setFillPaint(fillPaint);
                            } else {
                                paintAction.fillPaint.setStrokeWidth(fillWidth);
                                paintAction.fillPaint.setColor(getImgFontColor());
                            }
                            if (paintAction.fillPath == null) {
                                paintAction.setFillPath(new Path());
                                paintAction.fillPath.moveTo(startX, startY);
                            }
                            if (lastEditPicture == null || !lastEditPicture.equals(pictureDataNew)) {
                                paintAction.fillPath.moveTo(startX, startY);
                                lastEditPicture = pictureDataNew;
                            }
                            paintAction.fillPath.moveTo(startX, startY);
                        }
                        pictureDataNew.paintAction = paintAction;
                        // The copy becomes this deque's head, so onDraw renders the stroke into
                        // the copy's own bitmap.
                        dataSourceList.get(i).push(pictureDataNew);
                        lastEditPicture = pictureDataNew;
                    }
                }
                // Remembering the press point lets the first move draw its segment from where the
                // finger went down.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // touchActive 0 hides the brush circle on the next draw.
                touchActive = 0;
                for (int i = 0; i < dataSourceList.size(); i++) {
                    ArrayDeque<PictureData> pictureDatas = dataSourceList.get(i);
                    PictureData pictureData = pictureDatas.peek();
                    PictureData.PaintAction paintAction = pictureData.paintAction;
                    // By the time the finger lifts, onDraw has already rendered the stroke into
                    // the bitmap. Resetting the path stops it from being drawn again, and the next
                    // stroke starts from an empty path. A picture the finger never touched has
                    // no paint action.
                    if (paintAction == null) {
                        continue;
                    }
                    // Only the path of the active mode is reset; the other mode's path stays in
                    // the PaintAction and is drawn again by onDraw and by redo.
                    if (paintAction.fillPath != null && paintStatus == 21) {
                        paintAction.fillPath.reset();
                    }
                    if (paintAction.erasePath != null && paintStatus == 16) {
                        paintAction.erasePath.reset();
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // On each move, a picture whose head is not pictureDataEdit, because the finger
                // has slid onto it, gets a new state as on press. The picture already being
                // painted just has the new segment added.
                touchActive = 1;
                float x = event.getX();
                float y = event.getY();
                for (int i = 0; i < dataSourceList.size(); i++) {
                    //实时判断是否在 pictureData 区域内
                    PictureData pictureData = dataSourceList.get(i).peek();
                    float scale = 1;
                    if (pictureData.getScale() != 0) {
                        scale = pictureData.getScale();
                    }
                    float height = (pictureData.bottom - pictureData.top) * scale;
                    float pointX = (x - translateX + scaleOffsetX) / viewScale;
                    if (pointX > pictureData.left && pointX < pictureData.left + (pictureData.right - pictureData.left) * scale) {
                        float pointY = (y - translateY + scaleOffsetY) / viewScale;
                        if (pointY > pictureData.top && pointY < pictureData.top + height) {
                            // Comparison is by equals against pictureDataEdit. After the copy is
                            // pushed it is the head, so later moves over the same picture take the
                            // other branch.
                            if (!pictureData.equals(pictureDataEdit)) {
                                incrementMoveIndex();
                                PictureData pictureDataNew = PictureUtils.copy(pictureData);
                                pictureDataNew.bitmap = pictureData.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                pictureDatasStackAll.push(pictureDataNew);
                                if (pictureDatasStackAll.size() > 0) {
                                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                                }
                                pictureData.editType = 7;
                                pictureData.status = 21;
                                pictureDataEdit = pictureDataNew;
                                dataSourceList.get(i).push(pictureDataNew);
                                // lastTouchX and lastTouchY still hold the previous event here;
                                // they are updated only after all pictures have been handled, so
                                // every picture gets the same segment.
                                addStrokePoint(pictureDataNew, x, y);
                                lastEditPicture = pictureDataNew;
                            } else {
                                pictureDataEdit = pictureData;
                                addStrokePoint(pictureData, x, y);
                            }
                        }
                    }
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // The redraw renders the longer path into the head bitmaps.
                invalidate();
            }
            // Every paint event, press, move or lift, drops at most one redo entry.
            discardRedo();
        } else {
            // Outside paint mode the brush circle is hidden and the fingers act on the selected
            // picture.
            touchActive = 0;
            if (event.getPointerCount() == 1) {    // 单指拖拽
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // handled becomes false when no selected, grabbed picture moved, which lets
                    // the event go on to the parent.
                    handled = movePicture(event.getX(), event.getY());
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each press starts from a fresh pinch base and a scale taken from the current
                    // pictureDataEdit.
                    hasMoved = false;
                    resetTransform();
                    // 准备拖拽选中的图片
                    if (pictureDataEdit == null || pictureDataEdit.status != 3) {
                        // selectPictureAt needs page coordinates, so the screen point is converted
                        // with the current pan and zoom.
                        if (selectPictureAt((event.getX() - translateX + scaleOffsetX) / viewScale, (event.getY() - translateY + scaleOffsetY) / viewScale)) {
                            for (ArrayDeque<PictureData> pictureDatas : dataSourceList) {
                                if (pictureDatas.contains(pictureDataEdit)) {
                                    pictureDatasStackAll.contains(pictureDataEdit);
                                }
                            }
                            // Status 3 marks the picture as grabbed, which makes movePicture
                            // accept it and keeps the canvas from panning.
                            if (pictureDataEdit != null)
                                pictureDataEdit.status = 3;
                        }
                        moveStartX = event.getX();
                        moveStartY = event.getY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A quick second tap opens editing. The timestamp is refreshed only when an
                    // already selected picture is pressed, so lifting within 299 ms without moving
                    // calls onEditClick.
                    if (pictureDataEdit != null && System.currentTimeMillis() - pictureDataEdit.getTimestamp() < 299 && !hasMoved) {
                        if (editClickSecondListener != null) {
                            editClickSecondListener.onEditClick(pictureDataEdit);
                        }
                    }
                    if (pictureDataEdit != null) {
                        // Status 0 releases the grab, so further single-finger moves no longer
                        // drag it.
                        pictureDataEdit.status = 0;
                    }
                    resetTransform();
                }
            }
            //双指缩放
            else if (event.getPointerCount() == 2) {
                // The mask strips the pointer index, so a second finger's down and up events reach
                // the matching cases.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_DOWN:
                        // The angle at the start of the two-finger gesture is the base that
                        // rotateSelected measures deltas from.
                        rotateStartAngle = angleBetween(event);
                        float x0 = event.getX(0), x1 = event.getX(1);
                        float y0 = event.getY(0), y1 = event.getY(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (pictureDataEdit != null) {
                            if (pictureDataEdit.lock) {
                                ToastUtil.showShort(getContext().getString(R.string.setword_img_locked));
                            } else {
                                // Rotation is applied on every move, before the scale step, from
                                // the change in angle between the two fingers.
                                rotateSelected(event);
                                // A base of 1 means resetTransform has just run, and pinchStarted
                                // means a finger was lifted; either way this move's distance
                                // becomes the base.
                                if (pinchBaseDistance == 1 || pinchStarted) {
                                    pinchBaseDistance = getPinchDistance(event);
                                    pinchStarted = false;
                                }
                                double pinchDistance = getPinchDistance(event);
                                // Status 2 means growing and 1 shrinking; onDraw rebuilds the
                                // matrix for heads in status 1, 2 or 8.
                                if (pinchDistance > pinchBaseDistance) {
                                    pictureDataEdit.status = 2;
                                } else {
                                    pictureDataEdit.status = 1;
                                }
                                //进行缩放并更新matrix
                                if ((pictureDataEdit.status == 2 && scale < baseScale * 4)
                                        || (pictureDataEdit.status == 1 && scale > baseScale / 2)) {
                                    // A step is taken only while scale is still inside the bound
                                    // in the current direction, then it is clamped. Example: scale
                                    // 3.8 with step 1.1 gives 4.18, clamped to 4 when baseScale is
                                    // 1.
                                    pinchScaleStep = (float) (pinchDistance / pinchBaseDistance);
                                    // 累积应用到 scale
                                    scale *= pinchScaleStep;
                                    if (scale > baseScale * 4) scale = baseScale * 4;
                                    else if (scale < baseScale / 2) scale = baseScale / 2;
                                    // Moving the base to the current distance makes each step
                                    // relative to the previous move, so the steps multiply up to
                                    // the overall pinch ratio.
                                    pinchBaseDistance = pinchDistance;
                                }
                                invalidate();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                        // Lifting a finger clears the angle base and marks the distance base for
                        // renewal, so the fingers left down do not cause a jump.
                        rotateStartAngle = 0f;
                        pinchStarted = true;      // 标记：下次 move 重新基准
                        break;
                }
            }
        }
        if (afterTouchListener != null) {
            afterTouchListener.onAfterTouch(event);
        }

        // The result is false only when a single-finger move found no picture to drag.
        return handled;
    }

    /**
     * Rebuilds the matrix from the field scale, not from the picture's own value: scale about the
     * origin, move to left/top, then rotate about a centre that allows for the growth of the
     * bitmap. The matrix is created when the picture has none and stored back at the end.
     */
    public void updatePictureMatrix(PictureData pictureData) {
        if (pictureData == null) {
            return;
        }
        Matrix matrix = pictureData.matrix;
        if (null == matrix) {
            matrix = new Matrix();
        }
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(pictureData.left, pictureData.top);
        // px holds the vertical centre and py the horizontal one, and they are passed as y and x
        // below. Example: top 0, bottom 100, bitmap height 100 and getScale() 1.5 give (100 + 50 +
        // 0 + 1) / 2 = 75.5.
        float px = ((pictureData.bottom + (pictureData.getScale() - 1) * pictureData.bitmap.getHeight()) + pictureData.top + 1) / 2;
        float py = ((pictureData.right + (pictureData.getScale() - 1) * pictureData.bitmap.getWidth()) + pictureData.left) / 2;
        float totalrotate = pictureData.rotate;
        matrix.postRotate(totalrotate, py, px);
        pictureData.rotate = totalrotate;
        // 注意：位移、缩放、旋转顺序不可错！
        pictureData.totalScale = scale;
        pictureData.matrix = matrix;
    }

    /**
     * Adds the angle change since the previous move to the picture's rotation, then advances the
     * base so the same change is not counted twice. Example: base 10 and current 25 add 15, and
     * the base becomes 25.
     */
    public void rotateSelected(MotionEvent event) {
        float currentAngle = angleBetween(event);
        // Where atan2 wraps, for instance from 179 to -179, the delta is -358, which turns the
        // picture to the same place as +2.
        float deltaAngle = currentAngle - rotateStartAngle;
        if (pictureDataEdit != null)
            pictureDataEdit.rotate += deltaAngle;

        float x0 = event.getX(0);
        float x1 = event.getX(1);
        rotateStartAngle += deltaAngle;
    }

    /**
     * Drags pictureDataEdit by changing its bounds in place, with no history entry, only while it
     * is grabbed (status 3) and selected (editType 6). Each call first drops one redo entry.
     */
    public boolean movePicture(float x, float y) {

        discardRedo();
        // hasMoved is set only when both coordinates differ from the last recorded position.
        if (moveStartX != x && moveStartY != y) {
            hasMoved = true;
        }
        if (pictureDataEdit != null && pictureDataEdit.status == 3 && pictureDataEdit.editType == 6) {
            // Finger deltas are divided by viewScale so the picture follows the finger at any
            // zoom. Example: 20 px at viewScale 2 moves it 10 units.
            pictureDataEdit.left += (x - moveStartX) / viewScale;
            pictureDataEdit.right += (x - moveStartX) / viewScale;
            pictureDataEdit.top += (y - moveStartY) / viewScale;
            pictureDataEdit.bottom += (y - moveStartY) / viewScale;
            // A picture with a matrix is drawn from the matrix, not from its bounds, so the matrix
            // is rebuilt from the new left and top with the picture's own scale and rotation.
            if (null != pictureDataEdit.matrix) {
                pictureDataEdit.matrix.setScale(pictureDataEdit.getScale(), pictureDataEdit.getScale());
                pictureDataEdit.matrix.postTranslate(pictureDataEdit.left, pictureDataEdit.top);
                float px = ((pictureDataEdit.bottom + (pictureDataEdit.getScale() - 1) * pictureDataEdit.bitmap.getHeight()) + pictureDataEdit.top + 1) / 2;
                float py = ((pictureDataEdit.right + (pictureDataEdit.getScale() - 1) * pictureDataEdit.bitmap.getWidth()) + pictureDataEdit.left) / 2;
                float totalrotate = pictureDataEdit.rotate;
                pictureDataEdit.matrix.postRotate(totalrotate, py, px);
            }
            // The base advances on every move, so each call adds only the latest delta.
            moveStartX = x;
            moveStartY = y;
            invalidate();
            return true;
        }
        return false;

    }

    public void setCanvasType(int canvasType) {
        this.canvasType = canvasType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Stores the type without running a layout; setLayoutType stores it after running the layout.
     */
    public void setInitLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * 布局类型：17 横排，18 竖排，19 斗方，20 对联，21 网格
     */
    public void setLayoutType(int layoutType) {
        // Every layout called here starts fresh (start true, percent 0) and pushes one new state
        // per character. An unknown type only records the value.
        switch (layoutType) {
            case 17:
                layoutRow(0, true);
                break;
            case 18:
                layoutColumn(0, true);
                break;
            case 19:
                layoutFourGrid(0, 0, true);
                break;
            case 20:
                layoutPairs(0, 0, true);
                break;

            case 21:
                layoutGrid(0, 0, true);
                break;
            default:
                break;
        }
        this.layoutType = layoutType;
    }


    /**
     * Places exactly four characters in a two-by-two block centred on the screen; any other count
     * shows a toast and returns false. start true sizes cells at a quarter of the screen with no
     * gaps, and false keeps the first character's current size so that only the gap changes.
     */
    public boolean layoutFourGrid(int layoutType, int percent, boolean start) {
        if (dataSourceList.size() != 4) {
            ToastUtil.showShort("只有4个字时可以选择斗方");
            return false;
        }
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(1);
        }
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }
        if (start) {
            itemWidth = getScreenWidth() / 4;
            itemHeight = getScreenHeight() / 4;
            spacingRank = 0;
            spacingRow = 0;
        } else {
            itemWidth = (int) (dataSourceList.get(0).peek().right - dataSourceList.get(0).peek().left);
            itemHeight = (int) (dataSourceList.get(0).peek().bottom - dataSourceList.get(0).peek().top);
        }
        spacingRowPx = spacingRow;
        spacingRankPx = spacingRank;
        // layoutType 0 sets the vertical gap as a share of the height left over by two cells.
        // Example: screen height 2000 and cell height 500 leave 1000, and percent 30 gives 300.
        if (layoutType == 0) {
            if (percent == 0) {
                spacingRow = 0;
                spacingRowPx = spacingRow;
            } else {
                spacingRowPx = (getScreenHeight() - itemHeight * 2) * percent / 100;
            }
        }
        // layoutType 1 does the same across, using the width left over by two cells.
        if (layoutType == 1) {
            if (percent == 0) {
                spacingRank = 0;
                spacingRankPx = spacingRow;
            } else {
                spacingRankPx = (getScreenWidth() - itemWidth * 2) * percent / 100;
            }
        }
        // Cells are made square at the smaller side before placement.
        clampItemSize();
        //第一个字
        bitmapRect.left = 0;
        bitmapRect.right = itemWidth - 0;
        bitmapRect.top = 0;
        bitmapRect.bottom = itemHeight - 0;
        drawRect = new RectF();
        drawRect.set(bitmapRect);
        if (dataSourceList != null) {
            for (int i = 0; i < dataSourceList.size(); i++) {
                // Indices 0 and 1 go in the right-hand column and 2 and 3 in the left, with the
                // first of each pair above the centre line and the second below it.
                if (i < dataSourceList.size() / 2) {
                    drawRect.left = getScreenWidth() / 2 + spacingRankPx / 2;
                    drawRect.right = drawRect.left + itemWidth - 0;
                    if (i == 0) {
                        drawRect.bottom = (getScreenHeight() - spacingRowPx) / 2;
                        drawRect.top = drawRect.bottom - itemHeight;
                    } else {
                        drawRect.top = (getScreenHeight() + spacingRowPx) / 2;
                        drawRect.bottom = drawRect.top + itemHeight;
                    }
                } else {
                    drawRect.right = (getScreenWidth() - spacingRankPx) / 2;
                    drawRect.left = drawRect.right - itemWidth + 0;
                    if (i == dataSourceList.size() / 2) {
                        drawRect.bottom = (getScreenHeight() - spacingRowPx) / 2;
                        drawRect.top = drawRect.bottom - itemHeight;
                    } else {
                        drawRect.top = (getScreenHeight() + spacingRowPx) / 2;
                        drawRect.bottom = drawRect.top + itemHeight;
                    }
                }
                ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
                PictureData pictureDataNew = PictureUtils.copy(pictureDataArrayDeque.peek(), drawRect);
                // Each cell is rendered again from the drawable at the cell size, so strokes made
                // earlier are not carried into this state.
                Bitmap bitmap = BitmapUtils.drawableToBitmap(pictureDataArrayDeque.peek().drawable, bitmapRect.width(), bitmapRect.height());
                // Whatever bitmap the copy carries is recycled before the new one replaces it;
                // undo and redo render a recycled bitmap again from the drawable.
                if (pictureDataNew.bitmap != null) {
                    pictureDataNew.bitmap.recycle();
                }
                pictureDataNew.bitmap = bitmap;
                pictureDatasStackAll.push(pictureDataNew);
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
                pictureDataArrayDeque.push(pictureDataNew);
            }
        }
        invalidate();
        return true;
    }

    /**
     * Recolours every picture's current bitmap into a new state in the first callback. The history
     * pushes, UI updates and incrementMoveIndex run in the second callback once the first returns.
     * pictureBase must be an EditBaseTask.
     */
    public boolean applyFontColor(int value, PictureBase pictureBase) {
        // The new states and their deques are gathered in two parallel lists, so the second
        // callback can push each state onto the right deque in order.
        List<ArrayDeque<PictureData>> targetDeques = new ArrayList<>();
        List<PictureData> newStates = new ArrayList<>();
        CollectionUtils.runAsync(() -> {
            setImgFontColor(value);
            // Every character gets a recoloured copy of its head. The global colour is set first,
            // so fill strokes drawn afterwards use the new colour.
            for (ArrayDeque<PictureData> pictureDataArrayDeque : dataSourceList) {
                PictureData pictureDataNew = PictureUtils.copy(pictureDataArrayDeque.peek());
                Bitmap bitmap = pictureDataNew.bitmap;
                int mBitmapWidth = bitmap.getWidth();
                int mBitmapHeight = bitmap.getHeight();
                int mBitmapPixels[] = new int[mBitmapWidth * mBitmapHeight];

                for (int i = 0; i < mBitmapHeight; i++) {
                    for (int j = 0; j < mBitmapWidth; j++) {
                        // Any pixel that is not fully zero is replaced by value, alpha included,
                        // so antialiased edges become solid. Only fully transparent pixels keep
                        // their value. setPixel requires a mutable bitmap.
                        int color = bitmap.getPixel(j, i);
                        if (color != 0) {
                            bitmap.setPixel(j, i, value);
                        }
                    }
                }
                // The width field carries the state's colour: addPicture sets it to black, and
                // undo and redo re-tint with it.
                pictureDataNew.width = value;
                targetDeques.add(pictureDataArrayDeque);
                newStates.add(pictureDataNew);
            }
            if (erasePaint != null) {
                erasePaint.setColor(value);
            }
            return 1;
        }, integer -> {
            // All pushes happen together after the recolouring, so the history gets one new state
            // per character.
            for (int i = 0; i < newStates.size(); i++) {
                pictureDatasStackAll.push(newStates.get(i));
                targetDeques.get(i).push(newStates.get(i));
            }
            if (pictureDatasStackAll.size() > 0) {
                ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
            }
            invalidate();
            // pictureBase must be an EditBaseTask, or this cast throws.
            EditBaseTask fragment = (EditBaseTask) pictureBase;
            fragment.fragment.cancelPendingDismiss();
            ToastUtil.showShort(fragment.fragment.getString(R.string.setword_mofiy_finish));
            // One step is counted for the whole recolour; applyMoveSteps and the other move-step
            // methods apply each step once to every deque.
            fragment.fragment.editView.incrementMoveIndex();
        }, (ResultConsumer<Throwable>) Throwable::printStackTrace);

        return true;
    }

    public interface LockVisibleListener {

    }

    public void setTextFirst(boolean textFirst) {
        this.textFirst = textFirst;
    }

    /**
     * Places an even number of characters, at least six, in two columns that face each other
     * across the centre, each column centred vertically. Otherwise it shows a toast and returns
     * false.
     */
    public boolean layoutPairs(int layoutType, int percent, boolean start) {
        if (dataSourceList == null) {
            return false;
        }
        if (dataSourceList.size() < 6 || dataSourceList.size() % 2 != 0) {
            ToastUtil.showShort("集字数少于6个或者集字数不为偶数");
            return false;
        }
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(1);
        }
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }
        // Integer division comes first. Example: width 1080 gives 1080 / 5 * 2 = 432, and with 6
        // characters and height 2000 the height is 4000 / 8 = 500.
        itemWidth = getScreenWidth() / 5 * 2;
        itemHeight = getScreenHeight() * 2 / ((dataSourceList.size() * 3 / 2) - 1);
        if (start) {
            // Default gaps are half a cell, taken before clampItemSize squares the cell, so the
            // vertical gap is half the unsquared height.
            spacingRank = itemWidth / 2;
            spacingRow = itemHeight / 2;
            spacingRowPx = spacingRow;
            spacingRankPx = spacingRank;
        }
        if (spacingRank == 0 || spacingRow == 0) {
            spacingRank = itemWidth / 2;
            spacingRow = itemHeight / 2;
        }
        if (layoutType == 0) {
            if (percent == 0) {
                spacingRow = itemHeight / 2;
                spacingRowPx = spacingRow;
            } else {
                // A percentage scales the default gap: 100 keeps it, and 50 halves it.
                spacingRowPx = spacingRow * percent / 100;
            }
        }
        if (layoutType == 1) {
            if (percent == 0) {
                spacingRank = itemWidth / 2;
                spacingRankPx = spacingRank;
            } else {
                spacingRankPx = spacingRank * percent / 100;
            }
        }
        clampItemSize();
        //第一个字
        bitmapRect.left = 0;
        bitmapRect.right = itemWidth - 0;
        bitmapRect.top = 0;
        bitmapRect.bottom = itemHeight - 0;
        drawRect = new RectF();
        drawRect.set(bitmapRect);
        if (dataSourceList != null) {
            for (int i = 0; i < dataSourceList.size(); i++) {
                // The first half of the list goes in the right-hand column, starting half a gap
                // right of centre; the rest go in the left-hand column.
                if (i < dataSourceList.size() / 2) {
                    drawRect.left = getScreenWidth() / 2 + spacingRankPx / 2;
                    drawRect.right = drawRect.left + itemWidth - 0;
                    if (i == 0) {
                        // The column's top is chosen so that the whole column is centred. Example:
                        // 6 characters, height 2000, 432 px cells and 250 px gaps give (2000 - 2 *
                        // 250 - 3 * 432) / 2 = 102.
                        drawRect.top = (getScreenHeight() - (dataSourceList.size() / 2 - 1) * spacingRowPx - (dataSourceList.size() / 2) * itemHeight) / 2;
                        drawRect.bottom = drawRect.top + itemHeight;
                    } else {
                        drawRect.top += itemHeight + spacingRowPx;
                        drawRect.bottom = drawRect.top + itemHeight;
                    }
                } else {
                    drawRect.right = getScreenWidth() / 2 - spacingRankPx / 2;
                    drawRect.left = drawRect.right - itemWidth + 0;
                    if (i == dataSourceList.size() / 2) {
                        drawRect.top = (getScreenHeight() - (dataSourceList.size() / 2 - 1) * spacingRowPx - (dataSourceList.size() / 2) * itemHeight) / 2;
                        drawRect.bottom = drawRect.top + itemHeight;
                    } else {
                        drawRect.top += itemHeight + spacingRowPx;
                        drawRect.bottom = drawRect.top + itemHeight;
                    }
                }
                ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
                PictureData pictureDataNew = PictureUtils.copy(pictureDataArrayDeque.peek(), drawRect);
                // Here the cell is scaled from the head's bitmap rather than rendered again, so
                // earlier strokes and colour carry over.
                pictureDataNew.bitmap = PictureUtils.scaleBitmap(pictureDataArrayDeque.peek().bitmap, bitmapRect.width(), bitmapRect.height());
                pictureDatasStackAll.push(pictureDataNew);
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
                pictureDataArrayDeque.push(pictureDataNew);
            }
        }
        invalidate();
        return true;
    }

    /**
     * Takes page coordinates. Only the first head under the point is handled, and every other
     * head, including ones under the point further down the list, is deselected. Returns whether a
     * picture became selected or was already selected.
     */
    public boolean selectPictureAt(float x, float y) {
        boolean hit = false;
        if (null == dataSourceList) {
            return hit;
        }
        for (ArrayDeque<PictureData> pictureDataArrayDeque : dataSourceList) {
            PictureData pictureData = pictureDataArrayDeque.peek();
            float scale = 1f;
            if (0 != pictureData.getScale()) {
                scale = pictureData.getScale();
            }
            float height = (pictureData.bottom - pictureData.top) * scale;
            float width = (pictureData.right - pictureData.left) * scale;
            //判断当前点是否在某个pictureData区域内
            float leftSuit = pictureData.left;
            float rightSuit = pictureData.left + width;
            float topSuit = pictureData.top;
            float bottomSuit = pictureData.top + height;
            if (leftSuit <= x && rightSuit >= x && topSuit <= y && bottomSuit >= y && !hit) {
                // An already selected picture stays selected, and its timestamp starts the 299 ms
                // window for the second-tap edit callback.
                if (pictureData.editType == 6) {
                    System.currentTimeMillis();
                    pictureData.timestamp = System.currentTimeMillis();
                    pictureData.pressTime = System.currentTimeMillis();
                    pictureDataEdit = pictureData;
                } else {
                    // An unselected picture needs two presses less than 300 ms apart. The first
                    // press only makes it pictureDataEdit and notes the time, and continue skips
                    // both setting hit and the deselect below.
                    if (System.currentTimeMillis() - pictureData.pressTime >= 300) {
                        pictureDataEdit = pictureData;
                        pictureData.pressTime = System.currentTimeMillis();
                        continue;
                    }
                    // copy picture and push to arrayDeque
                    PictureData pictureDataNew = PictureUtils.copy(pictureData);
                    pictureDatasStackAll.push(pictureDataNew);
                    if (pictureDatasStackAll.size() > 0) {
                        ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                    }
                    pictureDataArrayDeque.push(pictureDataNew);
                    pictureDataNew.editType = 6;
                    pictureDataNew.status = 3;
                    pictureDataEdit = pictureDataNew;
                    pictureDataNew.pressTime = System.currentTimeMillis();
                }
                hit = true;
                continue;
            }
            // Any head not handled above loses its selection and grab state.
            pictureData.editType = 7;
            pictureData.status = 0;
        }
        invalidate();
        return hit;
    }

    /**
     * handle multi touches
     *
     * @param event
     * @return
     */
    public final boolean handleViewTouch(MotionEvent event) {
        // Canvas pan with one finger and zoom with two. Moves return true once handled and false
        // when pan does not apply, downs and ups return true, and any other action returns false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // Each canvas move drops one redo entry.
                discardRedo();
                if (event.getPointerCount() == 1) { //1
                    // One finger pans only when zoomed in and at least 100 ms after the press, so
                    // a tap or a short nudge does not shift the page.
                    if (viewScale <= 1) {
                        return false;
                    }
                    if (System.currentTimeMillis() - currentTouchTime < 100) {
                        return false;
                    }
                    // The first pan move takes the current point as its base, so the page does not
                    // jump by the distance from where the press happened.
                    if (canvasType != 3) {
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                    }
                    canvasType = 3;
                    translateX = event.getX() - touchStartX + translateX;
                    translateY = event.getY() - touchStartY + translateY;
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                } else if (event.getPointerCount() == 2) {//2
                    double disNewDistance_2 = getPinchDistance(event);
                    // At the sentinel 1, or after a finger was lifted, this move's distance
                    // becomes the base.
                    if (pinchStartDistance == 1 || pinchPending) {
                        pinchStartDistance = getPinchDistance(event);
                        pinchPending = false;
                    }
                    if (disNewDistance_2 > pinchStartDistance) { //>放大
                        canvasType = 0;
                    } else {    //<缩小
                        canvasType = 1;
                    }
                    //放大
                    if (canvasType == 0 && viewScale < minZoom * 4) {

                    }
                    //缩小
                    else if (canvasType == 1 && viewScale > minZoom / 2) {

                    } else {
                        // Once the zoom has reached its limit in the current direction the move is
                        // ignored, though the opposite direction still works.
                        return true;
                    }
                    float x0 = event.getX(0), x1 = event.getX(1);
                    float y0 = event.getY(0), y1 = event.getY(1);
                    float disX_2 = Math.abs(event.getX(0) - event.getX(1));
                    float disY_2 = Math.abs(event.getY(0) - event.getY(1));
                    float newDistance_2 = (float) Math.sqrt(disY_2 * disY_2 + disX_2 * disX_2);
                    // Zoom follows the distance ratio. Example: fingers going from 200 to 220 px
                    // apart take viewScale from 1 to 1.1, clamped to the 0.5 to 4 range.
                    pinchRatio = (float) (newDistance_2 / pinchStartDistance);
                    viewScale = viewScale * pinchRatio;
                    if (viewScale > minZoom * 4) {
                        viewScale = minZoom * 4;
                    } else if (viewScale < minZoom / 2) {
                        viewScale = minZoom / 2;
                    }
                    // The base moves to this distance, so each move scales relative to the
                    // previous one.
                    pinchStartDistance = disNewDistance_2;

                    float disX_1 = Math.abs(event.getX(0) - event.getX(1));
                    float disY_1 = Math.abs(event.getY(0) - event.getY(1));
                    float fingerMidX = Math.min(event.getX(0), event.getX(1));
                    float fingerMidY = Math.min(event.getY(0), event.getY(1));
                    // The pivot is always the view's centre, not the point between the fingers.
                    pivotX = getWidth() / 2f;
                    pivotY = getHeight() / 2f;
                } else {
                    return true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Up resets the zoom bound and marks the distance base for renewal.
                minZoom = 1;
                pinchStartDistance = 1;
                // At ACTION_POINTER_UP the lifting finger is still counted, so two pointers means
                // one finger stays down and the next two-finger move must rebase.
                if (event.getPointerCount() == 2) { //当两根手指放开，只剩一根手指在的时候
                    pinchPending = true;
                    touchStartX = event.getX();
                    touchStartX = event.getY();
                } else {
                    pinchPending = false;
                }
                // Mode 2 means no canvas gesture is active, so the next one-finger move takes a
                // new pan base.
                canvasType = 2;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                // Every press resets the zoom bound to 1 and the distance base to the sentinel.
                minZoom = 1;
                pinchStartDistance = 1;
                if (event.getPointerCount() == 1) {
                    canvasType = 2;
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Straight-line distance between the first two pointers. Callers use it only while two
     * pointers are down.
     */
    public final double getPinchDistance(MotionEvent event) {
        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disY * disY + disX * disX);
    }

    /**
     * Angle in degrees of the line from the second pointer to the first, in the range -180 to 180.
     * Example: dx 100 and dy 100 give 45.
     */
    public final float angleBetween(MotionEvent e) {
        double dx = e.getX(0) - e.getX(1);
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), dx));
    }

    public void prepare() {
    }

    public void incrementMoveIndex() {
        moveIndex++;
    }

    /**
     * Collapses the last moveIndex states of each deque into its newest state: the head is kept,
     * up to moveIndex entries are popped while more than one remains, and then the head is pushed
     * back. Example: [S3, S2, S1, S0] with moveIndex 3 becomes [S3, S0].
     */
    public void applyMoveSteps() {
        if (CollectionUtils.isNotEmpty(dataSourceList) && moveIndex != 0) {
            for (ArrayDeque<PictureData> data : dataSourceList) {
                PictureData r = null;
                for (int i = 0; i < moveIndex; i++) {
                    if (data.size() > 1 && pictureDatasStackAll.size() > 0) {
                        if (i == 0) {
                            r = data.getFirst();
                        }
                        data.pop();
                        // For every state popped from a deque the shared history also loses its
                        // head entry, and the kept head is pushed there again afterwards.
                        pictureDatasStackAll.pop();
                        if (pictureDatasStackAll.size() == 0) {
                            ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
                        }
                    } else {
                        break;
                    }
                }
                if (r != null) {
                    data.push(r);
                    pictureDatasStackAll.push(r);
                }
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
            }
            // The counter resets only when something was applied; an empty list or a zero count
            // leaves it unchanged.
            moveIndex = 0;
        }
    }

    /**
     * Reverts the last moveIndex global states. Each one popped from pictureDatasStackAll is also
     * popped from any deque whose head equals it, as long as that deque keeps one entry.
     * Afterwards every current head is re-tinted; one without a usable bitmap is first re-rendered
     * from its drawable (each stroke's state has its own bitmap, so the heads keep earlier strokes).
     */
    public void undoMoveSteps() {
        if (dataSourceList == null || dataSourceList.size() == 0) {
            return;
        }
        if (moveIndex == 0) {
            return;
        }
        // Each step takes one entry off the shared history and pops it from the deques whose head
        // equals it; a deque holding a single state is left alone.
        for (int i = 0; i < moveIndex; i++) {
            PictureData p = pictureDatasStackAll.pop();
            if (pictureDatasStackAll.size() == 0) {
                ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
            }
            for (ArrayDeque<PictureData> data : dataSourceList) {
                if (data.peek().equals(p) && data.size() > 1) {
                    data.pop();
                }
            }
        }
        for (ArrayDeque<PictureData> array : dataSourceList) {
            PictureData pictureData = array.peek();
            // Bitmaps that a later state recycled are rendered again from the drawable at the
            // state's own size, which loses strokes painted into them.
            if (pictureData.bitmap == null || pictureData.bitmap.isRecycled()) {
                pictureData.bitmap = BitmapUtils.drawableToBitmap(pictureData.drawable, (int) (pictureData.right - pictureData.left), (int) (pictureData.bottom - pictureData.top));
            }
            PictureUtils.tintBitmap(pictureData.bitmap, pictureData.width);
        }
        moveIndex = 0;
        invalidate();
    }

    /**
     * Pops up to moveIndex states from every deque while more than one remains, and takes one
     * shared history entry per pop. The popped states are discarded rather than kept in redoStack.
     * Afterwards each head's bitmap is rendered again if needed and re-tinted with its colour.
     */
    public void redoMoveSteps() {
        if (dataSourceList == null || dataSourceList.size() == 0) {
            return;
        }
        if (moveIndex == 0) {
            return;
        }
        for (ArrayDeque<PictureData> array : dataSourceList) {

            for (int i = 0; i < moveIndex; i++) {
                if (array.size() > 1 && pictureDatasStackAll.size() > 0) {
                    array.pop();
                    pictureDatasStackAll.pop();
                    if (pictureDatasStackAll.size() == 0) {
                        ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
                    }
                } else {
                    break;
                }
            }
            PictureData pictureData = array.peek();
            if (pictureData.bitmap == null || pictureData.bitmap.isRecycled()) {
                pictureData.bitmap = BitmapUtils.drawableToBitmap(pictureData.drawable, (int) (pictureData.right - pictureData.left), (int) (pictureData.bottom - pictureData.top));
            }
            PictureUtils.tintBitmap(pictureData.bitmap, pictureData.width);
        }
        moveIndex = 0;
        invalidate();
    }

    /**
     * Removes at most one redo entry per call: the head of redoStack, which is the earliest undone
     * state because undo appends at the tail. The same object is also removed from the shared
     * history if it is there. Nothing happens while the shared history is empty.
     */
    public void discardRedo() {
        if (redoStack == null) {
            return;
        }
        if (redoStack.size() > 0 && pictureDatasStackAll.size() > 0) {
            pictureDatasStackAll.remove(redoStack.pop());
            if (pictureDatasStackAll.size() == 0) {
                ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
            }
            if (redoStack.size() == 0) {
                ((EditPictureOperationListener) lockVisibleListener).setResetNextVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Places all characters in one horizontal row, centred across the display and centred
     * vertically in the view's own height. percent 0 recomputes the gap from what is left over
     * after the cells; a non-zero percent scales spacingRank.
     */
    public void layoutRow(int percent, boolean start) {
        if (dataSourceList == null) return;
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(1);
        }
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }
        // Cells share the display width evenly. Example: width 1080 and 7 characters give 154 px
        // cells.
        itemWidth = getScreenWidth() / dataSourceList.size();
        int count = 1;
        // The gap count is n - 1, but never below 1, so a single character still divides by 1.
        if (dataSourceList.size() - 1 > 0) {
            count = dataSourceList.size() - 1;
        }
        int spacing;
        if (percent != 0) {
            spacing = spacingRank * percent / 100;
        } else {
            // The default gap spreads the remainder of the integer division. In the example, 1080
            // - 7 * 154 = 2 spread over 6 gaps gives 0.
            spacingRank = (getScreenWidth() - dataSourceList.size() * itemWidth) / count;
            spacing = spacingRank;
        }

        itemHeight = itemWidth;
        if (start) {
            spacingRank = (getScreenWidth() - dataSourceList.size() * itemWidth) / count;
            spacingRow = 0;
        }
        if (spacingRank == 0) {
            spacingRank = (getScreenWidth() - dataSourceList.size() * itemWidth) / count;
        }
        clampItemSize();
        bitmapRect.left = 0;
        bitmapRect.right = itemWidth - 0;
        bitmapRect.top = 0;
        bitmapRect.bottom = itemHeight - 0;

        drawRect = new RectF();
        drawRect.set(bitmapRect);
        // Vertical centring uses getHeight(), the view's height, while horizontal placement uses
        // the full display width.
        drawRect.top = (getHeight() - itemHeight) / 2;
        drawRect.bottom = drawRect.top + itemHeight;
        int i = 0;
        if (dataSourceList != null) {
            for (ArrayDeque<PictureData> pictureDataArrayDeque : dataSourceList) {
                if (i == 0) {
                    // The first cell starts where a centred row of n cells and n - 1 gaps begins;
                    // each later one moves along by a cell and a gap.
                    drawRect.left = (getScreenWidth() - count * spacing - dataSourceList.size() * itemWidth) / 2;
                } else {
                    drawRect.left += itemWidth + spacing;
                }
                drawRect.right = drawRect.left + itemWidth;
                PictureData pictureDataNew = PictureUtils.copy(pictureDataArrayDeque.peek(), drawRect);
                // Scaled from the head's bitmap, so strokes and colour carry over into the new
                // row.
                pictureDataNew.bitmap = PictureUtils.scaleBitmap(pictureDataArrayDeque.peek().bitmap, bitmapRect.width(), bitmapRect.height());
                pictureDatasStackAll.push(pictureDataNew);
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
                pictureDataArrayDeque.push(pictureDataNew);
                i++;
            }
        }
        invalidate();
    }


    /**
     * Restores one undone state: the newest entry in redoStack goes back onto the first deque that
     * holds more than one state and whose head has the same layer, and onto the shared history.
     */
    public void redo() {
        new StringBuilder("resetNext pictureDatasLastStackAll = ").append(redoStack.size()).toString();
        if (CollectionUtils.isEmpty(dataSourceList)) {
            return;
        }
        boolean isRedo = false;
        for (ArrayDeque<PictureData> data : dataSourceList) {
            if (isRedo) {
                break;
            }
            // A deque holding only its first state never receives a redo, so a state cannot come
            // back to a character with a single entry.
            if (data != null && data.size() > 1 && redoStack != null && redoStack.size() >= 1) {
                if (data.peek().layer == redoStack.getLast().layer) {
                    PictureData r = redoStack.removeLast();
                    data.push(r);
                    pictureDatasStackAll.push(r);
                    if (pictureDatasStackAll.size() > 0)
                        ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                    if (redoStack.size() == 0) {
                        ((EditPictureOperationListener) lockVisibleListener).setResetNextVisibility(INVISIBLE);
                    }
                    // undo recycles the undone state's bitmap, so it is rendered again from the
                    // drawable, tinted with the state's colour, and then its saved fill and erase
                    // paths are drawn in again.
                    if (r.bitmap == null || r.bitmap.isRecycled()) {
                        r.bitmap = BitmapUtils.drawableToBitmap(r.drawable, (int) (r.right - r.left), (int) (r.bottom - r.top));
                    }
                    PictureUtils.tintBitmap(r.bitmap, r.width);
                    if (null != r.paintAction) {
                        Bitmap bitmap = r.bitmap;
                        if (drawCanvas == null) {
                            drawCanvas = new Canvas(bitmap);
                        } else {
                            drawCanvas.setBitmap(bitmap);
                        }
                        PictureData.PaintAction paintAction = r.paintAction;
                        // Fill is drawn before erase, so an erase stroke clears fill painted in
                        // the same state.
                        if (paintAction.fillPath != null && paintAction.fillPaint != null) {
                            drawCanvas.drawPath(paintAction.fillPath, paintAction.fillPaint);
                        }
                        if (paintAction.erasePath != null && paintAction.erasePaint != null) {
                            drawCanvas.drawPath(paintAction.erasePath, paintAction.erasePaint);
                        }
                    }
                    // Only the first matching deque is restored per call.
                    isRedo = true;
                }
            }
        }
        new StringBuilder("resetNext pictureDatasLastStackAll = ").append(redoStack.size()).toString();
        invalidate();
    }

    /**
     * Nothing is drawn until every load has finished. The first full pass draws the background and
     * runs the grid layout, which invalidates; later passes apply pan and zoom, draw each head and
     * the brush circle, and then render any active stroke paths into the head bitmaps.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pendingLoads == 0) {
            if (null == drawMatrix) {
                // The matrix is created lazily, so the refresh pass below draws the background
                // with the identity transform.
                drawMatrix = new Matrix();
            }
            if (needsBackgroundRefresh) {
                if (null == backgroundBitmap) {
                    if (getScreenWidth() != 0) {
                        backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());
                    }
                }
                if (null != backgroundBitmap && null != basePaint) {
                    canvas.drawBitmap(backgroundBitmap, drawMatrix, basePaint);
                }
                // Layout errors are printed rather than thrown, so drawing continues and the flag
                // is still cleared.
                try {
                    setLayoutType(21);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                needsBackgroundRefresh = false;
            } else {
                // Below half zoom the pan is dropped and the page snaps back.
                if (viewScale < 0.5 && translateX != 0) {
                    translateX = 0;
                    translateY = 0;
                }
                // Scaling about the origin and then translating by pan minus (viewScale - 1) *
                // pivot is the same as scaling about the pivot and then panning. Example:
                // viewScale 2 and pivotX 540 leave page x 540 at 540 + translateX on screen.
                drawMatrix.setScale(viewScale, viewScale, 0, 0);
                scaleOffsetY = (viewScale - 1) * pivotY;
                scaleOffsetX = (viewScale - 1) * pivotX;
                drawMatrix.postTranslate(translateX - scaleOffsetX, translateY - scaleOffsetY);
                if (null == backgroundBitmap) {
                    if (getScreenWidth() != 0) {
                        backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());
                    }
                }
                canvas.concat(drawMatrix);
                // drawRect：尺寸和位置；bitmapRect：只是尺寸，无位置数据
                if (bitmapRect == null) {
                    initLayout(dataSourceList.size());
                    if (drawRect == null) {
                        return;
                    }
                }
                drawRect = new RectF();
                drawRect.set(bitmapRect);
                canvas.save();
                boolean flagIsClick = false;
                for (ArrayDeque<PictureData> pictureDatas : dataSourceList) {
                    PictureData pictureData = pictureDatas.peek();
                    drawRect.left = (int) pictureData.left;
                    drawRect.top = (int) pictureData.top;
                    drawRect.right = (int) pictureData.right;
                    drawRect.bottom = (int) pictureData.bottom;
                    // A selected head that is being pinched (status 1 or 2), or is in status 8,
                    // has its matrix rebuilt each frame from the running pinch scale.
                    if (pictureData.editType == 6) {
                        if (pictureData.status == 1 || pictureData.status == 2 || pictureData.status == 8) {
                            updatePictureMatrix(pictureData);
                        }
                        if (null != pictureData.matrix) {
                            canvas.drawBitmap(pictureData.bitmap, pictureData.matrix, basePaint);
                            // While fullScreen is false the selected picture gets the background
                            // overlay, and flagIsClick shows the lock control.
                            if (!fullScreen) {
                                copyBitmap = PictureUtils.resizeBitmap(copyBitmap, bitmapRect.width(), bitmapRect.height());
                                canvas.drawBitmap(copyBitmap, pictureData.matrix, basePaint);
                                flagIsClick = true;
                            }
                        } else {
                            canvas.drawBitmap(pictureData.bitmap, bitmapRect, drawRect, basePaint);
                            if (!fullScreen) {
                                copyBitmap = PictureUtils.resizeBitmap(copyBitmap, bitmapRect.width(), bitmapRect.height());
                                canvas.drawBitmap(copyBitmap, bitmapRect, drawRect, basePaint);
                                flagIsClick = true;
                            }
                        }
                    } else {
                        if (pictureData.matrix != null) {
                            canvas.drawBitmap(pictureData.bitmap, pictureData.matrix, basePaint);
                        } else {
                            if (pictureData.bitmap != null) {
                                // bitmapRect is overwritten here with this picture's size, so
                                // after the pass it holds the size of the last unselected picture
                                // drawn without a matrix.
                                bitmapRect.left = 0;
                                bitmapRect.top = 0;
                                bitmapRect.right = (int) (pictureData.right - pictureData.left);
                                bitmapRect.bottom = (int) (pictureData.bottom - pictureData.top);
                                canvas.drawBitmap(pictureData.bitmap, bitmapRect, drawRect, basePaint);
                            }
                        }
                    }
                    // Author names are drawn only on passes where textFirst is true; it is cleared
                    // at the end of this pass, so only the first one draws them unless
                    // setTextFirst(true) is called again.
                    if (textFirst) {
                        float fontWidth = basePaint.ascent();
                        float fontHeight = Math.abs(basePaint.descent() + fontWidth) / 2;
                        canvas.drawText(pictureData.authorName + "", (float) ((drawRect.left + drawRect.right) / 2), (float) (pictureData.top + 3 * fontHeight), basePaint);
                    }
                }
                if (highlightPaint == null) {
                    highlightPaint = new Paint();
                    highlightPaint.setColor(Color.parseColor("#ffffb579"));
                    highlightPaint.setStrokeWidth(eraseWidth);
                    highlightPaint.setStyle(Paint.Style.STROKE);
                }
                // The brush circle is drawn in page coordinates at the last touch, with a radius
                // equal to the stroke width of the active mode.
                if (paintStatus == 16 && touchActive == 1) {
                    highlightPaint.setColor(Color.parseColor("#ffffb579"));
                    highlightPaint.setStrokeWidth(eraseWidth);
                    canvas.drawCircle((lastTouchX - translateX + scaleOffsetX) / viewScale, (lastTouchY - translateY + scaleOffsetY) / viewScale, eraseWidth, highlightPaint);
                } else if (paintStatus == 21 && touchActive == 1) {
                    highlightPaint.setColor(Color.parseColor("#ffffb579"));
                    highlightPaint.setStrokeWidth(fillWidth);
                    canvas.drawCircle((lastTouchX - translateX + scaleOffsetX) / viewScale, (lastTouchY - translateY + scaleOffsetY) / viewScale, fillWidth, highlightPaint);
                }

                for (int i = 0; i < dataSourceList.size(); i++) {
                    //从数组的0号位置开始
                    ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(i);
                    PictureData pictureData = pictureDataArrayDeque.peek();
                    // Any head holding a PaintAction gets its paths drawn into its own bitmap each
                    // frame. The path grows while the finger moves and is reset on lift, so a
                    // finished stroke stays only as pixels.
                    if (pictureData.paintAction != null) {
                        Bitmap bitmap = pictureData.bitmap;
                        if (drawCanvas == null) {
                            drawCanvas = new Canvas(bitmap);
                        } else {
                            drawCanvas.setBitmap(bitmap);
                        }
                        PictureData.PaintAction paintAction = pictureData.paintAction;
                        if (paintAction.fillPaint != null) {
                            // Fill is drawn in the current global colour, so changing the colour
                            // mid-stroke changes the segments drawn from then on.
                            paintAction.fillPaint.setColor(getImgFontColor());
                            drawCanvas.drawPath(paintAction.fillPath, paintAction.fillPaint);
                        }
                        if (paintAction.erasePaint != null) {
                            drawCanvas.drawPath(paintAction.erasePath, paintAction.erasePaint);
                        }
                    }
                }
                // The lock control after this line is shown only when an overlay was drawn on this
                // pass, and the listener must expose that fragment control.
                canvas.restore();
                textFirst = false;
                ((EditPictureOperationListener) lockVisibleListener).fragment.ivLockedOperation.setVisibility(flagIsClick ? VISIBLE : INVISIBLE);
            }
        }
    }


    /**
     * 对view的尺寸、行列、间距变化初始化
     */
    public final void initLayout(int length) {
        // The paint is set up for centred text only when no layout has created basePaint first;
        // the layouts create it without text settings.
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setStyle(Paint.Style.STROKE);
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(2);
            basePaint.setTypeface(Typeface.MONOSPACE);
            basePaint.setTextSize(30);
            basePaint.setTextAlign(Paint.Align.CENTER);
        }
        // With no characters only the paint is prepared, and bitmapRect stays unset.
        if (length == 0) {
            return;
        }
        computeLayout(length);

        // The default cell is half a column wide and half a cell-row tall, then squared. Example:
        // width 1080, height 2000, row 2 and rank 7 give 270 by 142, then 142 by 142.
        if (bitmapRect == null || bitmapRect.width() == 0) {
            bitmapRect = new Rect();
            if (row == 0) {
                row = 1;
            }
            itemWidth = getScreenWidth() / row / 2;
            itemHeight = getScreenHeight() / rank / 2;
            clampItemSize();
            bitmapRect.left = 0;
            bitmapRect.right = itemWidth - 0;
            bitmapRect.top = 0;
            bitmapRect.bottom = itemHeight - 0;
        }
        drawRect = new RectF();
        drawRect.set(bitmapRect);
    }

    /**
     * Adds one character with a single initial state at the end of dataSourceList and starts
     * loading its image. The deque is added now, so the list follows call order rather than the
     * order in which loads finish.
     */
    public void addPicture(WordItemBean data, int layerIndex, int downloadWidth, int downloadHeight) {
        ArrayDeque<PictureData> pictureDataArrayDeque = new ArrayDeque<>();
        if (dataSourceList == null) {
            dataSourceList = new ArrayList<>();
        }
        PictureData pictureData = new PictureData();
        PictureUtils.setLayer(pictureData, layerIndex);
        pictureData.name = data.getWord();
        pictureData.text = data.getChirography();
        pictureData.authorName = data.getAuthorName();
        pictureData.imgUrl = data.getImg();
        // The width field holds the state's colour and starts as black; undo and redo re-tint with
        // it.
        pictureData.width = Color.BLACK;
        PictureUtils.loadImage(getContext(), data.getImg(), new CustomTarget<PictureDrawable>(downloadWidth, downloadHeight) {
            @Override
            public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                // The image is requested at the cell size but always rendered into a 375 by 375
                // bitmap; the layouts rescale it later.
                Bitmap bitmap = BitmapUtils.drawableToBitmap(resource, 375, 375);
                pictureData.bitmap = bitmap;
                pictureData.drawable = resource;
                pendingLoads--;
                // Only the last load to finish triggers the first draw.
                if (pendingLoads == 0) {
                    invalidate();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed word gets a blank picture so the layouts and the other words still draw.
                onResourceReady(new PictureDrawable(new Picture()), null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        pictureDataArrayDeque.add(pictureData);
        dataSourceList.add(pictureDataArrayDeque);
        needsBackgroundRefresh = true;
        return;
    }

    /**
     * Replaces all characters: it works out the grid shape, clears every history and hides the
     * undo and redo controls, then adds and loads each word. lockVisibleListener must already be
     * set when data was loaded before.
     */
    public void setDataSourceList(List<WordItemBean> list) {
        pendingLoads = list.size();
        int size = list.size();
        String wordNumLog = "wordNum = " + size;
        // With no column count yet, cells go 7 to a column. Up to 7 words make one column of
        // square cells a seventh of the height or less; up to 28 use ceil(n / 7) columns; more
        // than that use 4 columns of ceil(n / 4). Example: 10 words give 2 columns of 540 px width
        // with height / 7 cells.
        if (row == 0) {
            rank = 7;
            if (size <= 28) {
                if (size <= rank) {
                    rank = size;
                    itemHeight = getScreenHeight() / rank;
                    new StringBuilder("只有一行,height=").append(itemHeight).append(",rank=").append(rank).toString();
                    itemWidth = itemHeight;
                    row = 1;
                } else if (size % rank == 0) {
                    itemWidth = getScreenWidth() / (size / rank);
                    itemHeight = getScreenHeight() / 7;
                    row = size / rank;
                } else {
                    itemWidth = getScreenWidth() / (size / rank + 1);
                    itemHeight = getScreenHeight() / 7;
                    row = size / rank + 1;
                }
            } else {
                row = 4;
                rank = size / row;
                if (size % row != 0) {
                    rank++;
                }
            }
        } else {
            // Once row is set, by an earlier call or by the attribute, the column count is kept
            // and only the cells per column change.
            rank = size / row;
            if (size % row != 0) {
                rank++;
            }
        }
        new StringBuilder("row = ").append(row).toString();
        String rankLog = "rank = " + rank;
        if (dataSourceList != null) {
            dataSourceList.clear();
            pictureDatasStackAll.clear();
            redoStack.clear();
            ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
            ((EditPictureOperationListener) lockVisibleListener).setResetNextVisibility(INVISIBLE);
        }
        // Cell sizes are computed only for the first set of data; they are passed to addPicture as
        // the download size.
        if (bitmapRect == null) {
            initLayout(list.size());
        }
        for (int i = 0; i < list.size(); i++) {
            addPicture(list.get(i), i, itemWidth, itemHeight);
        }
        needsBackgroundRefresh = true;
    }


    /**
     * Adds one segment from the previous touch to the current one, both converted to bitmap pixels
     * of the given state. With the control point placed at the start, quadTo draws a straight
     * segment.
     */
    public final void addStrokePoint(PictureData pictureDataNew, float x, float y) {
        float scale = 1;
        if (0 != pictureDataNew.getScale()) {
            scale = pictureDataNew.getScale();
        }
        PictureData.PaintAction paintAction = pictureDataNew.paintAction;
        // Both ends go through the same page conversion and are then divided by the state's scale,
        // 0 being treated as 1, so strokes line up on scaled pictures.
        float startX = (lastTouchX - translateX + scaleOffsetX) / viewScale - pictureDataNew.left;
        startX /= scale;
        float startY = (lastTouchY - translateY + scaleOffsetY) / viewScale - pictureDataNew.top;
        startY /= scale;
        float endX = (x - translateX + scaleOffsetX) / viewScale - pictureDataNew.left;
        endX /= scale;
        float endY = (y - translateY + scaleOffsetY) / viewScale - pictureDataNew.top;
        endY /= scale;
        if (paintStatus == 16) {
            // The status records which mode last painted the state. The caller has already made it
            // pictureDataEdit.
            pictureDataEdit.status = 16;
            if (paintAction == null) {
                paintAction = new PictureData.PaintAction();
            }
            if (paintAction.erasePath == null) {
                Paint erasePaint = new Paint();
                erasePaint.setColor(Color.TRANSPARENT);
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                erasePaint.setStrokeWidth(eraseWidth);
                erasePaint.setStyle(Paint.Style.STROKE);
                paintAction.erasePaint = erasePaint;
            } else {
                paintAction.erasePaint.setStrokeWidth(eraseWidth);
                paintAction.erasePaint.setColor(Color.TRANSPARENT);
            }
            if (paintAction.erasePath == null) {
                paintAction.erasePath = new Path();
                paintAction.erasePath.moveTo(startX, startY);
            }
            // A moveTo when the stroke moves on to a different state keeps the path from drawing a
            // line from the old state's last point.
            if (lastEditPicture == null || !lastEditPicture.equals(pictureDataNew)) {
                paintAction.erasePath.moveTo(startX, startY);
                lastEditPicture = pictureDataNew;
            }
            paintAction.erasePath.quadTo(startX, startY, endX, endY);
        } else if (paintStatus == 21) {
            pictureDataEdit.status = 21;
            if (paintAction == null) {
                paintAction = new PictureData.PaintAction();
            }
            if (paintAction.fillPaint == null) {
                Paint fillPaint = new Paint();
                fillPaint.setAntiAlias(false);
                fillPaint.setColor(getImgFontColor());
                fillPaint.setStrokeWidth(fillWidth);
                fillPaint.setStyle(Paint.Style.STROKE);
                paintAction.fillPaint = fillPaint;
            } else {
                paintAction.fillPaint.setStrokeWidth(fillWidth);
                paintAction.fillPaint.setColor(getImgFontColor());
            }
            if (paintAction.fillPath == null) {
                paintAction.fillPath = new Path();
                paintAction.fillPath.moveTo(startX, startY);
            }
            if (lastEditPicture == null || !lastEditPicture.equals(pictureDataNew)) {
                paintAction.fillPath.moveTo(startX, startY);
                lastEditPicture = pictureDataNew;
            }
            paintAction.fillPath.quadTo(startX, startY, endX, endY);
        }
        pictureDataNew.paintAction = paintAction;
    }

    /**
     * Stacks all characters in one centred column. With percent 0 the cells touch; otherwise
     * percent is reused as the gap in pixels, taken as that share of spacingRow.
     */
    public void layoutColumn(int percent, boolean start) {
        if (dataSourceList == null) return;
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(1);
        }
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }

        int count = 1;
        if (dataSourceList.size() - 1 > 0) {
            count = dataSourceList.size() - 1;
        }
        // Example: 7 characters and height 2000 give count 6, 4000 / 18 = 222, then 111 px square
        // cells.
        itemHeight = getScreenHeight() * 2 / (count * 3) / 2;
        if (percent != 0) {
            percent = spacingRow * percent / 100;
        } else {
            spacingRow = itemWidth / 2;
        }
        itemWidth = itemHeight;
        if (start) {
            spacingRank = itemHeight / 2;
            spacingRow = itemWidth / 2;
        }


        clampItemSize();
        bitmapRect.left = 0;
        bitmapRect.right = itemWidth - 0;
        bitmapRect.top = 0;
        bitmapRect.bottom = itemHeight - 0;

        drawRect = new RectF();
        drawRect.set(bitmapRect);
        drawRect.left = (getScreenWidth() - itemWidth) / 2;
        drawRect.right = drawRect.left + itemWidth;

        int i = 0;
        if (dataSourceList != null) {
            for (ArrayDeque<PictureData> pictureDataArrayDeque : dataSourceList) {
                if (i == 0) {
                    // The column is centred vertically. In the example with no gap, (2000 - 777) /
                    // 2 puts the first top at 611.
                    drawRect.top = (getScreenHeight() - (count) * percent - dataSourceList.size() * itemHeight) / 2;
                } else {
                    drawRect.top += itemHeight + percent;
                }
                drawRect.bottom = drawRect.top + itemHeight;
                PictureData pictureDataNew = PictureUtils.copy(pictureDataArrayDeque.peek(), drawRect);
                // Scaled from the head's bitmap, so strokes and colour carry over.
                pictureDataNew.bitmap = PictureUtils.scaleBitmap(pictureDataArrayDeque.peek().bitmap, bitmapRect.width(), bitmapRect.height());
                pictureDatasStackAll.push(pictureDataNew);
                if (pictureDatasStackAll.size() > 0) {
                    ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                }
                pictureDataArrayDeque.push(pictureDataNew);
                i++;
            }
        }
        invalidate();
    }

    /**
     * Grid layout: columns are placed from right to left and filled top to bottom. startLayoutGrid
     * true derives the shape from the count and packs the cells with no gaps; false keeps the
     * first character's cell size and sets one gap from a percentage.
     */
    public void layoutGrid(int layoutType, int percent, boolean startLayoutGrid) {
        if (dataSourceList == null) return;
        if (basePaint == null) {
            basePaint = new Paint();
            basePaint.setStyle(Paint.Style.STROKE);
            basePaint.setColor(Color.BLACK);
            basePaint.setStrokeWidth(1);
        }
        if (bitmapRect == null || bitmapRect.width() == 0) {
            bitmapRect = new Rect();
        }
        if (drawRect == null) {
            drawRect = new RectF();
        }
        if (dataSourceList.size() == 0) {
            return;
        }
        if (startLayoutGrid) {
            computeLayout(dataSourceList.size());
            clampItemSize();
            // The default gaps share out the space left by the cells, over rank - 1 or row - 1
            // gaps, never fewer than one; the applied gaps stay 0 until a later call chooses a
            // percentage.
            spacingRow = (getScreenHeight() - itemHeight * rank) / ((rank - 1 == 0 ? 1 : rank - 1));
            spacingRowPx = 0;
            spacingRank = (getScreenWidth() - itemWidth * row) / ((row - 1 == 0) ? 1 : row - 1);
            spacingRankPx = 0;
        } else {
            itemWidth = (int) (dataSourceList.get(0).peek().right - dataSourceList.get(0).peek().left);
            itemHeight = (int) (dataSourceList.get(0).peek().bottom - dataSourceList.get(0).peek().top);
        }
        if (!startLayoutGrid) {
            if (layoutType == 0) {
                if (percent == 0) {
                    spacingRow = (getScreenHeight() - itemHeight * rank) / (rank - 1 <= 0 ? 1 : rank - 1);
                    spacingRowPx = spacingRow;
                } else {
                    // A non-zero percentage scales the stored default gap; 0 restores the default
                    // and applies it in full.
                    spacingRowPx = spacingRow * percent / 100;
                }
            } else if (layoutType == 1) {
                if (percent == 0) {
                    spacingRank = (getScreenWidth() - itemWidth * row) / (row - 1 <= 0 ? 1 : row - 1);
                    spacingRankPx = spacingRank;
                } else {
                    spacingRankPx = spacingRank * percent / 100;
                }
            }
        }


        bitmapRect.left = 0;
        bitmapRect.right = itemWidth - 0;
        bitmapRect.top = 0;
        bitmapRect.bottom = itemHeight - 0;

        drawRect.set(bitmapRect);

        if (this.dataSourceList != null) {
            int start = 0;
            for (int i = 1; i <= row; i++) {
                if (i == 1) {
                    // The first column's right edge is set so that row columns and their gaps are
                    // centred on the display.
                    drawRect.right = (getScreenWidth() + row * itemWidth + ((row - 1 <= 0 ? 1 : row - 1) * spacingRankPx)) / 2;
                } else {
                    drawRect.right = drawRect.left - spacingRankPx;
                }
                drawRect.left = drawRect.right - itemWidth;
                for (int j = 0; j < rank; j++) {
                    // A column stops early once the remaining characters equal the remaining
                    // columns, so every column gets at least one. Example: 8 characters in 2
                    // columns of 7 put 7 in the first and 1 in the second.
                    if (dataSourceList.size() > start && (dataSourceList.size() - start > row - i || j == 0)) {
                        ArrayDeque<PictureData> pictureDataArrayDeque = dataSourceList.get(start);
                        PictureData pictureData = pictureDataArrayDeque.peek();
                        if (j == 0) {
                            // Every column starts at the top of a block the height of a full
                            // column, so a short last column lines up with the others at the top.
                            drawRect.top = (getScreenHeight() - (rank * itemHeight) - ((rank - 1 <= 0 ? 1 : rank - 1) * spacingRowPx)) / 2;
                        } else {
                            drawRect.top = drawRect.bottom + spacingRowPx;
                        }
                        drawRect.bottom = drawRect.top + itemHeight;
                        // The cell is rendered again from the drawable, dropping earlier strokes,
                        // and the previous head's bitmap is recycled; undo and redo render
                        // recycled bitmaps again.
                        Bitmap bitmap = BitmapUtils.drawableToBitmap(pictureData.drawable, bitmapRect.width(), bitmapRect.height());
                        if (pictureData.bitmap != null) {
                            pictureData.bitmap.recycle();
                        }
                        PictureData pictureDataNew = PictureUtils.copy(pictureData, drawRect);
                        pictureDataNew.bitmap = bitmap;
                        // During the first layout after loading the states go onto the deques
                        // only, so undo cannot reach them.
                        if (!needsBackgroundRefresh) {
                            pictureDatasStackAll.push(pictureDataNew);
                            if (pictureDatasStackAll.size() > 0) {
                                ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(VISIBLE);
                            }
                        }
                        pictureDataArrayDeque.push(pictureDataNew);
                        start++;
                    }
                }
            }
        }
        // The global colour returns to black with each grid layout, so fill strokes drawn
        // afterwards are black.
        setImgFontColor(Color.BLACK);
        invalidate();
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Layouts use the full display size rather than the view's size, so cells are placed
        // against the display even when the view is smaller.
        Display display = wm.getDefaultDisplay();

        Point outPoint = new Point();
        // 包含虚拟按键的真实尺寸
        display.getRealSize(outPoint);
        int mRealSizeHeight;// 手机屏幕的高度
        int mRealSizeWidth; // 手机屏幕的宽度
        mRealSizeHeight = outPoint.y;
        mRealSizeWidth = outPoint.x;
        return mRealSizeWidth;
    }

    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();

        Point outPoint = new Point();
        // 包含虚拟按键的真实尺寸
        display.getRealSize(outPoint);
        int mRealSizeHeight;// 手机屏幕的高度
        int mRealSizeWidth; // 手机屏幕的宽度
        mRealSizeHeight = outPoint.y;
        mRealSizeWidth = outPoint.x;
        return mRealSizeHeight;
    }

    /**
     * 集字排版时重新估算 itemWidth/itemHeight并修正
     */
    public final void clampItemSize() {
        // Makes the cell square at its smaller side and caps it at the display. Example: 540 by
        // 285 becomes 285 by 285.
        if (itemWidth < itemHeight) {
            itemHeight = itemWidth;
        } else {
            itemWidth = itemHeight;
        }

        if (itemWidth > getScreenWidth()) {
            itemWidth = getScreenWidth();
        }
        if (itemHeight > getScreenHeight()) {
            itemHeight = getScreenHeight();
        }
    }

    /**
     * 计算行和列
     */
    public final void computeLayout(int length) {
        //初始化 row rank
        if (row == 0) {
            // Shape rules with no column count yet: fewer than 7 words make one column of that
            // many cells; up to 28 make ceil(n / 7) columns of 7; more make 4 columns of ceil(n /
            // 4). Example: 30 words give 4 columns of 8.
            rank = 7;//列
            if (length <= 28) { //一页
                if (length < rank) { //仅一行
                    rank = length;
                    // This only copies the current cell height into the width; it does not work
                    // out a new size.
                    itemWidth = itemHeight;
                    row = 1;
                } else { //多行
                    if (length % rank == 0) { //刚好排满
                        row = length / rank;
                    } else if (length % rank != 0) {
                        row = (length / rank) + 1;
                    } else {
                        return;
                    }
                }
            } else {    //翻页
                row = 4;//行
                if (length % row != 0) {
                    rank = (length / row) + 1;
                } else {
                    rank = length / row;
                }
            }
        } else {
            // With the column count fixed, cells per column are rounded up so every word fits.
            // Example: 10 words in 3 columns need 4 each.
            if (length % row != 0) {
                rank = (length / row) + 1;
            } else {
                rank = length / row;
            }
        }
    }

    /**
     * @param resId 背景的drawable资源id
     */
    public void setBackGround(@DrawableRes int resId) {
        backgroundResId = resId;
        // The background is loaded at the display size, as soon as the display reports a width.
        if (getScreenWidth() != 0) {
            backgroundBitmap = BitmapUtils.loadThumbnailFromRaw(getContext(), getBackgroundResId(), getScreenWidth(), getScreenHeight());
        }
        invalidate();
    }

    public void setBitmapBg(Bitmap bm) {
        backgroundBitmap = bm;
        invalidate();
    }

    /**
     * Modes are 0 none, 16 erase and 21 fill. Setting the mode configures the field paints, and
     * onTouchEvent switches to painting as soon as the mode is 16 or 21.
     */
    public void setPaintStatus(int paintStatus) {
        if (paintStatus == 0) {
            if (erasePaint == null) {
                erasePaint = new Paint();
                erasePaint.setStrokeWidth(eraseWidth);
                erasePaint.setStyle(Paint.Style.STROKE);
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            }
            erasePaint.setStrokeWidth(eraseWidth);
            erasePaint.setColor(Color.TRANSPARENT);
            erasePaint.setStyle(Paint.Style.STROKE);
            if (fillPaint == null) {
                fillPaint = new Paint();
                fillPaint.setColor(getImgFontColor());
                fillPaint.setAntiAlias(false);
                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            fillPaint.setColor(getImgFontColor());
            fillPaint.setStrokeWidth(fillWidth);
            fillPaint.setStyle(Paint.Style.STROKE);
        } else if (paintStatus == 16) {
            if (erasePaint == null) {
                erasePaint = new Paint();
                erasePaint.setColor(Color.TRANSPARENT);
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            erasePaint.setStrokeWidth(eraseWidth);
            erasePaint.setStyle(Paint.Style.STROKE);
            erasePaint.setColor(Color.TRANSPARENT);
        } else if (paintStatus == 21) {
            if (fillPaint == null) {
                fillPaint = new Paint();
                fillPaint.setColor(getImgFontColor());
                fillPaint.setAntiAlias(false);
                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            fillPaint.setColor(getImgFontColor());
            fillPaint.setStrokeWidth(fillWidth);
            fillPaint.setStyle(Paint.Style.STROKE);
        }
        this.paintStatus = paintStatus;
    }

    public void setMoveIndex(int moveIndex) {
        this.moveIndex = moveIndex;
    }

    /**
     * Undoes exactly one step: the state on top of pictureDatasStackAll is removed from whichever
     * deque holds it and moved to redoStack. A deque with only one entry is never touched, so each
     * picture's first state cannot be undone. The state that becomes current has its bitmap
     * re-rendered from its drawable at its own size when the undone state had shared and recycled
     * it, and is re-tinted with its colour.
     */
    public void undo() {
        // Clearing pictureDataEdit first means a pinch or drag in progress no longer acts on a
        // state that may be undone here.
        new StringBuilder("lastpop pictureDatasLastStackAll = ").append(redoStack.size()).toString();
        pictureDataEdit = null;
        List<ArrayDeque<PictureData>> dataSourceList_2 = dataSourceList;
        if (CollectionUtils.isEmpty(dataSourceList_2)) {
            return;
        } else {
            PictureData pictureData;
            boolean flagEnd = false;
            for (ArrayDeque<PictureData> stringArrayDequeMap : dataSourceList_2) {
                if (flagEnd) {
                    break;
                }
                // A deque holding only its first state is skipped, so the initial state of a
                // character cannot be undone.
                if (stringArrayDequeMap != null && stringArrayDequeMap.size() > 1 && pictureDatasStackAll.size() >= 1) {
                    // 查找当前的pictureData
                    if (stringArrayDequeMap.contains(pictureDatasStackAll.peek())) {
                        PictureData pictureData_2 = pictureDatasStackAll.peek(); // 先只移除栈顶的那个pictureData
                        stringArrayDequeMap.remove(pictureData_2); // 移除集合里的那个pictureData
                        redoStack.add(pictureDatasStackAll.pop()); // 压入重做栈
                        //控制各种按钮是否隐藏
                        if (pictureDatasStackAll.size() == 0) { // 撤销栈
                            ((EditPictureOperationListener) lockVisibleListener).setLastOperationVisibility(INVISIBLE);
                        }
                        if (redoStack.size() > 0) {
                            ((EditPictureOperationListener) lockVisibleListener).setResetNextVisibility(VISIBLE);
                        }
                        pictureData = stringArrayDequeMap.peek();// 移除后的pictureData
                        // The undone state's bitmap is recycled and cleared; redo renders it again
                        // from the drawable and replays its paths.
                        if (pictureData_2.bitmap != null && !pictureData_2.bitmap.isRecycled()) {
                            pictureData_2.bitmap.recycle();
                            pictureData_2.bitmap = null;
                        }
                        // bitmap赋值: a state that shared the undone state's bitmap is drawn again
                        // from its drawable; one with its own bitmap keeps it, strokes and all.
                        if (pictureData.bitmap == null || pictureData.bitmap.isRecycled()) {
                            pictureData.bitmap = BitmapUtils.drawableToBitmap(pictureData.drawable, (int) (pictureData.right - pictureData.left), (int) (pictureData.bottom - pictureData.top));
                        }
                        PictureUtils.tintBitmap(pictureData.bitmap, pictureData.width);
                        // Only one state is undone per call.
                        flagEnd = true;
                    }
                }
            }
            new StringBuilder("lastpop pictureDatasLastStackAll = ").append(redoStack.size()).toString();
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface EditClickSecondListener {
        void onEditClick(PictureData pictureData);
    }

    public void setOnEditClickSecondListener(EditClickSecondListener editClickSecondListener) {
        this.editClickSecondListener = editClickSecondListener;
    }


    public void setFillPaintWidth(int width) {
        // Maps a slider value to a stroke width: 0 gives 20, 50 gives 30 and 100 gives 40.
        fillWidth = width * 20 / 100 + 20;

        invalidate();
    }

    public void setErasePaintWidth(int width) {
        // Same mapping as the fill width; it also sets the radius of the erase brush circle.
        eraseWidth = width * 20 / 100 + 20;

        invalidate();
    }

    public List<ArrayDeque<PictureData>> getDataSourceList() {
        return dataSourceList;
    }


    public void refresh() {
        invalidate();
    }

    public ArrayDeque<PictureData> getPictureDatasStackAll() {
        return pictureDatasStackAll;
    }

    public int getRow() {
        return row;
    }

    public void setSpacingRank(int spacingRank) {
        this.spacingRank = spacingRank;
    }

    public void setSpacingRow(int spacingRow) {
        this.spacingRow = spacingRow;
    }

    public interface ClickEditListener {
    }

    public void resetTransform() {
        // The pinch starts from the selected state's scale, 0 or no selection counting as 1, and
        // baseScale 1 bounds the pinch to 0.5 to 4.
        scale = pictureDataEdit != null && pictureDataEdit.getScale() != 0 ? pictureDataEdit.getScale() : 1;
        pinchScaleStep = 1;
        baseScale = 1;
        // Distance 1 and position -1 act as sentinels: the next pinch move sets a real base, and
        // the next press sets a real drag start.
        pinchBaseDistance = 1;
        moveStartX = -1;
        moveStartY = -1;
    }

    public void setOnMyAfterTouchListener(AfterTouchListener afterTouchListener) {
        this.afterTouchListener = afterTouchListener;
    }
    public void setOnMyBeforeTouchListener(BeforeTouchListener beforeTouchListener) {
        this.beforeTouchListener = beforeTouchListener;
    }

    public long getCurrentTouchTime() {
        return currentTouchTime;
    }

    public void setCurrentTouchTime(long currentTouchTime) {
        this.currentTouchTime = currentTouchTime;
    }

    public int getImgFontColor() {
        return imgFontColor;
    }

    public void setImgFontColor(int imgFontColor) {
        this.imgFontColor = imgFontColor;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public interface AfterTouchListener {
        void onAfterTouch(MotionEvent event);
    }
    public interface BeforeTouchListener {
        boolean onBeforeTouch(MotionEvent event);
    }

    public int getImgRealFontColor() {
        return imgRealFontColor;
    }

    public void setImgRealFontColor(int imgRealFontColor) {
        this.imgRealFontColor = imgRealFontColor;
    }

    public int getMoveIndex() {
        return moveIndex;
    }
}
