/*
 * Displays a single engraving image. newInstance stores the detail bean in the arguments under
 * "arg_img_url", and initView reads it back and loads its image URL into the image view, with a
 * default drawable as the placeholder. lazyLoad does nothing. Views found by id are cached until
 * the view is destroyed, and then the cache is cleared.
 */
package com.belvevex.calligraphy.dictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.common.base.util.ImageUtil;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.dictionary.bean.EngravingDetailBean;

import java.util.HashMap;

public final class EngravingImgFragment extends BaseFragment {

    public static final Companion Companion = new Companion();
    public EngravingDetailBean detailBean;
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {

        return R.layout.dictionary_fragment_engraving_img;
    }

    @Override
    public boolean hideNaviBar() {

        return true;
    }

    @Override
    public void initView(View view) {

        super.initView(view);

        Bundle args = getArguments();
        // When the arguments or the bean are missing, detailBean is null and no image is loaded.
        this.detailBean = args != null ? (EngravingDetailBean) args.getParcelable("arg_img_url") : null;

        if (detailBean != null) {

            ImageUtil.loadImage(
                    _mActivity,
                    detailBean.getImgUrl(),
                    R.drawable.dic_default_img,
                    (ImageView) findCachedViewById(R.id.iv_engraving_img)
            );
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    // 缓存已查找过的控件
    public View findCachedViewById(int id) {
        // The map is created on first use; views are cached per id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists, the lookup returns null without caching anything.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        // Clears views that belong to the destroyed hierarchy.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {

        public Companion() {

        }

        /**
         * Packs the bean as the single argument that initView reads.
         */
        public final EngravingImgFragment newInstance(EngravingDetailBean imgBean) {

            EngravingImgFragment fragment = new EngravingImgFragment();
            Bundle args = new Bundle();

            args.putParcelable("arg_img_url", imgBean);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
