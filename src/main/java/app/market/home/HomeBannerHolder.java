/*
 * Binds a BannersRsp item of a multitype list to a looping horizontal carousel. Each view holder
 * gets its own HomeBannerAdapter, which is created empty and started when the holder is created.
 * Binding only replaces that adapter's data with the item's banners.
 */
package app.market.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.market.adapter.HomeBannerAdapter;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.BannersRsp;
import com.youth.banner.Banner;

import app.callback2.ViewActionListener;
import app.market.LayoutRes2;
import app.market.ViewIds;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页Banner
 */

public class HomeBannerHolder extends ItemViewBinder<BannersRsp, HomeBannerHolder.BannerViewHolder> {

    /**
     * Read only when a holder is created, so it must be set before banner rows are created; later
     * changes don't reach existing adapters.
     */
    public ViewActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannersRsp item) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        BannersRsp rsp = (BannersRsp) item;
        // Relies on the adapter installed in onCreateViewHolder, so no adapter is built per bind.
        viewHolder.banner.getAdapter().setDatas(rsp.getBanners());
    }

    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        BannerViewHolder bannerViewHolder = new BannerViewHolder(inflater.inflate(LayoutRes2.market_item_home_banner, parent, false));
        // Starts empty; the real banners arrive in onBindViewHolder.
        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(new ArrayList<BannerRsp>());
        // The chain below sets a 600 ms page scroll, a 3000 ms auto-loop interval and a gallery
        // effect with 15 on each side and no scaling, then starts the loop.
        homeBannerAdapter.setOnItemClickListener(listener);
        // 绑定适配器并配置轮播参数
        bannerViewHolder.banner
                .setAdapter(homeBannerAdapter)
                .setOrientation(Banner.HORIZONTAL)
                .isAutoLoop(true)
                .setScrollTime(600)
                .setLoopTime(3000L)
                .setBannerGalleryEffect(15, 15, 0.0F)
                .start();

        return bannerViewHolder;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner<BannerRsp, HomeBannerAdapter> banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // ViewIds.banner must exist in market_item_home_banner, or banner stays null and
            // getAdapter fails when binding.
            banner = itemView.findViewById(ViewIds.banner);
        }
    }
}
