/*
 * Shows a bottom sheet with a four-column grid of word images taken from the list given to
 * newInstance. Tapping a cell posts that WordInSlice on the default EventBus and closes the sheet.
 * The list travels through the fragment arguments under "arg_slices", and initView reads it back
 * before it builds the adapter.
 */
package com.belvevex.calligraphy.tombstone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.basemvp.BaseDialogFragment;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.util.CollectionUtils;

import app.base.Item;
import app.main.calligraphy.tombstone.R;
import app.stele.presenter.SteleBasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InputBottomDialogFragment extends BaseDialogFragment<SteleBasePresenter> implements Item {
    public RecyclerView mWordRv;

    public ArrayList<WordInSlice> slices;

    /**
     * The list goes into the arguments rather than a field, so a fragment re-created by the system
     * still finds it in initView.
     */
    public static InputBottomDialogFragment newInstance(ArrayList<WordInSlice> datas) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_slices", datas);
        InputBottomDialogFragment fragment = new InputBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void attach(SteleBasePresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        // A transparent window background lets the layout's own drawable set the look of the
        // sheet.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        Bundle bundle = getArguments();
        // initView relies on the arguments set by newInstance; without them bundle is null and
        // this call throws.
        slices = bundle.getParcelableArrayList("arg_slices");

        titleBar.getLeftIcon().setVisibility(View.GONE);

        CommonRecyclerAdapter<WordInSlice> adapter = new CommonRecyclerAdapter<WordInSlice>(getContext(), slices, R.layout.tombstone_dialog_replace_image_pick_item) {
            @Override
            public void convert(ViewHolder holder, WordInSlice data) {
                CollectionUtils.loadImage(InputBottomDialogFragment.this.getContext(), CollectionUtils.toGlideUrl(data.getImgUrl()), R.drawable.place_holder_square, (ImageView) holder.getView(R.id.iv));
                // Subscribers on the default EventBus receive the tapped WordInSlice itself; the
                // sheet is dismissed right after posting.
                holder.setOnClickListener(view -> {
                    EventBus.getDefault().post(data);
                    dismiss();
                });
            }

        };
        final int WORD_SPAN_COUNT = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), WORD_SPAN_COUNT);
        // The decoration's span count must match the layout manager's four columns so that it
        // spaces the columns correctly; 10 is the gap between cells.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(WORD_SPAN_COUNT, 10);
        mWordRv.addItemDecoration(decoration);
        mWordRv.setLayoutManager(layoutManager);
        mWordRv.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the base dialog with a BottomSheetDialog using the swipe-back theme.
        return new BottomSheetDialog(mContext, R.style.AppTheme_NoActionBar_SwipeBack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tombstone_dialog_fragment_replace;
    }
}
