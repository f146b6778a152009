/*
 * Lists membership history rows. initView creates an empty backing list, wraps it in a
 * MultiTypeAdapter with VipDetailViewBinder, and attaches it to the RecyclerView along with a
 * divider decoration. initData asks the presenter's model for the history and subscribes a
 * VipDetailCallback. onVipDetailResult is the VipDetailView entry point that applies a result. It
 * reads vipDetailList and vipDetailAdapter, which only initView sets, so it needs initView to have
 * run first. Views are memoized per id and cleared in onDestroyView.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;
import com.belvevex.calligraphy.mine.setting.binder.VipDetailViewBinder;
import com.belvevex.calligraphy.mine.setting.contract.VipDetailView;
import com.belvevex.calligraphy.mine.setting.presenter.VipDetailCallback;
import com.belvevex.calligraphy.mine.setting.presenter.VipDetailPresenter;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportActivity;

public final class VipDetailFragment extends BaseMvpFragment<VipDetailPresenter> implements VipDetailView
{
    /**
     * Created once in the static block; newInstance attaches an empty argument bundle.
     */
    public static final VipDetailFragmentFactory factory;
    /**
     * Set in initView; it is the adapter the RecyclerView shows, and onVipDetailResult refreshes
     * it.
     */
    public MultiTypeAdapter vipDetailAdapter;
    /**
     * The same list instance the adapter was given in initView, so updates must change its
     * contents, not replace the field.
     */
    public ArrayList<VipDetailBean> vipDetailList;
    public HashMap viewCache;
    
    public VipDetailFragment() {
    }
    
    @Override
    public String getTitle() {
        final String string = this.getString(R.string.mine_vip_detail);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mine_vip_detail)");
        return string;
    }
    
    @Override
    public void bindPresenter(final VipDetailPresenter presenter) {
        // A null presenter is ignored; otherwise the presenter is given this fragment as its
        // VipDetailView.
        if (presenter != null) {
            presenter.attachView((VipDetailView)this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_vip_detail;
    }

    @Override
    public void initData(final Bundle bundle) {
        super.initData(bundle);
        final VipDetailPresenter presenter = (VipDetailPresenter)this.presenter;
        final VipDetailPresenter.Model model = presenter.mModel;
        if (model != null) {
            // The model's request goes through presenter.schedule and is consumed by a
            // VipDetailCallback built around the same presenter. A null mModel throws the
            // uninitialized-property exception instead.
            presenter.schedule(model.requestVipDetail()).subscribe(new VipDetailCallback(presenter));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }
    }

    @Override
    public void initView(final View view) {
        super.initView(view);
        // A fresh list on every initView, so a rebuilt view starts empty until the next result
        // arrives.
        this.vipDetailList = new ArrayList<VipDetailBean>();
        final VipDetailViewBinder vipDetailViewBinder = new VipDetailViewBinder();
        final MultiTypeAdapter vipDetailAdapter = new MultiTypeAdapter();
        vipDetailAdapter.register(VipDetailBean.class, vipDetailViewBinder);
        final ArrayList<VipDetailBean> vipDetailList = this.vipDetailList;
        if (vipDetailList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVipDetailList");
            throw null;
        }
        vipDetailAdapter.setItems(vipDetailList);
        this.vipDetailAdapter = vipDetailAdapter;
        final RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.rv_vip_detail);
        // LinearLayoutManager defaults to a vertical list with one row per item.
        recyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity));
        final MultiTypeAdapter vipDetailAdapter2 = this.vipDetailAdapter;
        if (vipDetailAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVipDetailAdapter");
            throw null;
        }
        recyclerView.setAdapter(vipDetailAdapter2);
        final SupportActivity activity = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // Added after the adapter; it reserves and paints a divider under each row.
        recyclerView.addItemDecoration(new VipDetailDividerDecoration(activity));
    }
    
    @Override
    public void onVipDetailResult(final int code, final List<VipDetailBean> list) {
        // A non-zero code or a null list leaves the current rows untouched. Code 0 with an empty
        // list clears all rows.
        if (code == 0 && list != null) {
            final ArrayList<VipDetailBean> vipDetailList = this.vipDetailList;
            if (vipDetailList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVipDetailList");
                throw null;
            }
            // Clearing and refilling in place keeps the instance the adapter already holds, and
            // notifyDataSetChanged then rebinds every row.
            vipDetailList.clear();
            final ArrayList<VipDetailBean> vipDetailList2 = this.vipDetailList;
            if (vipDetailList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVipDetailList");
                throw null;
            }
            vipDetailList2.addAll(list);
            final MultiTypeAdapter vipDetailAdapter = this.vipDetailAdapter;
            if (vipDetailAdapter != null) {
                vipDetailAdapter.notifyDataSetChanged();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mVipDetailAdapter");
                throw null;
            }
        }
    }
    
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
    
    /**
     * Same memo as the card fragment: with no fragment view it returns null uncached, and a null
     * lookup is retried on the next call.
     */
    public View findCachedViewById(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    static {
        factory = new VipDetailFragmentFactory(null);
    }
    
    public static final class VipDetailFragmentFactory
    {
        public VipDetailFragmentFactory(final DefaultConstructorMarker marker) {
        }
        
        public final VipDetailFragment newInstance() {
            final VipDetailFragment vipDetailFragment = new VipDetailFragment();
            vipDetailFragment.setArguments(new Bundle());
            return vipDetailFragment;
        }
    }
    
    /**
     * Reserves dividerHeight pixels below each item in getItemOffsets and paints a rectangle of
     * the divider color into that gap in onDraw. Both sizes come from the same field, so the
     * painted bar exactly fills the reserved space.
     */
    public final class VipDetailDividerDecoration extends RecyclerView.ItemDecoration
    {
        public final Paint paint;
        public final int dividerHeight;
        
        public VipDetailDividerDecoration(final Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.paint = new Paint();
            this.paint.setColor(ContextCompat.getColor(context, R.color.divider));
            this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.mine_guide_divider_height);
        }
        
        @Override
        public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
            Intrinsics.checkParameterIsNotNull(rect, "outRect");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
            Intrinsics.checkParameterIsNotNull(state, "state");
            super.getItemOffsets(rect, view, recyclerView, state);
            // Only the bottom offset is set, so a height of 2px puts a 2px gap below every row,
            // the last one included, and none above the first.
            rect.bottom = this.dividerHeight;
        }
        
        @Override
        public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
            Intrinsics.checkParameterIsNotNull(canvas, "c");
            Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
            Intrinsics.checkParameterIsNotNull(state, "state");
            super.onDraw(canvas, recyclerView, state);
            // Left and right are inset by the list's padding so each divider spans the content
            // width rather than the full view width.
            final float left = (float)recyclerView.getPaddingLeft();
            final float right = (float)(recyclerView.getWidth() - recyclerView.getPaddingRight());
            // Only children currently attached are visited, so dividers are drawn just for visible
            // rows.
            for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; ++i) {
                final View child = recyclerView.getChildAt(i);
                Intrinsics.checkExpressionValueIsNotNull(child, "view");
                // The bar runs from the child's bottom edge to bottom plus dividerHeight, the same
                // strip getItemOffsets left empty. onDraw paints beneath the item views.
                canvas.drawRect(left, (float)child.getBottom(), right, (float)child.getBottom() + this.dividerHeight, this.paint);
            }
        }
    }
}
