/*
 * Shows one membership card page. The shared factory stores a VipMsgBean and the isInit flag in
 * the arguments, and initView reads them back. It then picks a card image and four feature texts
 * by the bean's type, and finishes by writing the remaining days into the status line. Views are
 * reached through findCachedViewById, which memoizes lookups per id. onDestroyView clears that
 * memo so a recreated view hierarchy is not served views from the old one.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.text.Spanned;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;
import com.belvevex.calligraphy.mine.setting.view.VipCardMsgView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;

public final class VipCardFragment extends BaseFragment
{
    /**
     * Created once in the static block; newInstance is the shown way to build a page with the
     * argument keys that initView expects.
     */
    public static final VipCardFragmentFactory factory;
    /**
     * Set only in initView from the arguments. Any read while it is still null throws the
     * uninitialized-property exception.
     */
    public VipMsgBean vipMsgBean;
    /**
     * Copied from arguments; it only controls whether the status line starts visible.
     */
    public boolean isInit;
    /**
     * Raw map from boxed view id to View, created lazily on first lookup.
     */
    public HashMap viewCache;
    
    public VipCardFragment() {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_vip_card;
    }
    
    @Override
    public boolean isContentViewOnly() {
        return true;
    }
    
    @Override
    public void initView(final View view) {
        // Without arguments, vipMsgBean stays null and the check further down throws. With
        // arguments but no parcelable under the key, checkNotNull throws here instead.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final Parcelable parcelable = arguments.getParcelable("arg_vip_card_data");
            Intrinsics.checkNotNull(parcelable);
            this.vipMsgBean = (VipMsgBean)parcelable;
            this.isInit = arguments.getBoolean("arg_is_init");
        }
        super.initView(view);
        final TextView textView = (TextView)this.findCachedViewById(R.id.tv_vip_status);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_vip_status");
        int visibility;
        // 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE keeps the line's space, so the card does not
        // shift when loaded data arrives.
        if (this.isInit) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        textView.setVisibility(visibility);
        final VipMsgBean vipMsgBean = this.vipMsgBean;
        if (vipMsgBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVipMsgBean");
            throw null;
        }
        // Type 2 fills the four feature rows with one set of strings, shows the advertisement row
        // and hides tv_normal_vip_tip. Type 1 below uses the normal_ strings and reverses both
        // visibilities.
        if (vipMsgBean.getType() == 2) {
            ((ImageView)this.findCachedViewById(R.id.iv_vip_card_name)).setImageResource(R.drawable.vip_card_name);
            final VipCardMsgView vipCardMsgView = (VipCardMsgView)this.findCachedViewById(R.id.vip_setword);
            vipCardMsgView.setMsg(R.string.mine_vip_setword_msg);
            vipCardMsgView.setTitle(R.string.mine_vip_setword_title);
            final VipCardMsgView vipCardMsgView2 = (VipCardMsgView)this.findCachedViewById(R.id.vip_tombstone);
            vipCardMsgView2.setMsg(R.string.mine_vip_tombstone_msg);
            vipCardMsgView2.setTitle(R.string.mine_vip_tombstone_title);
            final VipCardMsgView vipCardMsgView3 = (VipCardMsgView)this.findCachedViewById(R.id.vip_dictionary);
            vipCardMsgView3.setMsg(R.string.mine_vip_dictionary_msg);
            vipCardMsgView3.setTitle(R.string.mine_vip_dictionary_title);
            final VipCardMsgView advertisement = (VipCardMsgView)this.findCachedViewById(R.id.vip_advertisement);
            advertisement.setMsg(R.string.mine_vip_advertisement_msg);
            advertisement.setTitle(R.string.mine_vip_advertisement_title);
            advertisement.setVisibility(View.VISIBLE);
            final TextView textView2 = (TextView)this.findCachedViewById(R.id.tv_normal_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_normal_vip_tip");
            textView2.setVisibility(View.INVISIBLE);
        }
        else {
            final VipMsgBean vipMsgBean3 = this.vipMsgBean;
            if (vipMsgBean3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVipMsgBean");
                throw null;
            }
            // Any type other than 1 or 2 returns here. The layout keeps its defaults and
            // showBalanceDays is never called for it.
            if (vipMsgBean3.getType() != 1) {
                return;
            }
            ((ImageView)this.findCachedViewById(R.id.iv_vip_card_name)).setImageResource(R.drawable.vip_normal_card);
            final VipCardMsgView vipCardMsgView4 = (VipCardMsgView)this.findCachedViewById(R.id.vip_setword);
            vipCardMsgView4.setMsg(R.string.mine_normal_vip_setword_msg);
            vipCardMsgView4.setTitle(R.string.mine_normal_vip_setword_title);
            final VipCardMsgView vipCardMsgView5 = (VipCardMsgView)this.findCachedViewById(R.id.vip_tombstone);
            vipCardMsgView5.setMsg(R.string.mine_normal_vip_tombstone_msg);
            vipCardMsgView5.setTitle(R.string.mine_normal_vip_tombstone_title);
            final VipCardMsgView vipCardMsgView6 = (VipCardMsgView)this.findCachedViewById(R.id.vip_dictionary);
            vipCardMsgView6.setMsg(R.string.mine_normal_vip_dictionary_msg);
            vipCardMsgView6.setTitle(R.string.mine_normal_vip_dictionary_title);
            final VipCardMsgView vipCardMsgView7 = (VipCardMsgView)this.findCachedViewById(R.id.vip_advertisement);
            Intrinsics.checkExpressionValueIsNotNull(vipCardMsgView7, "vip_advertisement");
            // INVISIBLE rather than GONE keeps the row's space, so both card types lay out with
            // the same height.
            vipCardMsgView7.setVisibility(View.INVISIBLE);
            final TextView textView3 = (TextView)this.findCachedViewById(R.id.tv_normal_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_normal_vip_tip");
            textView3.setVisibility(View.VISIBLE);
        }
        final VipMsgBean balanceBean = this.vipMsgBean;
        if (balanceBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVipMsgBean");
            throw null;
        }
        // Only type 1 and type 2 beans reach this call.
        this.showBalanceDays(balanceBean.getBalanceDays());
    }
    
    public void initListener() {
    }
    
    /**
     * A positive count becomes the template text with the number enlarged by a span. Zero or a
     * negative count shows the mine_vip_un_open text instead.
     */
    public final void showBalanceDays(final long balanceDays) {
        final TextView textView = (TextView)this.findCachedViewById(R.id.tv_vip_status);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_vip_status");
        CharSequence text;
        if (balanceDays > 0L) {
            // length is the digit count of the number, for example 2 for 30; it sets where the
            // size span ends.
            final String value = String.valueOf(balanceDays);
            final int length = value.length();
            final String string = this.getString(R.string.mine_vip_last_day);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mine_vip_last_day)");
            final Object[] args = { value };
            final String format = String.format(string, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            final SpannableString text2 = new SpannableString(format);
            // The span takes an absolute size in pixels, so the dimension is read as a pixel size
            // rather than in sp.
            final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.mine_vip_last_day_text_size);
            // The span runs from index 5 to 5 + length + 1 (exclusive), so the number must start
            // at index 5 of the formatted text. For 30 days it covers indices 5–7. If the text is
            // shorter than that end, setSpan throws.
            text2.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), 5, 5 + length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text = text2;
        }
        else {
            text = this.getString(R.string.mine_vip_un_open);
        }
        textView.setText(text);
    }
    
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
    
    /**
     * Returns the memoized view when present. On a miss with no fragment view, before creation or
     * after destruction, it returns null without caching. Otherwise it caches the lookup result. A
     * null result is stored but reads as a miss next time, so it is looked up again.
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
    
    /**
     * Empties the memo but keeps the map. Called after super.onDestroyView so the next view
     * hierarchy starts with fresh lookups.
     */
    public void clearViewCache() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    static {
        factory = new VipCardFragmentFactory(null);
    }
    
    public static final class VipCardFragmentFactory
    {
        public VipCardFragmentFactory(final DefaultConstructorMarker marker) {
        }
        
        /**
         * The bean must be non-null. The keys "arg_vip_card_data" and "arg_is_init" must match the
         * ones initView reads, and the second argument becomes isInit.
         */
        public final VipCardFragment newInstance(final VipMsgBean vipMsgBean, final boolean b) {
            Intrinsics.checkParameterIsNotNull(vipMsgBean, "bean");
            final VipCardFragment vipCardFragment = new VipCardFragment();
            final Bundle arguments = new Bundle();
            arguments.putParcelable("arg_vip_card_data", (Parcelable)vipMsgBean);
            arguments.putBoolean("arg_is_init", b);
            vipCardFragment.setArguments(arguments);
            return vipCardFragment;
        }
    }
}
