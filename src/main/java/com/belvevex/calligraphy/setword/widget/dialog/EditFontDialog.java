/*
 * A bottom-anchored dialog for editing text appearance that opens child pickers. Tapping the
 * spacing row toggles a panel whose row and column entries open one shared spacing picker. Tapping
 * the thickness row toggles a panel that, when tapped, opens a size picker, and the color row
 * opens a color picker. Each picker is created lazily on first use and cached in a field, so the
 * same instance is reused afterwards. The spacingType field records which spacing entry opened the
 * picker, and the picker's callbacks read it only when they fire.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.resource.LayoutIds;
import app.resource.StyleIds;
import app.dialog2.BaseFullscreenDialog;
import app.dialog2.FontColorDialog;
import app.dialog2.FontSizeDialog;
import app.dialog2.SpaceDialog;

public class EditFontDialog extends BaseFullscreenDialog {

    public RelativeLayout rlErase;
    public RelativeLayout rlFontSize;
    public RelativeLayout rlThickness;
    public RelativeLayout rlFontColor;
    public RelativeLayout rlSpacing;
    public RelativeLayout rlRow;
    public RelativeLayout rlRank;
    public LinearLayout llSpaceSel;
    public LinearLayout llFontSel;
    public FontChangeListener fontChangeListener;
    public ColorListener colorListener;
    public FontColorDialog colorDialog;
    public SpaceDialog spacingDialog;
    public FontSizeDialog fontDialog;
    /**
     * Set to 0 by the row entry and 1 by the column entry, then passed as the type argument to
     * both spacingListener and fontChangeListener; stays 0 until either entry is tapped.
     */
    public int spacingType;
    public SpacingListener spacingListener;

    public EditFontDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns the dialog's current listener field, which is null until a caller assigns one.
     */
    public static FontChangeListener getFontChangeListener(EditFontDialog dialog) {
        return dialog.fontChangeListener;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_vs_layout_font;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toggles the spacing sub-panel: VISIBLE becomes GONE, and any other state, including
        // INVISIBLE, becomes VISIBLE.
        rlSpacing.setOnClickListener(v -> {
            if (llSpaceSel.getVisibility() == View.VISIBLE) {
                llSpaceSel.setVisibility(View.GONE);
            } else {
                llSpaceSel.setVisibility(View.VISIBLE);
            }
        });
        rlRow.setOnClickListener(v -> {
            // spacingType must be set before show, because the picker's callbacks read this field
            // when a value arrives rather than capturing it when the picker is built.
            spacingType = 0;
            spacingDialog = getSpacingDialog();
            // The title is only applied when the picker's centerText is non-null; otherwise the
            // picker is shown with whatever title it already has.
            if (spacingDialog.centerText != null) {
                spacingDialog.centerText.setText("行间距");
            }
            spacingDialog.show();
        });

        rlRank.setOnClickListener(v -> {
            // Same flow as the row entry, but type 1 and the column-spacing title, on the same
            // cached picker instance.
            spacingType = 1;
            spacingDialog = getSpacingDialog();
            if (spacingDialog.centerText != null) {
                spacingDialog.centerText.setText("列间距");
            }
            spacingDialog.show();
        });
        rlFontColor.setOnClickListener(v -> {
            colorDialog = getColorDialog();
            colorDialog.show();
        });

        rlThickness.setOnClickListener(v -> {
            if (llFontSel.getVisibility() == View.VISIBLE) {
                llFontSel.setVisibility(View.GONE);
            } else {
                llFontSel.setVisibility(View.VISIBLE);
            }
        });
        // The size picker opens from a tap on the thickness sub-panel itself, so it is only
        // reachable after the thickness row has made that panel visible.
        llFontSel.setOnClickListener(v -> {
            fontDialog = getFontDialog();
            fontDialog.show();
        });
        // Runs after super.onCreate, so it applies to the window the base class set up.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Builds the spacing picker once and wires three callbacks: live value changes go to
     * spacingListener, cancel goes to cancelListener, and confirm goes to fontChangeListener. Each
     * listener is read when its callback fires, so callers may assign them after the picker
     * exists; a null listener makes that callback do nothing.
     */
    public SpaceDialog getSpacingDialog() {
        if (spacingDialog == null) {
            spacingDialog = new SpaceDialog(getContext(), StyleIds.setword_flowDialog);
            spacingDialog.valueListener = value -> {
                if (spacingListener != null) {
                    spacingListener.onSpacingChanged(spacingType, value);
                }
            };
            // cancelListener here resolves to the field visible from this dialog, so cancelling
            // the spacing picker is reported to whoever listens for this dialog's cancel.
            spacingDialog.cancelListener = new CancelListener() {
                @Override
                public void onCancel() {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            };
            // Confirm passes spacingType as the first argument, so a confirmed row spacing arrives
            // as onFontChanged(0, value) and a column spacing as onFontChanged(1, value).
            spacingDialog.confirmListener3 = new SpaceDialog.OnSpaceConfirmListener() {
                @Override
                public void confirm(int value) {
                    if (fontChangeListener != null) {
                        fontChangeListener.onFontChanged(spacingType, value);
                    }
                }
            };
        }
        return spacingDialog;
    }


    /**
     * Creates the color picker once and relays each chosen color to colorListener, which is looked
     * up at selection time and may be null.
     */
    public FontColorDialog getColorDialog() {
        if (colorDialog == null) {
            colorDialog = new FontColorDialog(getContext(), StyleIds.setword_flowDialog);
            colorDialog.colorListener = color -> {
                if (colorListener != null) {
                    colorListener.onColorSelected(color);
                }
            };
        }
        return colorDialog;
    }

    /**
     * Creates the size picker once; no result listener is attached to it here.
     */
    public FontSizeDialog getFontDialog() {
        if (fontDialog == null) {
            fontDialog = new FontSizeDialog(getContext(), StyleIds.setword_flowDialog);
        }
        return fontDialog;
    }

    public interface FontChangeListener {
        void onFontChanged(int type, int paramIndex);
    }

    public interface ColorListener {
        void onColorSelected(int color);
    }

    public interface SpacingListener {
        void onSpacingChanged(int type, int value);
    }
}
