/*
 * Wraps the banner list under the key banners; the list stays null when a response lacks that key.
 */
package com.belvevex.calligraphy.market.bean;

import java.util.List;

public class BannersRsp {

    public List<BannerRsp> banners;

    public List<BannerRsp> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerRsp> banners) {
        this.banners = banners;
    }
}
