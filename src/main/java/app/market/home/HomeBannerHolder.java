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

import app.multitype.c;

/**
 * 首页Banner
 */

public class HomeBannerHolder extends c {

    /**
     * Must be set before views are created, because it is handed to each new adapter there. Later
     * changes do not reach existing holders.
     */
    public ViewActionListener listener;

    @Override
    public void a(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume a holder made by this binder and a BannersRsp item. Anything else
        // throws ClassCastException.
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        BannersRsp rsp = (BannersRsp) item;
        // Feeds the banners into the adapter attached when the view was created.
        viewHolder.banner.getAdapter().a(rsp.getBanners());
    }

    @Override
    public RecyclerView.ViewHolder a(final LayoutInflater inflater, final ViewGroup parent) {
        BannerViewHolder bannerViewHolder = new BannerViewHolder(inflater.inflate(LayoutRes2.market_item_home_banner, parent, false));
        // The adapter starts empty, and data only arrives when the item is bound.
        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(new ArrayList<BannerRsp>());
        homeBannerAdapter.setOnItemClickListener(listener);
        // 绑定适配器并配置轮播参数
        bannerViewHolder.banner
                .a(homeBannerAdapter)
                .i(0)
                .a(true)
                .b(600L)
                .a(3000L)
                .a(15, 15, 0.0F)
                .c();

        return bannerViewHolder;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner<BannerRsp, HomeBannerAdapter> banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The banner is looked up once per holder, not on every bind.
            banner = itemView.findViewById(ViewIds.banner);
        }
    }
}
