/*
 * Shows the video list that GuideFragment passes in its arguments and plays the tapped item. It
 * makes no request of its own: initView reads the list from the Bundle under ARG_GUIDE_SECOND_LIST
 * and shows it through a MultiTypeAdapter. Tapping a row starts a PlayerFragment with that item's
 * URL.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.mine.guide.bean.GuideSecondBean;
import com.belvevex.calligraphy.mine.guide.binder.GuideSecondViewBinder;

import app.calligraphy.module.mine.R;
import app.mine.guide.contract.GuideLoadView;
import app.mine.guide.presenter.GuideViewPresenter;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GuideSecondFragment extends BaseMvpFragment<GuideViewPresenter> implements GuideLoadView {

    public RecyclerView mRvGuideSecond;
    /**
     * GuideFragment.showVideoList writes the list under this key.
     */
    public static final String ARG_GUIDE_SECOND_LIST = "arg_guide_second_list";
    public MultiTypeAdapter adapter;
    public List<GuideSecondBean> guideSecondList;

    @Override
    public @LayoutRes
    int getLayoutId() {
        // Uses the same layout as GuideFragment, which is why its binding also looks up
        // rv_guide_setting.
        return R.layout.mine_fragment_guide;
    }

    @Override
    public void bindPresenter(GuideViewPresenter guideViewPresenter) {
        guideViewPresenter.attach(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        Bundle args = getArguments();
        // The fragment has to be created with setArguments; without them initView fails.
        if (null == args) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // If the key is absent, Bundle returns null here, and that null is what goes to the
        // adapter.
        guideSecondList = args.getParcelableArrayList(ARG_GUIDE_SECOND_LIST);

        //列表
        adapter = new MultiTypeAdapter();
        GuideSecondViewBinder viewBinder = new GuideSecondViewBinder();
        // Only eventType 0 opens the player; position indexes guideSecondList, the same list the
        // adapter shows.
        viewBinder.listener = (position, view, eventType) -> {
            if (eventType == 0) {
                //跳转播放
                String secondUrl = guideSecondList.get(position).getUrl();   //获取二级视频地址
                //第二个视频跳转区别于第一个：如果只有一个视频地址直接进入视频播放页；在二级引导页点击
                PlayerFragment fragment = new PlayerFragment();
                Bundle bundle = new Bundle();
                bundle.putString(PlayerFragment.ARG_VIDEO, secondUrl);
                fragment.setArguments(bundle);
                // Every row opens the player, whereas GuideFragment opens it only when a course
                // has a single video.
                startFragment(fragment);
            }
        };
        adapter.register(GuideSecondBean.class, viewBinder);
        adapter.setItems(guideSecondList);
        mRvGuideSecond.setLayoutManager(new LinearLayoutManager(context));
        mRvGuideSecond.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        return getString(R.string.mine_setting_guide);
    }
}
