/*
 * Holds the EditPictureView attribute array and its two indexes; the indexes point into the
 * TypedArray that obtainStyledAttributes returns for that array.
 */
package app.common.base.module;

import com.belvevex.calligraphy.R;

/**
 * The attributes of the word canvases.
 */
public final class Styleable {
    public static final int[] EditPictureView = R.styleable.EditPictureView;
    public static final int EditPictureView_normal_rank = R.styleable.EditPictureView_normal_rank;
    public static final int EditPictureView_normal_row = R.styleable.EditPictureView_normal_row;

    private Styleable() {
    }
}
