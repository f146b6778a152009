/*
 * A dialog that, after the base class binds its views, moves the title down by a top margin taken
 * from a dimension resource; instances are created through newInstance with a caller-supplied
 * argument bundle.
 */
package com.belvevex.calligraphy.market.order.creator.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.market.DimenRes
import com.belvevex.calligraphy.widget.AppDialogFragment

class BindWxDialog : AppDialogFragment() {

    override fun bindViews(view: View?) {
        super.bindViews(view)
        val topMargin = resources.getDimensionPixelOffset(DimenRes.market_bind_wx_dialog_title_margin)
        // The cast requires the title's parent to be a LinearLayout; any other parent's params
        // would throw ClassCastException.
        val params = titleView.layoutParams as LinearLayout.LayoutParams
        //设置距离顶部的高度
        params.topMargin = topMargin
        titleView.layoutParams = params
    }
    companion object {

        fun newInstance(args: Bundle): BindWxDialog {
            val df = BindWxDialog()
            df.arguments = args
            return df
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
