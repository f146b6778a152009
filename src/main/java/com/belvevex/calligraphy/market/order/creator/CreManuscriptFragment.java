/*
 * Shows one manuscript read-only: its delivery description as text and its images in a
 * three-column grid that opens a full-screen preview on tap. newInstance stores the bean as a
 * parcelable argument. initView reads it back, builds the grid and hides the bottom bar.
 * onInitData then splits the bean's image address string into LocalImage entries in imageUrls, so
 * it depends on initView having already set manuscript, imageUrls and adapter. The logistics
 * button opens LogisticsDetailFragment with a new, empty OrderBean.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.post.ImagePostBinder;
import com.belvevex.calligraphy.market.fragment.LogisticsDetailFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import app.market.DimenRes;
import app.market.LayoutRes2;
import app.market.StringRes;
import g.k.b.u.q0.contract.BaseListView;
import g.k.b.u.q0.presenter.OrderListPresenter;
import app.postimage.LocalImage;
import app.util.AddressData;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class CreManuscriptFragment extends BaseMvpFragment<OrderListPresenter> implements BaseListView {

	public LinearLayout mLlBottom;
    public TextView mTvManuscriptDetail;
    public RecyclerView mRvManuscript;
    public Button mBtnLookLogistics;

    public MultiTypeAdapter adapter;
    /**
     * Holds only LocalImage entries, the one type registered with the adapter.
     */
    public ArrayList<Object> imageUrls;
    public ImagePostBinder imageBinder;
    public ManuscriptBean manuscript;
    
    @Override
    public String getTitle() {
        return getString(StringRes.market_Manuscript_details);
    }

    @Override
    public void attachPresenter(OrderListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_manuscript;
    }
    
	@Override
	public void onInitData(Bundle savedInstanceState) {
		super.onInitData(savedInstanceState);
		// The escape is needed because split takes a regex and a bare | would split between every
		// character; "a.jpg|b.jpg" gives two images.
		String[] images = manuscript.getMarkAddr().split("\\|");
		// Clearing first keeps a repeated onInitData from doubling the grid.
		imageUrls.clear();
		for (String image: images) {
			LocalImage localImage = new LocalImage();
			localImage.index = 1;
			// Each name from markAddr is combined with the bean's getOssPath() value to build the
			// image URL.
			localImage.path = AddressData.buildUrl(image, manuscript.getOssPath());
			imageUrls.add(localImage);
		}
		adapter.notifyDataSetChanged();
	}

    @Override
    public void initView(View root) {
        super.initView(root);
        imageUrls = new ArrayList<>();

        Bundle args = getArguments();
        if (args == null) {
			throw new IllegalArgumentException("args bundle is null");
		}

        manuscript = args.getParcelable("arg_manuscript");

        int space = getResources().getDimensionPixelOffset(DimenRes.market_contribute_item_space);
        // reqCount serves as both the binder's column count and the grid's span count, so cell
        // sizing and layout agree.
        int reqCount = 3;

        // Recycler
        adapter = new MultiTypeAdapter();
        imageBinder = new ImagePostBinder(space, reqCount);
        adapter.register(LocalImage.class, imageBinder);
        adapter.setItems(imageUrls);
        mRvManuscript.setLayoutManager(new GridLayoutManager(context, reqCount));
        // Edge spacing pads the outer columns by the page gap, and ImageSpaceDecoration zeroes the
        // top offset of the first row.
        GridSpaceItemDecoration decoration = new ImageSpaceDecoration(reqCount, space);
        decoration.setEdgeSpacing(getResources().getDimensionPixelSize(DimenRes.page_horizontal_gap));
        mRvManuscript.addItemDecoration(decoration);
        mRvManuscript.setAdapter(adapter);

        // bottom 隐藏
        mLlBottom.setVisibility(View.GONE);
        mTvManuscriptDetail.setText(manuscript.getDeliverDesc());

        // 预览
        imageBinder.clickListener = (index, v, type) -> ImagePreviewActivity.start(this, index, ImagePreviewActivity.collect(mRvManuscript, imageUrls, 0), false, false);

        // 查看物流
        mBtnLookLogistics.setOnClickListener(v -> startFragment(LogisticsDetailFragment.newInstance(new OrderBean())));
    }

    /**
     * Rejects null here because initView reads this argument with no check.
     */
    public static CreManuscriptFragment newInstance(ManuscriptBean bean) {
        if (bean == null) {
            throw new IllegalArgumentException("must have a manuscriptBean");
        }
        CreManuscriptFragment fragment = new CreManuscriptFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_manuscript", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Grid decoration that keeps the parent's spacing but drops the gap above the first row.
     */
    public static class ImageSpaceDecoration extends GridSpaceItemDecoration {

        public ImageSpaceDecoration(int spanCount, int space) {
            super(spanCount, space, true);
        }

        @Override
        public void computeHorizontalOffsets(@NonNull Rect outRect, int position, int grid) {
            super.computeHorizontalOffsets(outRect, position, grid);

            // Positions 0 to spanCount-1 make up the first row; with 3 columns, items 0, 1 and 2
            // get no top offset.
            if (position < spanCount) { //top edge
                outRect.top = 0;
            }
        }

    }

}
