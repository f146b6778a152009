/*
 * Shows a list of images full screen and tracks the ones the user removes. onCreate takes the list
 * from saved state or from the launching intent, builds the views in code, and backs the pager
 * with images. deleteCurrent trims images and original together and moves the removed first-list
 * position into deleted. onSaveInstanceState keeps all three lists across recreation, and finish
 * packs images and deleted into the result.
 */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import app.postimage.LocalImage;

/**
 * Full-screen pager over a list of images, opened for a result (request 61696). With deleting on,
 * the shown image can be removed; the result carries the images left ("image_info") and the
 * positions removed, as positions of the list given ("image_info_pos").
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * start hands this code to startActivityForResult, so the fragment's result arrives with it.
     */
    public static final int REQUEST_CODE = 61696;
    public static final String IMAGE_INFO = "image_info";
    public static final String IMAGE_INFO_POS = "image_info_pos";
    public static final String CURRENT_ITEM = "current_item";
    public static final String DELETABLE = "deletable";
    public static final String SAVABLE = "savable";

    public ArrayList<ImageInfo> images;
    /**
     * At each index, the position in the first list of the image now at that index in images; both
     * lists shrink together, so the indexes stay aligned.
     */
    public final ArrayList<Integer> original = new ArrayList<>();
    /**
     * First-list positions in the order they were removed; the result reports them under
     * IMAGE_INFO_POS.
     */
    public final ArrayList<Integer> deleted = new ArrayList<>();
    public ViewPager pager;
    public TextView position;

    /** Opens the preview at index over images, for a result to the fragment. */
    public static void start(Fragment fragment, int index, ArrayList<ImageInfo> images,
                             boolean deletable, boolean savable) {
        Intent intent = new Intent(fragment.requireContext(), ImagePreviewActivity.class);
        intent.putParcelableArrayListExtra(IMAGE_INFO, images);
        intent.putExtra(CURRENT_ITEM, index);
        intent.putExtra(DELETABLE, deletable);
        intent.putExtra(SAVABLE, savable);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The images of a grid's items from offset on (the LocalImage ones), as the preview takes them. */
    public static ArrayList<ImageInfo> collect(RecyclerView grid, List<?> items, int offset) {
        ArrayList<ImageInfo> infos = new ArrayList<>();
        // Counting starts at offset and skips items that are not LocalImage, so the preview's
        // positions count only collected images: items [header, a, b] with offset 1 give [a, b],
        // and removing b reports position 1.
        for (int i = offset; i < items.size(); i++) {
            if (!(items.get(i) instanceof LocalImage)) continue;
            LocalImage image = (LocalImage) items.get(i);
            ImageInfo info = new ImageInfo();
            info.thumbnailUrl = image.path;
            info.bigImageUrl = image.path;
            infos.add(info);
        }
        return infos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent, because the intent still holds the full first list and
        // would bring back removed images.
        if (savedInstanceState != null) {
            images = savedInstanceState.getParcelableArrayList(IMAGE_INFO);
        } else {
            images = getIntent().getParcelableArrayListExtra(IMAGE_INFO);
        }
        if (images == null) images = new ArrayList<>();
        if (savedInstanceState != null) {
            // The mapping and the removals are restored in step with the restored images;
            // rebuilding original from 0 here would misreport positions after an earlier removal.
            original.addAll(savedInstanceState.getIntegerArrayList("original"));
            deleted.addAll(savedInstanceState.getIntegerArrayList(IMAGE_INFO_POS));
        } else {
            // On a fresh start every image sits at its own first position, so 3 images give [0, 1,
            // 2].
            for (int i = 0; i < images.size(); i++) original.add(i);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        position = new TextView(this);
        position.setTextColor(Color.WHITE);
        root.addView(position, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (getIntent().getBooleanExtra(DELETABLE, false)) {
            TextView delete = new TextView(this);
            delete.setText(android.R.string.cut);
            delete.setContentDescription("delete");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(24, 24, 24, 24);
            delete.setOnClickListener(v -> deleteCurrent());
            root.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView view = new ImageView(container.getContext());
                Glide.with(view).load(images.get(index).bigImageUrl).into(view);
                // Tapping a page closes the preview, and the overridden finish still sends the
                // result.
                view.setOnClickListener(v -> finish());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from
                // the new list, instead of keeping the removed image's view in place.
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showPosition();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(CURRENT_ITEM, 0), false);
        showPosition();
    }

    public void showPosition() {
        // The counter is 1-based, so the third of five pages reads "3/5", and it is blank when no
        // images are left.
        position.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    /** Removes the shown image; the last one removed closes the preview. */
    public void deleteCurrent() {
        int index = pager.getCurrentItem();
        // With an empty list the current item 0 is not a valid index.
        if (index >= images.size()) return;
        images.remove(index);
        // remove(int) removes by index and returns the stored first-list position. With original
        // [0, 1, 2, 3], removing index 1 twice reports 1 and then 2, because the second image
        // shown at index 1 was first at position 2.
        deleted.add(original.remove(index));
        if (images.isEmpty()) {
            finish();
            return;
        }
        // The total has changed, so the counter is refreshed directly, since the selected index
        // may stay the same and no page-change event would come.
        pager.getAdapter().notifyDataSetChanged();
        showPosition();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(IMAGE_INFO, images);
        outState.putIntegerArrayList("original", original);
        outState.putIntegerArrayList(IMAGE_INFO_POS, deleted);
    }

    @Override
    public void finish() {
        // Tapping a page and removing the last image both end here, so the caller gets RESULT_OK
        // with the images left and the removed positions, even when nothing was removed.
        Intent data = new Intent();
        data.putParcelableArrayListExtra(IMAGE_INFO, images);
        data.putIntegerArrayListExtra(IMAGE_INFO_POS, deleted);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }
}
