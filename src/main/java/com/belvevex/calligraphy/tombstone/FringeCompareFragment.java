/*
 * Lets the user compare an image they supply with a reference glyph from a tombstone slice, and
 * scores how alike the two are. initView reads the tombstone, compare image URI, slice list and
 * slice index from the arguments, loads both images, and wires the seek bars, the compare button,
 * the glyph-replace dialog and the camera/gallery dialog. A new compare image comes from the
 * camera through takePhoto and onActivityResult (request code 0), or from the image picker through
 * onFragmentResult (request code 1). A WordInSlice posted on EventBus switches the reference
 * glyph; the subscription starts in initView and ends in onDestroy. The compare button computes a
 * pixel-match percentage and opens PkShareFragment with it.
 */
package com.belvevex.calligraphy.tombstone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.dialog.InputBottomDialogFragment;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;

import app.common.AppExecutors;
import common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AddressData;
import app.util.ImageInfo;
import app.util.PermissionGroups;
import app.tombstone.CameraPermissionListener;
import app.tombstone.CompareAlphaListener;
import app.tombstone.CompareRotationListener;
import core.tombstone.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FringeCompareFragment extends BaseFragment {

    /**
     * FringeCompareFragment_ViewBinding assigns these view fields and its unbind sets them back to
     * null, so they can only be used between binding and unbinding.
     */
    public ImageView ivWordsNormal;
    public ImageView ivWordsCompaer;
    public TextView tvPk;
    public CircleImageView ivNormal;
    public SeekBar sbAlpha;
    public SeekBar sbRadio;
    public RelativeLayout rlIv;
    public ImageView ivCamera;

    public Tombstone tombstone;
    /**
     * URI of the image being compared; takePhoto and the picker result both replace it, and it is
     * passed on to PkShareFragment.
     */
    public Uri compareUri;
    public ArrayList<WordInSlice> slices;
    /**
     * Index into slices of the reference glyph. initView and reciverMessage read
     * slices.get(sliceIndex) with no bounds check, so it must stay within the list.
     */
    public int sliceIndex;
    /**
     * Both dialogs are built on their first click and reused on later clicks.
     */
    public InputBottomDialogFragment replaceDialog;
    public BottomOptionsDialog optionsDialog;

    // Request code 0 is handled in onActivityResult.
    public static void takePhoto(FringeCompareFragment fragment) {
        // The camera is started from the hosting activity with request code 0, and it writes the
        // photo to the fresh URI stored in compareUri.
        fragment.compareUri = AddressData.createImageUri(fragment.getContext());
        AddressData.startCamera(fragment._mActivity, 0, fragment.compareUri);
    }

    /**
     * initView reads back the same keys written here; if arg_word_index is missing, the index
     * falls back to 0 there.
     */
    public static FringeCompareFragment newInstance(Tombstone tombstone,
            ArrayList<WordInSlice> slices, int sliceIndex, String uri) {
        Bundle args = new Bundle();
        args.putParcelable("arg_tombstone", tombstone);
        args.putString("compare_img", uri);
        args.putParcelableArrayList("arg_slices", slices);
        args.putInt("arg_word_index", sliceIndex);
        FringeCompareFragment fragment = new FringeCompareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tombstone_fragment_fringe;
    }

    @Override
    public void onFragmentResult(int reqCode, int resultCode, Bundle bundle) {
        // The base handler runs before the null check, so it runs even when no result bundle arrives.
        super.onFragmentResult(reqCode, resultCode, bundle);
        if (null == bundle) {
            return;
        }
        // Request code 1 matches startFragmentForResult(..., 1) below.
        if (reqCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first picked image is used. An empty or missing list leaves the current
                // compare image unchanged.
                ArrayList<ImageInfo> selected = bundle
                        .getParcelableArrayList("result_key");
                if (CollectionUtils.isEmpty(selected)) {
                    return;
                }
                ImageInfo img = selected.get(0);
                // The picked path becomes the new compareUri, so it is both shown here and later
                // handed to PkShareFragment.
                compareUri = Uri.parse(img.getPath());
                CollectionUtils.loadImage(getContext(), compareUri, ivWordsCompaer);
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        // newInstance always sets the arguments, so getArguments() is dereferenced directly.
        tombstone = getArguments().getParcelable("arg_tombstone");
        String path = getArguments().getString("compare_img");
        compareUri = Uri.parse(path);
        slices = getArguments().getParcelableArrayList("arg_slices");
        sliceIndex = getArguments().getInt("arg_word_index", 0);
        CollectionUtils.loadImage(getContext(), compareUri, ivWordsCompaer);
        // The slice's image URL is wrapped as a GlideUrl and loaded into both the large view and
        // the round thumbnail that opens the replace dialog.
        CollectionUtils.loadImage(getContext(), CollectionUtils.toGlideUrl(slices.get(sliceIndex).getImgUrl()), ivWordsNormal);
        CollectionUtils.loadImage(getContext(), CollectionUtils.toGlideUrl(slices.get(sliceIndex).getImgUrl()), ivNormal);
        sbAlpha.setOnSeekBarChangeListener(new CompareAlphaListener(this));
        sbRadio.setOnSeekBarChangeListener(new CompareRotationListener(this));
        tvPk.setOnClickListener(v -> {
            showToast(getString(R.string.tombstone_comping), 0, 1, 10000);
            // The drawing caches are read on the main thread (it draws the views), the pixel loop
            // runs on AppExecutors.IO, so the main thread is not blocked during the comparison.
            ivWordsNormal.setDrawingCacheEnabled(true);
            // createBitmap copies the cache here because setDrawingCacheEnabled(false) on the next
            // line destroys the cache bitmap. The copy is what the background task reads.
            final Bitmap normal = Bitmap.createBitmap(ivWordsNormal.getDrawingCache());
            ivWordsNormal.setDrawingCacheEnabled(false);
            ivWordsCompaer.setDrawingCacheEnabled(true);
            final Bitmap compared = Bitmap.createBitmap(ivWordsCompaer.getDrawingCache());
            ivWordsCompaer.setDrawingCacheEnabled(false);
            CollectionUtils.runAsync(() -> {
                float similarity = 0f;
                Bitmap bmp1 = normal;
                Bitmap bmp2 = compared;
                int width_bmp1 = bmp1.getWidth();
                int height_bmp1 = bmp1.getHeight();
                int width_bmp2 = bmp2.getWidth();
                int height_bmp2 = bmp2.getHeight();
                // Scoring only happens when both captures have the same width and height;
                // otherwise 0 is passed on as the similarity.
                if (width_bmp1 == width_bmp2 && height_bmp1 == height_bmp2) {
                    int facetLength;
                    // facetLength is the shorter side, so whatever the aspect ratio, only the
                    // top-left square of facetLength by facetLength pixels is compared.
                    if (width_bmp1 < height_bmp1) {
                        facetLength = width_bmp1;
                    } else {
                        facetLength = height_bmp1;
                    }
                    bmp1 = AddressData.scaleBitmap(width_bmp1, height_bmp1, bmp1);
                    bmp2 = AddressData.scaleBitmap(width_bmp2, height_bmp2, bmp2);
                    int count = 0;
                    for (int a = 0; a < facetLength; a++) {
                        for (int b = 0; b < facetLength; b++) {
                            int rgb1 = bmp1.getPixel(a, b);
                            int rgb2 = bmp2.getPixel(a, b);
                            // A pixel counts only when the two ARGB values are exactly equal;
                            // there is no tolerance.
                            if (rgb1 == rgb2) {
                                count++;
                            }
                        }
                    }
                    // Matches are given as a percentage of the square. For example, facetLength
                    // 200 gives 40000 pixels, and 10000 equal pixels give 10000*100/200/200 =
                    // 25.0. The 1f factor makes the divisions float.
                    similarity = (((count * 100 * 1f) / facetLength) / facetLength);
                }
                return similarity;
            }, (similarity) -> {
                // The result callback dismisses the toast shown before the comparison, then opens
                // the share screen with the current slice and compareUri.
                cancelPendingDismiss();
                startFragment(
                        PkShareFragment
                                .newInstance(tombstone, compareUri.toString(), slices.get(sliceIndex), similarity)
                );
            },AppExecutors.IO);
        });

        ivNormal.setOnClickListener(view1 -> {
            if (replaceDialog == null) {
                // The dialog is created once from the slice list and reused on later clicks.
                replaceDialog = InputBottomDialogFragment.newInstance(slices);
            }
            replaceDialog.show(getChildFragmentManager(), "bottom_replace");
        });

        ivCamera.setOnClickListener(v -> {
            if (null == optionsDialog) {
                String[]    options = new String[] {getString(R.string.tombstone_take_photo),
                                                    getString(R.string.tombstone_select_photo)
                };
                optionsDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(options, -1, false));
                // Position 0 asks for camera permission, passing this fragment to
                // CameraPermissionListener. Position 1 opens ImagePickFragment with request code
                // 1, whose result arrives in onFragmentResult. The listener returns true for every
                // position.
                optionsDialog.setListener(position -> {
                    if (0 == position) {
                        CameraPermissionListener listener = new CameraPermissionListener(this);
                        requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS, listener);
                    } else if(1 == position) {
                        startFragmentForResult(ImagePickFragment.newInstance(1, "确定"), 1);
                    }
                    return true;
                });
            }
            optionsDialog.show(getChildFragmentManager(), "photoDialog");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciverMessage(WordInSlice slice) {
        if (null != slice) {
            for (int i = 0; i < slices.size(); i++) {
                if (slice.equals(slices.get(i))) {
                    sliceIndex = i;
                    break;
                }
            }
            CollectionUtils.loadImage(getContext(), CollectionUtils.toGlideUrl(slices.get(sliceIndex).getImgUrl()), ivWordsNormal);
            CollectionUtils.loadImage(getContext(), CollectionUtils.toGlideUrl(slices.get(sliceIndex).getImgUrl()), ivNormal);
        } else {
            navigateBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches takePhoto. The image is read from
        // compareUri, which was set before the camera started.
        if (null != compareUri && requestCode == 0 && resultCode == Activity.RESULT_OK) {
            CollectionUtils.loadImage(getContext(), compareUri, ivWordsCompaer);
        }
    }

    @Override
    public void onDestroy() {
        // Ends the EventBus subscription made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
