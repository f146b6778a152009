/*
 * Lists guide courses in a RecyclerView and sends a tapped course to its videos. initView creates
 * guideList, the MultiTypeAdapter over it and the tap handler. initData asks the presenter for the
 * course list, and the GuideView methods showCourseList and showVideoList take the loaded lists.
 * showCourseList refills guideList in place. showVideoList opens a player when a course has
 * exactly one video, and a second-level list when it has more. Both callbacks and the tap handler
 * use guideList and adapter, so they depend on initView having run first.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import com.belvevex.calligraphy.mine.guide.bean.GuideBean;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;
import com.belvevex.calligraphy.mine.guide.binder.GuideViewBinder;

import app.calligraphy.module.mine.R;
import app.mine.guide.contract.GuideView;
import app.mine.guide.presenter.GuideCourseSubscriber;
import app.mine.guide.presenter.GuidePresenterImpl;
import app.mine.guide.presenter.GuideVideoSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/mine/guide")
public class GuideFragment extends BaseSaveBannerVisitFragment<GuidePresenterImpl> implements GuideView {

    /**
     * Filled by GuideFragment_ViewBinding from the view with id rv_guide_setting, and set back to
     * null by its unbind.
     */
    public RecyclerView mRvGuide;
    public MultiTypeAdapter adapter;
    /**
     * This is the same instance handed to adapter.setItems, so it is changed in place and followed
     * by notifyDataSetChanged; assigning a new list here would leave the adapter showing the old
     * one.
     */
    public ArrayList<GuideBean> guideList;

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.mine_fragment_guide;
    }

    @Override
    public void bindPresenter(GuidePresenterImpl guidePresenter) {
        // Hands this fragment to the presenter as its GuideView, which declares the showCourseList
        // and showVideoList callbacks.
        guidePresenter.attachView(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        guideList = new ArrayList<>();
        //列表
        adapter = new MultiTypeAdapter();
        GuideViewBinder viewBinder = new GuideViewBinder();
        // Only eventType 0 does anything; position is used as an index into guideList, so it has
        // to match the adapter position of the tapped row.
        viewBinder.listener = (position, view, eventType) -> {
            if (eventType == 0) {
                //获取课程视频
                GuidePresenterImpl guidePresenter = presenter;
                // The id of the tapped course selects which video list is requested.
                int id = guideList.get(position).getId();
                // The request is built from the presenter's model and its result is passed to a
                // GuideVideoSubscriber built on the same presenter.
                guidePresenter.request(guidePresenter.model.getVideoList(id)).subscribe((org.reactivestreams.Subscriber) new GuideVideoSubscriber(guidePresenter));
            }
        };
        // Only GuideBean items have a binder registered, which matches the element type of
        // guideList.
        adapter.register(GuideBean.class, viewBinder);
        adapter.setItems(guideList);
        mRvGuide.setLayoutManager(new LinearLayoutManager(context));
        mRvGuide.setAdapter(adapter);
        // Adds the gap and the painted line below every row; see DividerDecoration.
        mRvGuide.addItemDecoration(new DividerDecoration(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        //获取课程列表
        GuidePresenterImpl guidePresenter = presenter;
        // Requests the course list with the fixed arguments 0 and 1 and passes the result to
        // GuideCourseSubscriber.
        guidePresenter.request(guidePresenter.model.getCourseList(0, 1)).subscribe((org.reactivestreams.Subscriber) new GuideCourseSubscriber(guidePresenter));
    }

    /**
     * getItemOffsets reserves dividerHeight pixels below each row, and onDraw paints a rectangle
     * in the divider colour over that gap. Because it is static it holds no reference to the
     * fragment, only its Paint and height.
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {

        public Paint paint;
        public int dividerHeight;

        public DividerDecoration(Context context) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.divider));
            // getDimensionPixelOffset turns the dimension into a whole number of pixels, which is
            // used both for the gap and for the painted height.
            dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.mine_guide_divider_height);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Applied to every row, the last one included, so the list always ends with a gap.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);

            int width = parent.getWidth();

            int childCount = parent.getChildCount();

            // Example: width 1080 with left and right padding of 32 gives a line running from x 32
            // to x 1048.
            int rightWithoutPadding = width - parent.getPaddingRight();
            int paddingLeft = parent.getPaddingLeft();

            // getChildCount counts only the child views currently laid out, so lines are drawn for
            // rows on screen, not for every adapter item.
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                int itemBottomY = childView.getBottom();

                //底部分隔线在item的底部下面
                c.drawRect(paddingLeft, itemBottomY, rightWithoutPadding, itemBottomY + dividerHeight, paint);
            }
        }
    }

    @Override
    public void showCourseList(List<GuideBean> list, int type) {
        // Only type 0 replaces the list; any other type leaves the current rows untouched.
        if (type == 0) {
            guideList.clear();
            guideList.addAll(list);
            // A full refresh, because the whole content of the list has been swapped.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVideoList(List<GuideSecondBean> list, int type) {
        // A null list or a nonzero type does nothing.
        if (type == 0 && null != list) {
            int listNum = list.size();
            // The target screen depends on the count. With 1 video, a PlayerFragment is given that
            // video's URL. With 2 or more, a GuideSecondFragment is given the whole list. With 0,
            // the method returns without navigating.
            BaseFragment fragment = null;
            //只有一个视频
            if (listNum == 1) {
                //跳转播放器
                String videoUrl = list.get(0).getUrl();
                fragment = new PlayerFragment();
                Bundle bundle = new Bundle();
                // PlayerFragment.initView reads the URL back under this key.
                bundle.putString(PlayerFragment.ARG_VIDEO, videoUrl);
                fragment.setArguments(bundle);
            } else if (listNum > 1) {   //多于一个视频
                //跳转二级引导页
                ArrayList<GuideSecondBean> secondList = (ArrayList<GuideSecondBean>) list;
                fragment = new GuideSecondFragment();
                Bundle bundle = new Bundle();
                // putParcelableArrayList takes only an ArrayList, which is why the list is cast
                // above; the caller therefore has to supply an ArrayList. GuideSecondFragment
                // reads the list back under this key.
                bundle.putParcelableArrayList(GuideSecondFragment.ARG_GUIDE_SECOND_LIST, secondList);
                fragment.setArguments(bundle);
            } else {
                // An empty list opens no screen.
                return;
            }
            startFragment(fragment);
        }
    }

    @Override
    public String getTitle() {
        // The same title string as GuideSecondFragment.
        return getString(R.string.mine_setting_guide);
    }

}
