/*
 * Adds nothing: behaves exactly like RecyclerHorizontalLine, horizontal by default.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;

public class RecyclerVerticalLine extends RecyclerHorizontalLine{
    public RecyclerVerticalLine(Context context) {
        super(context);
    }
}
