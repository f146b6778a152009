/*
 * Feeds a ViewPager one ImageView per image URL, up to nine pages. Each page's view is built once,
 * loaded through Glide and cached in imageViews by position, so paging away and back reuses the
 * view instead of loading again. Calling setImageUrls and then notifyDataSetChanged clears that
 * cache and, through POSITION_NONE, rebuilds every page.
 */
package com.belvevex.calligraphy.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.res2.DrawableRes2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Cache of built views indexed by page position; its length of nine sets the page limit in
     * getCount.
     */
    public ImageView[] imageViews = new ImageView[9];
    public List<String> imageUrls = new ArrayList<>();

    /** New URLs drop the views made for the old ones, so every page loads again. */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        Arrays.fill(imageViews, null);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // notifyDataSetChanged then replaces the pages on screen too, instead of keeping them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view leaves the pager but stays cached in imageViews for the next instantiateItem at
        // this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Caps the count at the cache size: twelve URLs give nine pages, and URLs ten to twelve
        // are never shown.
        return Math.min(imageUrls.size(), 9);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = imageViews[position];
        if (imageView == null) {
            imageView = new ImageView(container.getContext());
            ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container).load(imageUrls.get(position))
                .placeholder(DrawableRes2.ic_default_color)
                .error(DrawableRes2.img_load_failed)
                .centerInside()
                .into(imageView);
            imageViews[position] = imageView;
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
