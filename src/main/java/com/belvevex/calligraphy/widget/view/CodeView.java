/*
 * Draws a row of square boxes for a numeric verification code and collects digits from the soft
 * keyboard into the code string. A touch on a box calls showInput, which focuses the view and
 * raises the keyboard. The platform then asks onCreateInputConnection for a CodeInputConnection.
 * That connection passes committed text to a CodeInputListener held through a weak reference, and
 * it handles delete and enter key presses itself. The listener appends digits up to codeCount and
 * repaints; once the code is full it hides the keyboard and reports the code to the
 * CompleteListener. onDraw reads code on every pass, so changing code and posting an invalidate is
 * enough to update the boxes.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.belvevex.calligraphy.widget.R;

import java.lang.ref.WeakReference;

/**
 * 自定义验证码view
 */
public class CodeView extends View {

    /**
     * Number of boxes, with 4 as the default; it also caps the code length in
     * CodeInputListener.input.
     */
    public int codeCount; // 验证码个数
    public int wordWidth; // 验证码宽度

    public float textSize;   // 验证码文字大小

    public Paint hintPaint;  //空白验证码框画笔
    public Paint fillPaint;  //填充验证码框画笔

    public Paint textPaint; // 文本画笔

    public int textColor; // 文本颜色
    public int fillColor; //填充框填充颜色
    public int hintColor; // 空白验证码框的颜色
    public int borderWidth; // 验证码边框宽度

    /**
     * Starts as an empty string; onDraw and the input paths call code.length() on it.
     */
    public String code; // 输入的验证码
    public int horizontalGap; // 验证码水平间距

    /**
     * Measured once from the glyph "9", and that one width is used to centre every character
     * horizontally.
     */
    public Rect textBounds; // 验证码文本矩形

    public InputMethodManager inputMethodManager; // 键盘管理器

    /**
     * Set in onSizeChanged; it stays 0 until the first size change.
     */
    public float baseline; //文本baseline

    /**
     * Called when input fills the code, on the enter key, and from setCode; when it is null, input
     * leaves the keyboard open.
     */
    public CompleteListener completeListener;

    /**
     * Passes null attributes, so every value comes from the dimension and colour resources or the
     * literal defaults.
     */
    public CodeView(Context context) {
        super(context);
        initAttrs(context, null);

    }

    public CodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Resource values are loaded first and then used as fallbacks for the styled-attribute reads,
     * so an attribute missing from XML keeps the resource value.
     */
    public final void initAttrs(Context context, @Nullable AttributeSet attributeSet) {
        // 设置默认值
        this.code = "";
        this.horizontalGap = getResources().getDimensionPixelSize(R.dimen.horizontal_gap);    // 水平间距
        this.wordWidth = getResources().getDimensionPixelSize(R.dimen.verify_code_width);  // 验证码框宽度
        this.textSize = getResources().getDimensionPixelSize(R.dimen.verify_code_text_size); // 文字大小
        this.hintColor = getResources().getColor(R.color.code_view_hint_color);
        this.textColor = getResources().getColor(R.color.main_color);

        // 解析配置
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CodeView);
        this.codeCount = typedArray.getColor(R.styleable.CodeView_codeCount, 4); // 验证码个数
        this.wordWidth = typedArray.getDimensionPixelSize(R.styleable.CodeView_wordWidth, wordWidth); // 验证码框宽度
        this.borderWidth = typedArray.getDimensionPixelSize(R.styleable.CodeView_borderWidth, 2); // 边框宽度
        this.horizontalGap = typedArray.getDimensionPixelSize(R.styleable.CodeView_itemGap, horizontalGap); // 水平间距
        this.textSize = typedArray.getDimension(R.styleable.CodeView_android_textSize, textSize); // 文字大小
        this.textColor = typedArray.getColor(R.styleable.CodeView_android_textColor, textColor); // 文字颜色
        // fillColor falls back to the resolved textColor, so a custom text colour also colours the
        // filled outlines unless fillColor is given.
        this.fillColor =  typedArray.getColor(R.styleable.CodeView_fillColor, textColor); //填充框填充颜色
        this.hintColor =  typedArray.getColor(R.styleable.CodeView_hintColor, hintColor); // 空白验证码框的颜色

        // Must come after the last attribute read, because the TypedArray cannot be used once it
        // is recycled.
        typedArray.recycle();

        setFocusable(true);
        setFocusableInTouchMode(true);

        // 画笔初始化
        textPaint = new Paint();
        textPaint.setColor(textColor);  // 字体颜色
        textPaint.setTextSize(textSize); // 字体大小
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
        textPaint.setAntiAlias(true);  // 抗锯齿
        textPaint.setDither(true);  // 防抖动

        // 空白验证框画笔初始化
        hintPaint = new Paint();
        hintPaint.setDither(true);
        hintPaint.setAntiAlias(true);
        hintPaint.setStrokeWidth(borderWidth);
        hintPaint.setStyle(Paint.Style.STROKE); // 三种：STROKE（空心）、FILL（实心）、FILL_AND_STROKE(实心带边框)
        hintPaint.setColor(hintColor); // 设置画笔颜色
        hintPaint.setStrokeJoin(Paint.Join.ROUND);

