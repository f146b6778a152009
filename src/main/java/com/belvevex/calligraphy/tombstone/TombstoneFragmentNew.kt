/*
 * Shows the tombstone home screen as a vertical list of section pages kept in step with a tab
 * strip. initData asks the presenter's model for the data, and showHomeData fills the shared list
 * with the sections plus a trailing "bottom" item and builds one custom tab per section, so tab i
 * and list item i are the same section. Tapping a tab runs onTabClick, which selects it and
 * scrolls the list through scrollToPosition. A user drag runs computeCurrentPosition on each
 * scroll and selects the matching tab through scrollToTab, and the scroll-state flags keep the two
 * directions apart.
 */
package com.belvevex.calligraphy.tombstone

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.base.util.CollectionUtils
import com.belvevex.calligraphy.basemvp.BaseMvpFragment
import com.belvevex.calligraphy.common.EventKeys
import com.belvevex.calligraphy.tombstone.bean.TombstoneHomeBean
import com.belvevex.calligraphy.tombstone.binder.BottomViewBinder
import com.belvevex.calligraphy.tombstone.binder.TombstoneHomeBinder
import com.belvevex.calligraphy.tombstone.contract.TombstoneView
import com.belvevex.calligraphy.tombstone.presenter.HomeDataObserver
import com.belvevex.calligraphy.tombstone.presenter.TombstonePresenter
import com.google.android.material.tabs.TabLayout

import me.drakeet.multitype.MultiTypeAdapter

