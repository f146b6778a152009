/*
 * A settings screen for "about" and version updates. The check-update and privacy clicks are
 * passed to the presenter, which reports results back through onAppInfoLoaded. When a type 0
 * result says a newer version exists, the screen shows a single update dialog that it reuses
 * across checks; otherwise it shows a toast. The version text is loaded by handing
 * CollectionUtils.execute a Callable that wraps the provider, a consumer, and a no-op error
 * handler.
 */
package com.belvevex.calligraphy.mine.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.AddressData
import app.res2.LayoutRes2
import app.res2.StringRes
import app.mine.contract.AppInfoView
import app.mine.setting.presenter.AppInfoPresenter
import app.mine.setting.ui.AboutVersionConsumer
import app.mine.setting.ui.AboutVersionProvider
import app.mine.setting.ui.UpdateDialogListener
import com.belvevex.calligraphy.basemvp.BaseMvpFragment
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp
import com.belvevex.calligraphy.widget.AppDialogFragment
import com.belvevex.calligraphy.widget.UpdateDialogFragment
import app.res2.ResourceIds
import app.stele.cache.NoOpErrorHandler
import common.util.CollectionUtils
import java.util.concurrent.Callable

/**
 * 关于我们、版本更新
 */
class AboutFragment : BaseMvpFragment<AppInfoPresenter>(), AppInfoView {

    override fun getLayoutId() = LayoutRes2.mine_fragment_about

    override fun bindPresenter(presenter: AppInfoPresenter?) {
        presenter?.attach(this)
    }

    /**
     * Cached so that repeated update checks reuse one dialog fragment instead of creating a new
     * one each time.
     */
    private var updateDialog: AppDialogFragment? = null

    override fun onAppInfoLoaded(type: Int, appInfo: AppInfoRsp) {
        // Results of any other type are ignored here.
        if (type == 0) {
            if (AddressData.needUpdate(_mActivity, appInfo.versionCode, appInfo.versionName)) {
                val arg = AppDialogFragment.buildArguments(getString(StringRes.update_dialog_title), appInfo.content)
                // Reuses the cached dialog with refreshed arguments; on the first call it builds a
                // new one and stores it in updateDialog.
                val df = updateDialog?.apply {
                    arguments = arg
                } ?: UpdateDialogFragment.newInstance(
                    arg
                ).apply {
                    updateDialog = this
                }
                // The listener is replaced on every call, so the positive action always acts on
                // the latest appInfo.
                df.positiveListener =
                    UpdateDialogListener(this, appInfo)
                // This check stops a dialog that is still attached from a previous check from
                // being added again.
                if (!df.isAdded) {
                    df.show(childFragmentManager, "update_dialog")
                }
            } else {
                showShortToast(getString(StringRes.is_newest))
            }
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The view is force-unwrapped, so a null view or a missing button throws
        // NullPointerException.
        view!!.findViewById<TextView>(ResourceIds.check_update_setting)!!.setOnClickListener {
            presenter.checkUpdate()
        }
        view.findViewById<TextView>(ResourceIds.privacy_setting)!!.setOnClickListener {
            presenter.openPrivacyPage()
        }
        val provider = AboutVersionProvider<String>(this@AboutFragment)
        // The cast requires provider.get() to return a String; any other value fails inside the
        // Callable and reaches the error handler.
        CollectionUtils.execute(Callable { provider.get() as String }, AboutVersionConsumer<String>(this@AboutFragment), NoOpErrorHandler.INSTANCE)
    }

    override fun getTitle(): String {
        return getString(StringRes.mine_setting_about)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): AboutFragment {
            val fragment = AboutFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
