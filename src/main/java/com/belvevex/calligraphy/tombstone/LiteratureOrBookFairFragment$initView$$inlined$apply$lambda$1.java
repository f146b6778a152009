/*
 * Page-change listener for the fragment's detail ViewPager. It rebinds the fragment's text panel
 * to the selected page and asks the fragment for more data when the last loaded page is shown.
 */
package com.belvevex.calligraphy.tombstone;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.tombstone.bean.TombstoneItemDetailBean;

public final class LiteratureOrBookFairFragment$initView$$inlined$apply$lambda$1 extends ViewPager.SimpleOnPageChangeListener {
		public final LiteratureOrBookFairFragment this$0;

		@Override
		public void onPageSelected(int position) {
			LiteratureOrBookFairFragment fragment = this.this$0;
			// Pager positions index straight into the fragment's detail list, because the adapter
			// is always given that same list.
			TombstoneItemDetailBean detail = (TombstoneItemDetailBean)LiteratureOrBookFairFragment.getDetailList(this.this$0).get(position);
			fragment.bindDetail(detail);
			// Reaching the last loaded page fetches more while there is more.
			if(this.this$0.hasMore && position == LiteratureOrBookFairFragment.getDetailList(this.this$0).size() - 1) {
				this.this$0.advanceToNext();
			}

		}

		public LiteratureOrBookFairFragment$initView$$inlined$apply$lambda$1(LiteratureOrBookFairFragment fragment) {
			this.this$0 = fragment;
		}
}
