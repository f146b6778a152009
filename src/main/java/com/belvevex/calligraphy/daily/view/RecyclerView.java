/*
 * A RecyclerView that, when it has a parent, measures its width from the width spec and sets its
 * height to the parent's current height, ignoring the height spec.
 */
package com.belvevex.calligraphy.daily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(@NonNull Context context) {
        super(context);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null){
            // getHeight is the size from the parent's last layout, so on a first measure before
            // the parent has been laid out it is 0.
            int parentHeight = parent.getHeight();
            // getDefaultSize gives the spec size for AT_MOST and EXACTLY, and the suggested
            // minimum for UNSPECIFIED.
            int measureWidth = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
            setMeasuredDimension(measureWidth,parentHeight);
        }
    }
}
