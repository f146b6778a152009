/*
 * Holds two attribute arrays, InkExchangeView and InkIconContainText, each followed by three
 * indexes into the TypedArray that obtainStyledAttributes returns for that array.
 */
package app.ink;

import com.belvevex.calligraphy.R;

public final class StyleableIds {
    public static final int[] InkExchangeView = R.styleable.InkExchangeView;
    public static final int InkExchangeView_ink_des = R.styleable.InkExchangeView_ink_des;
    public static final int InkExchangeView_ink_icon_exchange = R.styleable.InkExchangeView_ink_icon_exchange;
    public static final int InkExchangeView_ink_title = R.styleable.InkExchangeView_ink_title;
    /**
     * These indexes belong only to the InkIconContainText array; reading them from an
     * InkExchangeView TypedArray gives the wrong attributes.
     */
    public static final int[] InkIconContainText = R.styleable.InkIconContainText;
    public static final int InkIconContainText_ink_btn_title = R.styleable.InkIconContainText_ink_btn_title;
    public static final int InkIconContainText_ink_circle_icon = R.styleable.InkIconContainText_ink_circle_icon;
    public static final int InkIconContainText_ink_title_bg = R.styleable.InkIconContainText_ink_title_bg;
}
