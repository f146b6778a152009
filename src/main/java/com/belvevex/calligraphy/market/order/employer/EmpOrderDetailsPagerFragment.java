/*
 * Shows one tab's manuscripts in a RecyclerView through a MultiTypeAdapter with one view binder.
 * The list comes from the arguments. owner comes from the parent EmpOrderDetailsFragment and is
 * given to the binder. A tap on a row either routes to a user page or asks the parent to open a
 * manuscript screen. The parent's reloadPage later calls refreshItem or removeItem with the row
 * that was opened.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.binder.EmpOrderDetailsViewBinder;

import account.login.AccountManager;

import app.market.LayoutRes2;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportFragment;

public class EmpOrderDetailsPagerFragment extends BaseFragment {
   public RecyclerView mRvOrderDetails;
   public MultiTypeAdapter multiTypeAdapter;
   public EmpOrderDetailsViewBinder binder;

   public boolean owner;         // 是否是 雇主
   public ArrayList<ManuscriptBean> contributeList;

   @Override
   public void initView(View view) {
      super.initView(view);
      Bundle args = getArguments();
      if (args == null) {
         throw new IllegalArgumentException("args bundle is null");
      }
      // The adapter is still null when this first runs, so setContributeList only stores the list
      // here.
      ArrayList<ManuscriptBean> list = args.getParcelableArrayList("arg_contribute_list");
      setContributeList(list);

      // 关闭 item 变化动画
      SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRvOrderDetails.getItemAnimator();
      if (itemAnimator != null) {
         itemAnimator.setSupportsChangeAnimations(false);
      }

      multiTypeAdapter = new MultiTypeAdapter();
      // owner stays false when the parent is not an EmpOrderDetailsFragment.
      SupportFragment fragment = (SupportFragment) getParentFragment();
      if (fragment instanceof EmpOrderDetailsFragment) {
         owner = ((EmpOrderDetailsFragment) fragment).isOwner();
      }
      binder = new EmpOrderDetailsViewBinder(_mActivity, owner);

      multiTypeAdapter.register(ManuscriptBean.class, binder);
      multiTypeAdapter.setItems(contributeList);
      LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
      mRvOrderDetails.setLayoutManager(layoutManager);
      mRvOrderDetails.setAdapter(multiTypeAdapter);

      // Action 1 opens the "/mine/other" route with the author's id. Action 0 opens the employer
      // view when owner is set. Otherwise the creator view opens, but only when the manuscript
      // belongs to the signed-in user. Any other tap does nothing.
      binder.listener = (position, view1, action) -> {
         ManuscriptBean manuscriptBean = contributeList.get(position);
         if (action == 1) {
            startFragment((ISupportFragment) buildRoute("/mine/other")
                    .withLong("KEY_USER_ID", manuscriptBean.getUserId()).navigation());
         } else if (action == 0) {
            SupportFragment parentFragment = (SupportFragment) getParentFragment();
            if (parentFragment instanceof EmpOrderDetailsFragment) {
               EmpOrderDetailsFragment empOrderDetailsFragment = (EmpOrderDetailsFragment) parentFragment;
               if (owner) {
                  empOrderDetailsFragment.openEmpManuscript(manuscriptBean, position);
               } else if (manuscriptBean.getUserId() == AccountManager.getInstance().getUserId()) {
                  empOrderDetailsFragment.openCreManuscript(manuscriptBean, position);
               }
            }
         }
      };
   }

   @Override
   public int getLayoutId() {
      return LayoutRes2.market_fragment_order_details_pager;
   }

   @Override
   public boolean isContentViewOnly() {
      return true;
   }

   @Override
   public void addStatusBarPadding() {
   }

   /**
    * Later calls replace the adapter's items and redraw the whole list.
    */
   public void setContributeList(ArrayList<ManuscriptBean> contributeList) {
      this.contributeList = contributeList;
      if (multiTypeAdapter != null) {
         multiTypeAdapter.setItems(contributeList);
         multiTypeAdapter.notifyDataSetChanged();
      }
   }

   /**
    * Positions at or past the end of the list are ignored.
    */
   public void refreshItem(int position) {
      if (position < contributeList.size()) {
         multiTypeAdapter.notifyItemChanged(position);
      }
   }

   /**
    * The row is removed from contributeList and the removal is announced, so the list and the
    * adapter stay in step; positions past the end are ignored.
    */
   public void removeItem(int position) {
      if (position < contributeList.size()) {
         contributeList.remove(position);
         multiTypeAdapter.notifyItemRemoved(position);
      }
   }
}
