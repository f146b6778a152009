/*
 * Builds a VIP purchase screen with a vertical list of VipBean plans and a pager of message cards,
 * each fed by its own request started in initData. The list adapter is bound to the same vipList
 * instance that showVipList refills in place. Tapping a plan routes to the payment screen through
 * navigateToPay. The payPending flag then blocks further launches until a VipPayMsgEvent arrives
 * through EventBus, which is registered in initView and unregistered in onDestroyView.
 */
package com.belvevex.calligraphy.mine.setting.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.StatusBarUtil
import com.belvevex.calligraphy.account.bean.VipPayMsgEvent
import com.belvevex.calligraphy.basemvp.BaseMvpFragment
import com.belvevex.calligraphy.mine.R
import com.belvevex.calligraphy.mine.setting.adapter.VipCardPagerAdapter
import com.belvevex.calligraphy.mine.setting.bean.VipBean
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean
import com.belvevex.calligraphy.mine.setting.binder.VipViewBinder
import com.belvevex.calligraphy.mine.setting.contract.VipView
import com.belvevex.calligraphy.mine.setting.listener.VipRightClickListener
import com.belvevex.calligraphy.mine.setting.presenter.VipListConsumer
import com.belvevex.calligraphy.mine.setting.presenter.VipMsgConsumer
import com.belvevex.calligraphy.mine.setting.presenter.VipPresenter
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine
import me.drakeet.multitype.MultiTypeAdapter
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipFragment : BaseMvpFragment<VipPresenter>(), VipView {

    /**
     * Set once a payment screen is started and cleared only by handleData. Repeated taps therefore
     * launch at most one payment screen until the next VipPayMsgEvent.
     */
    private var payPending = false
    private lateinit var vipAdapter: MultiTypeAdapter
    /**
     * Shared with vipAdapter as its items, so updates must change this list in place rather than
     * replace it.
     */
    private lateinit var vipList: ArrayList<VipBean>
    private lateinit var pagerAdapter: VipCardPagerAdapter

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        mPresenter.run {
            // The two requests are started back to back, each with its own consumer built on the
            // presenter.
            applySchedulers(mModel.getVipDetail(2)).subscribe(VipListConsumer(this))
        }
        mPresenter.run {
            applySchedulers(mModel.getVipMessage()).subscribe(VipMsgConsumer(this))
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        vipList = ArrayList<VipBean>()

        // The nav bar's right view is a centred text button with the page's horizontal gap on both
        // sides. Clicks are handled by VipRightClickListener, which is given this fragment.
        appNaviBar.setRightView(TextView(_mActivity).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    with(this) {
                        val margin = resources.getDimensionPixelOffset(R.dimen.page_horizontal_gap)
                        gravity = Gravity.CENTER
                        leftMargin = margin
                        rightMargin = margin
                    }
                }
            this.text = getString(R.string.mine_detail)
            this.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
            this.setOnClickListener(VipRightClickListener(this@VipFragment))
        })

        vipAdapter = MultiTypeAdapter().apply {
            this.register(VipBean::class.java, VipViewBinder().apply {
                // The binder callback drops its second argument and forwards the row position and
                // type to navigateToPay.
                this.function = { position, _, type -> navigateToPay(position, type) }
            })
            this.items = vipList
        }
        requireView().findViewById<RecyclerView>(R.id.rv_vip_recharge)!!.apply {
            this.layoutManager = LinearLayoutManager(_mActivity)
            this.adapter = vipAdapter
            // The first row gets the larger mine_vip_margin above it, and later rows get the
            // smaller mine_vip_margin_small.
            this.addItemDecoration(VipItemDecoration(_mActivity).apply {
                this.setItemSpace(resources.getDimensionPixelOffset(R.dimen.mine_vip_margin_small))
                this.setFirstItemSpace(resources.getDimensionPixelOffset(R.dimen.mine_vip_margin))
            })
        }

        pagerAdapter =
            // mask 2: the constructor's default behavior
            VipCardPagerAdapter(childFragmentManager, 0, 2).apply {
                this.titles = arrayListOf("0", "1")
            }
        requireView().findViewById<ViewPager>(R.id.vp_vip)!!.run {
            adapter = pagerAdapter
        }
        requireView().findViewById<ViewPager>(R.id.vp_vip)!!.run {
            pageMargin = this@VipFragment.resources.getDimensionPixelOffset(R.dimen.page_horizontal_gap)
        }

        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun showVipList(type: Int, data: List<VipBean>?) {
        if (type != 0) {
            return
        }
        data?.let {
            // The shared list is cleared and refilled, then every row is redrawn. For example, 3
            // old plans followed by 2 new ones leave exactly 2 rows.
            vipList.clear()
            vipList.addAll(it)
            vipAdapter.notifyDataSetChanged()
        }
    }


    override fun getTitle(): String {
        return getString(R.string.mine_vip)
    }

    override fun setupNaviBar() {
        (appNaviBar.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Moves the nav bar below the status bar. Reassigning layoutParams makes the changed
            // margin take effect.
            topMargin = StatusBarUtil.getStatusBarHeight()
            appNaviBar.layoutParams = this
        }
        StatusBarUtil.setLightStatusBar(_mActivity)
    }

    override fun attachPresenter(presenter: VipPresenter?) {
        presenter?.attachView(this)
    }

    fun navigateToPay(position: Int, type: Int) {
        if (payPending) {
            return
        }
        // Only type 1 starts a payment. Other types do nothing and leave payPending unchanged.
        if (type == 1) {
            vipList[position].let {
                _mActivity.let { act ->
                    start(
                        buildRoute("/account/pay/vip")
                            .withLong("arg_vip_type", it.type)
                            .withLong("arg_vip_type_pay", it.payType)
                            .withLong("arg_vip_real_price", it.realPrice)
                            .navigation(act) as ISupportFragment
                    )
                }
                // Set after the start, so the guard above stops the next tap.
                payPending = true
            }
        }
    }

    override fun showVipMessages(type: Int, data: List<VipMsgBean>?) {
        if (type != 0) {
            return
        }
        data?.let {
            // Hands the whole message list to pagerAdapter. Null data leaves the cards unchanged.
            pagerAdapter.setVipMsgList(it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Uses a dark status bar while this screen is shown and switches back to light when it is
        // hidden.
        StatusBarUtil.setDarkStatusBar(_mActivity)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        StatusBarUtil.setLightStatusBar(_mActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(event: VipPayMsgEvent) {
        // Any VipPayMsgEvent re-enables payment, whatever it contains.
        payPending = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_vip
    }

    inner class VipItemDecoration(context: Context) :
        RecyclerHorizontalLine(context) {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val iosInFront = orientation == 0
            if (iosInFront) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.set(dividerWidth, 0, 0, 0)
            }

            // The sets above are replaced here, so each item ends with only a top inset. Position
            // 0 gets the first-item space and every other position gets the item space, with zero
            // left, right and bottom.
            val position = parent.getChildAdapterPosition(view)
            val normalTopMargin = getItemSpace()
            val largeTopMargin = getFirstItemSpace()
            if (position == 0) {
                // First line
                outRect.set(0, largeTopMargin, 0, 0)
            } else {
                outRect.set(0, normalTopMargin, 0, 0)
            }
        }

        /**
         * The empty body draws nothing over the items.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Ignored
        }
    }

    companion object {
        fun newInstance() = VipFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
