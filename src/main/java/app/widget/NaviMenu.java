/*
 * Horizontal navigation bar built from a list of text labels. setLabels copies the labels and
 * calls buildLabels, which recreates one fixed-size TextView per label followed by a thin divider.
 * Each label's click goes to the optional LabelClickListener and then to selectItem. selectItem
 * marks one label selected and bold. selectedIndex remembers that choice across rebuilds and
 * starts from the select_index styled attribute.
 */
package app.widget;

import android.util.TypedValue;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.Dimens;
import app.Layouts;
import app.Styleable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class NaviMenu extends LinearLayout {

    /**
     * Internal copy of the caller's labels; buildLabels creates one view per entry.
     */
    public ArrayList<String> labels;
    /**
     * Label views in order, so index i matches labels.get(i) and the click position; dividers are
     * not included.
     */
    public ArrayList<TextView> labelViews;
    public LabelClickListener labelClickListener;
    public int selectedIndex = 0;

    public interface LabelClickListener {
        void onLabelClick(int position, View v);
    }

    public NaviMenu(Context context) {
        super(context);

        Context context2 = getContext();
        this.labels = new ArrayList<>();
        this.labelViews = new ArrayList<>();
        setOrientation(HORIZONTAL);
        // No attribute set is passed, so select_index comes only from theme defaults or falls back
        // to 0.
        TypedArray arr = context2.obtainStyledAttributes(null, Styleable.NaviMenu, 0, 0);
        this.selectedIndex = arr.getInt(Styleable.NaviMenu_select_index, 0);
        arr.recycle();
    }

    /**
     * Replaces the children with one label and one divider per entry, then reapplies the stored
     * selection.
     */
    public final void buildLabels() {
        removeAllViews();
        labelViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        float textSize = getResources().getDimension(Dimens.navi_menu_text_size);
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height of one line of text: ascent -30, descent 8 and leading 2 give 40, truncated to
        // int when applied.
        float dividerHeight = metrics.descent - metrics.ascent + metrics.leading;
        // Every label gets this fixed width, and app_navi_bar_height as its height.
        int mat = (int) getResources().getDimension(Dimens.navi_menu_text_width);

        int loop = 0;

        LinearLayout.LayoutParams params;
        for (int simpleDividerHeight = (int) getResources().getDimension(Dimens.app_navi_bar_height); loop < this.labels.size(); ++loop) {

            final TextView labelView = new TextView(getContext());
            // The size from getDimension is already in pixels, so it is not scaled again.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            labelView.setText(labels.get(loop));
            labelView.setGravity(Gravity.CENTER);
            final int position = loop;
            // The listener runs before selectItem, so inside the callback selectedIndex still
            // holds the previous selection.
            labelView.setOnClickListener((v) -> {
                if (NaviMenu.this.labelClickListener != null) {
                    NaviMenu.this.labelClickListener.onLabelClick(position, v);
                }

                NaviMenu.this.selectItem(position);
            });


            addView(labelView, mat, simpleDividerHeight);
            labelViews.add(labelView);

            // The condition holds on each iteration, so every label, the last included, is
            // followed by a divider.
            if (loop < labels.size()) {
                View divider = inflater.inflate(Layouts.v_divider_1px, this, false);
                params = (LinearLayout.LayoutParams) divider.getLayoutParams();
                // Only the height is overridden; the divider keeps the width from its inflated
                // layout.
                params.height = (int) dividerHeight;
                addView(divider, params);
            }
        }

        // A stored index out of range for the new labels, such as 3 with two labels, is ignored
        // and no label appears selected.
        selectItem(selectedIndex);
    }

    /**
     * All labels are reset to unselected and normal weight first, so only the target ends
     * selected; an invalid index leaves the views and selectedIndex untouched.
     */
    public void selectItem(int index) {
        if (index >= 0 && index < labelViews.size()) {

            Iterator<TextView> iter = labelViews.iterator();
            while (iter.hasNext()) {
                TextView textView = iter.next();
                textView.setSelected(false);

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
            TextView selected = (TextView) this.labelViews.get(index);
            selected.setSelected(true);
            selected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.selectedIndex = index;
        }
    }

    public void setLabelClick(LabelClickListener labelClick) {
        this.labelClickListener = labelClick;
    }

    /**
     * Labels are copied into the internal list, so later changes to the caller's list do not reach
     * the menu until setLabels runs again.
     */
    public void setLabels(ArrayList<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        this.buildLabels();
    }

    public void setLabels(String[] labels) {
        this.labels.clear();
        this.labels.addAll(Arrays.asList(labels));
        this.buildLabels();
    }
}
