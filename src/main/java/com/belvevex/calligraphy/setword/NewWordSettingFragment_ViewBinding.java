/*
 * Connects NewWordSettingFragment to its layout. The constructor finds eighteen views under the
 * given root and stores each one in a public field of the fragment, and unbind sets all of them
 * back to null. The fragment's own code reads those fields, so they can be used between
 * construction of this object and the call to unbind. The five script-style RadioButtons, the
 * calligrapher list and the row and image-type sections all come from the same root view.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class NewWordSettingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled. It becomes null once unbind has run, which is
     * how a second unbind call is detected.
     */
    public NewWordSettingFragment target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
     * given class. ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the
     * quoted field, if the id is missing or the view has another type, so binding fails outright
     * instead of leaving a field null.
     */
    @UiThread
    public NewWordSettingFragment_ViewBinding(NewWordSettingFragment target, View source) {
        this.target = target;

        target.titleLeftIv = Utils.findRequiredViewAsType(source, ViewIds.iv_title_left, "field 'titleLeftIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'titleTv'", TextView.class);
        target.wordsEt = Utils.findRequiredViewAsType(source, ViewIds.et_words, "field 'wordsEt'", EditText.class);
        target.wordsNumTv = Utils.findRequiredViewAsType(source, ViewIds.tv_words_num, "field 'wordsNumTv'", TextView.class);
        target.sealcharBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_sealchar, "field 'sealcharBtn'", RadioButton.class);
        target.officialScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_official_script, "field 'officialScriptBtn'", RadioButton.class);
        target.rapidBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_rapid, "field 'rapidBtn'", RadioButton.class);
        target.runBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_run, "field 'runBtn'", RadioButton.class);
        target.regularScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_regular_script, "field 'regularScriptBtn'", RadioButton.class);
        target.worksBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_works, "field 'worksBtn'", Button.class);
        target.tvCalligrapher = Utils.findRequiredViewAsType(source, ViewIds.tv_calligrapher, "field 'tvCalligrapher'", TextView.class);
        target.rvCalligrapher = Utils.findRequiredViewAsType(source, ViewIds.rv_calligrapher, "field 'rvCalligrapher'", RecyclerView.class);
        target.llRow = Utils.findRequiredViewAsType(source, ViewIds.ll_row, "field 'llRow'", LinearLayout.class);
        target.tvRow = Utils.findRequiredViewAsType(source, ViewIds.tv_row, "field 'tvRow'", TextView.class);
        target.llCalligrapherSel = Utils.findRequiredViewAsType(source, ViewIds.ll_calligrapher_sel, "field 'llCalligrapherSel'", LinearLayout.class);
        // The field is typed RelativeLayout, so the view under this id has to be a RelativeLayout
        // for the type check to pass.
        target.rlSettingNew = Utils.findRequiredViewAsType(source, ViewIds.fl_setting_new, "field 'rlSettingNew'", RelativeLayout.class);
        target.mLlImageType = Utils.findRequiredViewAsType(source, ViewIds.ll_image_type, "field 'mLlImageType'", LinearLayout.class);
        target.mTvImageType = Utils.findRequiredViewAsType(source, ViewIds.tv_image_type, "field 'mTvImageType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewWordSettingFragment target = this.target;
        // this.target is cleared before the fields are nulled, so a repeated call reaches this
        // check and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these references are dropped, the fragment no longer holds the old view hierarchy,
        // and any later read of these fields in the fragment gets null.
        target.titleLeftIv = null;
        target.titleTv = null;
        target.wordsEt = null;
        target.wordsNumTv = null;
        target.sealcharBtn = null;
        target.officialScriptBtn = null;
        target.rapidBtn = null;
        target.runBtn = null;
        target.regularScriptBtn = null;
        target.worksBtn = null;
        target.tvCalligrapher = null;
        target.rvCalligrapher = null;
        target.llRow = null;
        target.tvRow = null;
        target.llCalligrapherSel = null;
        target.rlSettingNew = null;
        target.mLlImageType = null;
        target.mTvImageType = null;
    }
}
