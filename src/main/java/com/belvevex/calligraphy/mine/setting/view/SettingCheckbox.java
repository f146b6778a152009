/*
 * A settings row pairing a title label with a switch, inflated from a layout and titled from the
 * android:text attribute. Callers read the switch state through isChecked, set it through
 * setSwitch, or take the Switch itself from getSwitch to attach listeners.
 */
package com.belvevex.calligraphy.mine.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res2.LayoutRes2;
import app.res2.ResourceIds;
import com.belvevex.calligraphy.mine.Styleables;

public class SettingCheckbox extends LinearLayout {

    public TextView titleView;
    public Switch switchView;

    public SettingCheckbox(Context context) {
        super(context);
        init(null, 0);
    }

    public SettingCheckbox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingCheckbox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and v is this view.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        View v =
                LayoutInflater.from(getContext()).inflate(LayoutRes2.mine_view_setting_checkbox,
                        this, true);

        // Only the text attribute is read here; passing defStyle lets a theme style supply the
        // title.
        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, Styleables.SettingCheckbox, defStyle, 0);

        String title = a.getString(Styleables.SettingCheckbox_android_text);

        // The TypedArray is recycled as soon as the title string has been copied out.
        a.recycle();

        titleView = v.findViewById(ResourceIds.tv_box_title_setting);
        // The switch must exist in the inflated layout; isChecked, getSwitch and setSwitch use it
        // without a null check.
        switchView = v.findViewById(ResourceIds.switch_setting);

        setTitle(title);

    }

    /**
     * Reports the live state of the switch, so it includes changes made by the user by touch.
     */
    public boolean isChecked() {
        return switchView.isChecked();
    }

    /**
     * Exposes the switch itself so callers can, for example, set a change listener on it.
     */
    public Switch getSwitch() {
        return switchView;
    }

    /**
     * CompoundButton.setChecked notifies the switch's change listener when the state actually
     * changes, so a listener set through getSwitch also runs for this programmatic call.
     */
    public void setSwitch(boolean checked) {
        switchView.setChecked(checked);
    }

    private void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