        // 填充验证框画笔初始化
        fillPaint = new Paint();
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(borderWidth);
        fillPaint.setStyle(Paint.Style.STROKE); // 三种：STROKE（空心）、FILL（实心）、FILL_AND_STROKE(实心带边框),实心即填充
        fillPaint.setColor(fillColor); // 设置画笔颜色
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        // 文本坐标
        textBounds = new Rect();
        // Bounds of a single digit; onDraw uses only its width.
        textPaint.getTextBounds("9", 0, 1, textBounds);

        // 输入法
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        setFocusableInTouchMode(true);
        setFocusable(true);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super computes is replaced below, so the incoming measure specs do not
        // limit this view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wordWidthWithGap = wordWidth + horizontalGap;
        // codeCount boxes plus one fewer gap than boxes, plus horizontal padding; e.g. 4 boxes of
        // 40px with a 10px gap and no padding give 50*4-10 = 190px.
        int measureWidth = wordWidthWithGap * codeCount - horizontalGap + getPaddingStart() + getPaddingEnd();
        // The boxes are square, so the height is one box side plus vertical padding.
        int measureHeight = wordWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measureWidth, measureHeight);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算文字baseline
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Centres the text's top-to-bottom extent vertically, then moves up by the part below the
        // baseline; e.g. h=100, top=-30, bottom=8 give textHeight 38 and baseline 50+19-8 = 61.
        baseline = h / 2f + textHeight / 2 - fontMetrics.bottom;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 开始绘制验证框
        int codeY = (int) ((getHeight() - wordWidth) / 2f + 0.5f);

        // Each rectangle is inset by borderWidth on every side, so the stroke, which straddles the
        // rectangle edge, stays within the wordWidth square.
        float borderOffset = borderWidth; // 边框线的间距

        for (int i = 0; i < codeCount; i++) {
            int codeX = getItemX(i);
            canvas.drawRect(codeX + borderOffset, codeY + borderOffset, codeX + wordWidth - borderOffset, codeY + wordWidth - borderOffset, hintPaint);
        }

        // 绘制填充背景框
        int codeLength = code.length();

        // Drawn after the hint boxes over the same rectangles, so the first code.length() boxes
        // show the fill colour on top.
        for (int i = 0; i < codeLength; i++) {
            int codeX = getItemX(i);
            canvas.drawRect(codeX + borderOffset, codeY + borderOffset, codeX + wordWidth - borderOffset, codeY + wordWidth - borderOffset, fillPaint);
        }

        //开始绘制验证码文字
        int paddingStart = getPaddingStart();
        // The first glyph starts at the box start plus half of the width left over after the
        // measured width of "9".
        int textX = (wordWidth - textBounds.width()) / 2 + paddingStart;

        for (int i = 0; i < codeLength; i++) {
            String item = String.valueOf(code.charAt(i));
            // Steps by the same pitch as getItemX, so each character lands in its own box.
            canvas.drawText(item, textX + i * (wordWidth + horizontalGap), baseline, textPaint);
        }

    }

    public void setCallback(CompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * Left edge of a box; e.g. padding 8, width 40, gap 10 and index 2 give 8 + 50*2 = 108.
     */
    public final int getItemX(int index) {
        int paddingStart = getPaddingStart();

        return paddingStart + (wordWidth + horizontalGap) * index;
    }

    /**
     * Static entry point that CodeInputConnection uses for the enter key.
     */
    public static void dismiss(CodeView codeView) {
        codeView.hideInput();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        // 手指触摸屏幕
        if (action == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // Same vertical position as onDraw, so the hit areas line up with the drawn boxes.
            int codeY = (int) ((getHeight() - wordWidth) / 2f + 0.5f);

            // 验证码的点击区域矩阵
            Rect rect;
            int wordHit = -1;

            // 计算点击位置属于哪个字矩阵
            for (int i = 0; i < codeCount; i++) {
                int codeX = getItemX(i);

                // The hit area is the whole box without the border inset, with edges included;
                // touches on the gaps between boxes miss.
                rect = new Rect(codeX, codeY, codeX + wordWidth, codeY + wordWidth);
                if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {

                    wordHit = i;
                    break;
                }
            }

            // A touch on a gap or on the padding hides the keyboard and gives up focus.
            if (wordHit >= 0) { // 点中字
                showInput();

            } else {    // 点中空白
                hideInput();
            }

            // Only a hit consumes the down event, so the rest of a missed gesture is not delivered
            // here.
            return wordHit >= 0;
        }

        return super.onTouchEvent(event);
    }

    /**
     * hideInput turns focusability off, so it is restored here before requestFocus, which could
     * not succeed otherwise.
     */
    public void showInput() {// 获取焦点
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();

        // 显示键盘
        if (!inputMethodManager.showSoftInput(CodeView.this, InputMethodManager.SHOW_FORCED)) {
            // Used as a fallback when showSoftInput returns false.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//强制显示键盘
        }
    }

    /**
     * Focusability is switched off before clearFocus, so the view takes no focus until showInput
     * runs again.
     */
    public final void hideInput() {// 失去焦点
        setFocusableInTouchMode(false);
        setFocusable(false);
        clearFocus();
        if (inputMethodManager.isActive()) {// 键盘激活时才隐藏
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);// 隐藏
        }

    }

    /***************************
     ********  生命周期 ********
     ***************************/
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Takes the keyboard down when the view leaves its window.
        hideInput();
    }

    /***************************
     ********    输入     ********
     ***************************/
    @Override
    public boolean onCheckIsTextEditor() {
        // 设置接收输入
        return true;
    }

    /**
     * A new listener is made for each connection and kept in inputListener; the connection holds
     * it only weakly, so this field is what keeps it reachable.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // 键盘动作设置为完成
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;

        // 键盘输入类型
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;

        // With fullEditor false, BaseInputConnection keeps no editable buffer of its own, so
        // commitText and sendKeyEvent below carry all input.
        CodeInputConnection codeInputConnection = new CodeInputConnection(this, false);

        inputListener = new CodeInputListener();

        codeInputConnection.listenerRef = new WeakReference<>(inputListener);
        return codeInputConnection;
    }

    /**
     * 处理输入的字符，持有所属的CodeView
     */
    private class CodeInputListener implements InputListener {

        @Override
        public boolean input(CharSequence s) {

            // Null or empty text changes nothing but still reaches the completion check below.
            if (!TextUtils.isEmpty(s)) {
                // Once the code is full, further text is ignored.
                if (code.length() < codeCount) {

                    // Each digit of s is appended until codeCount is reached; other characters
                    // are skipped.
                    StringBuilder sb = new StringBuilder(code);
                    // E.g. code "12", codeCount 4 and s "3a45": 3 is appended, a is skipped, 4 is
                    // appended, and the loop stops at "1234".
                    for (int i = 0; i < s.length() && sb.length() < codeCount; i++) {
                        char c = s.charAt(i);
                        if (c >= '0' && c <= '9') {
                            sb.append(c);
                        }
                    }
                    code = sb.toString();
                    // Queues a redraw from any thread so onDraw picks up the new code.
                    postInvalidate();
                }
            }

            final int codeLength = code.length();
            // Checked on every commit, even one that added nothing, so a full code fires the
            // callback again on further input.
            if (codeLength == codeCount && completeListener != null) {
                hideInput();// 收起键盘
                completeListener.onComplete(code);
            }
            // The text is always reported as handled.
            return true;
        }

        /**
         * Gives the static connection class access to the owning view's code and listener.
         */
        CodeView getCodeView() {
            return CodeView.this;
        }
    }

    /**
     * Static, so it reaches the view only through the listener in listenerRef; if that reference
     * is unset or cleared, commits and key events are swallowed.
     */
    public static class CodeInputConnection extends BaseInputConnection {
        public WeakReference<InputListener> listenerRef;

        public CodeInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // 输入完成回调
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().input(text);
            }

            // Returns true even when no listener received the text.
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {// 模拟键盘或点击事件，处理删除和点击事件

            // Only key-down is acted on; other actions just return true.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (listenerRef != null && listenerRef.get() != null) {

                    final InputListener inputListener = listenerRef.get();
                    int keyCode = event.getKeyCode();

                    // The cast relies on the listener being the CodeInputListener that
                    // onCreateInputConnection installs.
                    CodeView codeView = ((CodeInputListener) inputListener).getCodeView();

                    // Delete drops the last character; on an empty code it returns at once without
                    // a redraw.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {//删除
                        if (codeView.code.length() > 0) {
                            codeView.code = codeView.code.substring(0, codeView.code.length() - 1);
                        } else {
                            return true;
                        }

                    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {//虚拟键盘点击隐藏事件
                        // Enter hides the keyboard and, if a listener is set, reports the current
                        // code even when it is shorter than codeCount.
                        CodeView.dismiss(codeView);
                        if (codeView.completeListener != null) {
                            codeView.hideInput();
                            codeView.completeListener.onComplete(codeView.code);
                        }
                    }
                    // Runs after delete, enter or any other key-down, though other keys leave code
                    // unchanged.
                    codeView.postInvalidate();
                }

            }
            return true;
        }
    }

    public InputListener inputListener;

    /**
     * Receives committed text; commitText does not read the boolean result.
     */
    public interface InputListener {
        boolean input(CharSequence text);
    }

    /**
     * 输入完成监听
     */
    public interface CompleteListener {
        /**
         * @param code 输入完成的验证码
         */
        void onComplete(String code);
    }

    /**
     * Replaces code with no digit filtering or length check; if a listener is set, it hides the
     * keyboard and reports the new value.
     */
    public void setCode(String code) {
        this.code = code;

        postInvalidate();
        if (completeListener != null) {
            hideInput();// 收起键盘
            completeListener.onComplete(this.code);
        }
    }
}
