package com.belvevex.calligraphy.market.listener;

/**
 * A market home tab's page: its banner autoplay follows the tab's visibility, and it reloads on request.
 */
public interface HomePageListener {
    void onBannerResume();

    void onBannerPause();

    void onRefreshRequested();
}
