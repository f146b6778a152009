/*
 * Shows a WeChat account and a phone number, fetched once through the presenter when data is
 * initialised. The result comes back through showContact, which stores both values in fields and
 * writes them into the two ContactView rows. The buttons wired in initView read those fields when
 * clicked, so a click uses whatever was last stored.
 */
package com.belvevex.calligraphy.mine.setting.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.belvevex.calligraphy.basemvp.BaseMvpFragment
import com.belvevex.calligraphy.mine.R
import com.belvevex.calligraphy.mine.setting.bean.ContactBean
import com.belvevex.calligraphy.mine.setting.contract.ContactUsView
import com.belvevex.calligraphy.mine.setting.presenter.ContactConsumer
import com.belvevex.calligraphy.mine.setting.presenter.ContactUsPresenter
import com.belvevex.calligraphy.mine.setting.view.ContactView

class ContactUsFragment : BaseMvpFragment<ContactUsPresenter>(), ContactUsView {
    /**
     * Read by the click listeners at click time. Both keep their initial values until showContact
     * receives non-null data.
     */
    var wechat: String? = ""
    var phone: String? = ""

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        mPresenter.run {
            // The request goes through the presenter's applySchedulers. Its consumer is built on
            // the presenter itself.
            applySchedulers(mModel.getContact()).subscribe(ContactConsumer(this))
        }
    }

    override fun getTitle(): String {
        return getString(R.string.mine_contact_us)
    }

    override fun showContact(type: Int, data: ContactBean?) {
        // Only type 0 is applied. Any other type, and null data, leave the fields and texts
        // untouched.
        if (type != 0) {
            return
        }
        data?.let {
            wechat = it.wechat
            phone = it.phone
            requireView().findViewById<ContactView>(R.id.contact_v_wechat)!!.tvContent.text =
                String.format(
                    getString(R.string.mine_wechat_number),
                    wechat
                )
            requireView().findViewById<ContactView>(R.id.contact_v_us)!!.tvContent.text =
                String.format(getString(R.string.mine_contact_number), phone)
        }
    }

    override fun attachPresenter(presenter: ContactUsPresenter) {
        presenter.attachView(this)
    }

    override fun initView(view: View?) {
        super.initView(view)
        requireView().findViewById<ContactView>(R.id.contact_v_wechat)!!.tvBtn.setOnClickListener {
            // 获取剪贴板管理器：
            val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("clip_key_invitation", wechat)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // The toast fills the copied value into the same kind of format pattern as the row
            // text.
            showShortToast(String.format(getString(R.string.mine_wechat_copy), wechat))
        }

        requireView().findViewById<ContactView>(R.id.contact_v_us)!!.tvBtn.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in, so the user still has to
            // place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_contact_us
    }

    companion object {
        fun newInstance() = ContactUsFragment().apply {
            // The empty Bundle makes arguments non-null for initData.
            arguments = Bundle().apply {

            }
        }
    }
}