class TombstoneFragmentNew : BaseMvpFragment<TombstonePresenter>(), TombstoneView {
    /**
     * Holds the section beans in tab order followed by the "bottom" string; showHomeData refills
     * it in place and then notifies the adapter that was given it.
     */
    private lateinit var list: ArrayList<Any>
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * pendingScroll and targetPosition are set only when scrollToPosition aims at an item below
     * the screen, and are consumed once the list reaches SCROLL_STATE_IDLE.
     */
    private var pendingScroll = false
    private var targetPosition: Int = 0
    /**
     * True from a drag until the next idle state, so a fling after a drag still counts but
     * programmatic scrolls started by tab taps never re-select tabs.
     */
    private var isUserScrolling: Boolean = false
    /**
     * Last result of computeCurrentPosition, so a tab is selected only when the current section
     * actually changes.
     */
    private var lastFirstPosition: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.tombstone_fragment_new
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val presenter = mPresenter
        // The load runs on the presenter's schedulers and its result is delivered to a
        // HomeDataObserver built with the same presenter.
        presenter.applySchedulers(presenter.mModel.loadHomeData()).subscribe(HomeDataObserver(presenter))
    }

    @Suppress("DEPRECATION")
    override fun initView(view: View?) {
        super.initView(view)
        observeEvent(EventKeys.TOMBSTONE_HOME, HomeEventObserver(this))
        list = ArrayList()

        appNaviBar.rightView.setOnClickListener(NaviRightClickListener(this))
        requireView().findViewById<RelativeLayout>(R.id.search_bar_fake).setOnClickListener(SearchBarClickListener(this))

        adapter = MultiTypeAdapter().apply {
            register(TombstoneHomeBinder().apply {
                itemCallback = HomeItemCallback(this@TombstoneFragmentNew)
                onPageChanged = PageChangedCallback(this@TombstoneFragmentNew)
            })
            register(BottomViewBinder())
            items = list
        }

        // Kept as a field because computeCurrentPosition queries it on every scroll.
        linearLayoutManager = LinearLayoutManager(_mActivity)
        requireView().findViewById<RecyclerView>(R.id.rv_tombstone_home).apply {
            adapter = this@TombstoneFragmentNew.adapter
            layoutManager = linearLayoutManager
            addItemDecoration(ItemDecoration(resources.getDimensionPixelOffset(R.dimen.horizontal_gap)))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // smoothScrollToPosition only brings a lower item onto the screen, so once it
                    // stops, scrollToPosition runs again; the item is then visible and its top is
                    // scrolled to the top edge.
                    if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pendingScroll = false
                        this@TombstoneFragmentNew.scrollToPosition(targetPosition)
                    }
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        //当是手动拖动时
                        isUserScrolling = true
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //停止滚动时
                        isUserScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val currentPosition = computeCurrentPosition()
                    // Programmatic scrolls still update lastFirstPosition, so a later drag
                    // compares against the true current section.
                    if (lastFirstPosition != currentPosition && isUserScrolling) {
                        //变化了
                        scrollToTab(computeCurrentPosition())
                    }
                    lastFirstPosition = currentPosition
                }

            })
        }
        requireView().findViewById<TabLayout>(R.id.tl_tombstone_home).addOnTabSelectedListener(HomeTabSelectedListener(this))
    }

    private fun onTabClick(view: View) {
        // The tag is the tab index set in showHomeData, which is also the list position of that
        // section.
        val tag = view.tag as Int
        val tab = requireView().findViewById<TabLayout>(R.id.tl_tombstone_home).getTabAt(tag)
        tab?.select()
        scrollToPosition(tag)
    }


    /**
     * Only type 0 with a non-null list is handled; any other type or a null list leaves the screen
     * unchanged.
     */
    override fun showHomeData(type: Int, list: MutableList<TombstoneHomeBean>?) {
        when (type) {
            0 -> {
                list?.let {
                    this.list.clear()
                    this.list.addAll(it)
                    // Added after the beans so tab indexes still match list positions; with 5
                    // beans the list holds 6 items and tabs 0 to 4 map to items 0 to 4.
                    this.list.add("bottom")
                    this.adapter.notifyDataSetChanged()
                    val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_tombstone_home)
                    repeat(it.size) {
                        tabLayout.addTab(tabLayout.newTab())
                    }
                    for (i in 0 until tabLayout.tabCount) {
                        tabLayout.getTabAt(i)?.let { tab ->
                            val tabTitle: String? = it[i].getName()
                            //inflate view
                            val view = LayoutInflater.from(_mActivity).inflate(R.layout.tomstone_view_tab, null)
                            val textView = view.findViewById<TextView>(R.id.tv_tab_title)
                            textView.text = tabTitle
                            // Tab 0 starts styled as selected (main colour, bold) because no
                            // selection event has run yet; other tabs keep the layout's default
                            // style.
                            if (i == 0) {
                                //选中项改变颜色并加粗
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        _mActivity,
                                        R.color.main_color
                                    )
                                )
                                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            }
                            tab.customView = view
                            (tab.customView?.parent as View).apply {
                                setTag(i)
                                setOnClickListener { onTabClick(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getTitle(): String {
        return getString(R.string.tombstone_app_tombstone)
    }

    /**
     * Takes the first visible item and moves to the next one when too little of it remains on
     * screen. bottom = top + height is how much of it is still visible; with top -900, height
     * 1000, row 150 and gap 40, 100 < 190, so the next section counts as current. The first
     * visible view is expected to hold an rv_item_new RecyclerView with a GridLayoutManager.
     */
    private fun computeCurrentPosition(): Int {
        var position = linearLayoutManager.findFirstVisibleItemPosition()
        // list.size - 3 is the second-to-last section, because the last item is "bottom"; for that
        // section the threshold is two grid rows plus the gap instead of one.
        val isLast = position == list.size - 3
        val view = linearLayoutManager.findViewByPosition(position)
        var offset = 0
        var pageHeight = 0
        view?.let {
            offset = it.top//滚动的距离
            pageHeight = it.height
            val childRv =
                it.findViewById<RecyclerView>(R.id.rv_item_new)
           val subView = (childRv.layoutManager as GridLayoutManager).findViewByPosition(0)
            subView?.let { item ->
                val itemHeight = item.height
                val spaceHeight = _mActivity.resources.getDimensionPixelOffset(R.dimen.tombstone_home_item_page)
                if (isLast) {
                    if ((offset + pageHeight) < (itemHeight * 2 + spaceHeight)) {
                        position += 1
                    }
                } else {
                    if ((offset + pageHeight) < (itemHeight + spaceHeight)) {
                        position += 1
                    }
                }
            }
        }
        // With an empty list this is RecyclerView.NO_POSITION (-1); getTabAt(-1) then returns
        // null, so scrollToTab does nothing.
        return position
    }

    inner class ItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the first item gets a top gap and every item gets a bottom gap, so each pair of
            // neighbours is one offset apart rather than two.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = offset
            }
            outRect.bottom = offset
        }
    }

    private fun openSearchFragment() {
        val fragment = TombSearchFragmentNew.newInstance()
        CollectionUtils.checkNotNull(parentFragment)
        start(fragment)
    }

    companion object {
        fun newInstance(): TombstoneFragmentNew {
            val fragment = TombstoneFragmentNew()
            val bundle = Bundle()

            // No arguments are read, so the bundle stays empty.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setPresenter(presenter: TombstonePresenter) {
        // Only attaches this view to the presenter; the presenter's calls back into showHomeData
        // depend on that attachment.
        presenter.attachView(this)
    }

    private fun scrollToTab(index: Int) {
        val tab = requireView().findViewById<TabLayout>(R.id.tl_tombstone_home).getTabAt(index)
        // getTabAt returns null for an index outside the tab count, so nothing is selected then.
        tab?.select()
    }

    /**
     * Works in three cases, taking visible items 2 to 4 as an example: target 1 lies above and is
     * scrolled to directly; target 3 is child 1, and scrolling by its top (for example 600) lines
     * it up with the top edge; target 6 lies below, so after the smooth scroll the idle handler
     * calls this again.
     */
    private fun scrollToPosition(position: Int) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_tombstone_home)
        // 获取第一个可见项的位置
        val firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))

        // 获取最后一个可见项的位置
        val lastVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        // 检查目标位置是否在可见范围内
        when {
            position < firstVisibleItemPosition -> {
                recyclerView.smoothScrollToPosition(position)
            }

            position <= lastVisibleItemPosition -> {
                val targetIndex = position - firstVisibleItemPosition
                // Guards against the child count and the layout positions drifting apart during
                // layout, which would point at a missing child.
                if (targetIndex >= 0 && targetIndex < recyclerView.childCount) {
                    val targetView = recyclerView.getChildAt(targetIndex)
                    val scrollY = targetView.top
                    recyclerView.smoothScrollBy(0, scrollY)
                }
            }

            else -> {
                // 目标项在不可见范围内，使用 smoothScrollToPosition 实现平滑滚动
                recyclerView.smoothScrollToPosition(position)

                // 记录目标位置，滚动停止时再次定位
                targetPosition = position
                pendingScroll = true
            }
        }
    }
}
