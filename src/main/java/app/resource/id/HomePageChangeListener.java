/*
 * Banner page listener for the home fragment. Page selection goes to
 * HomeFragment.onBannerSelected. While scrolling, the title bar background is set to a blend of
 * the current and next banner colors.
 */
package app.resource.id;

import android.graphics.Color;

import com.belvevex.calligraphy.index.HomeFragment;

import com.youth.banner.listener.OnPageChangeListener;

public class HomePageChangeListener implements OnPageChangeListener
{
    public final HomeFragment homeFragment;

    @Override
    public void onPageSelected(int position)
    {
        HomeFragment.onBannerSelected(homeFragment, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        int nextIndex;
        // The last banner wraps to the first: with 3 banners, position 2 blends toward index 0.
        if (position >= this.homeFragment.banners.size() - 1) {
            nextIndex = 0;
        } else {
            nextIndex = position + 1;
        }
        // Each color string is trimmed before Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse. positionOffset, the fraction scrolled
        // toward the next page, goes straight to blendColor.
        int color1 = this.homeFragment.blendColor(Color.parseColor(homeFragment.banners.get(position).getColor().trim()),
                Color.parseColor(this.homeFragment.banners.get(nextIndex).getColor().trim()),
                positionOffset);
        this.homeFragment.rlTitle.setBackgroundColor(color1);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    public HomePageChangeListener(HomeFragment fragment)
    {
        homeFragment = fragment;
    }
}
