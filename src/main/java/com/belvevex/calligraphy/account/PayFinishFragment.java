/*
 * Shows a fixed page after a membership payment, whose finish button pops the fragment off the
 * stack. Views are looked up through a per-fragment id cache that is emptied when the view is
 * destroyed.
 */
package com.belvevex.calligraphy.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class PayFinishFragment extends BaseFragment {
    /**
     * newInstance gives each fragment an empty arguments bundle.
     */
    public static final Companion FACTORY = new Companion(null);
    public HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final PayFinishFragment newInstance() {
            PayFinishFragment fragment = new PayFinishFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    /**
     * Lazily creates the cache, then returns the cached view or looks it up in the root view. It
     * returns null before the view exists. A null lookup result is stored, but it reads back as a
     * miss, so that id is searched again each time.
     */
    public android.view.View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<Integer, View>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_pay_finish;
    }

    @Override
    public String getTitle() {
        return "雅集会员";
    }

    /**
     * Called from onDestroyView so that views from an old hierarchy are not handed out after the
     * view is recreated.
     */
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(R.id.btn_finish_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PayFinishFragment.this.pop();
            }
        });
    }
}
