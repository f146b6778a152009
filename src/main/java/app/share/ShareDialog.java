/*
 * Shows a full-width dialog at the bottom of the screen with three share targets in a horizontal
 * list. A tap hands the image set through setImageUri to the share helper for that target.
 * onCreate builds the targets, wires the cancel button and the adapter, and exposes recyclerView
 * so the adapter can size its rows from it. setImageUri may be called before or after the dialog
 * is shown, because imageUri is read only when a row is tapped.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.DrawableIds;
import app.glide.LayoutRes2;
import app.glide.ResString;
import app.glide.ShareHelper;
import app.glide.StyleIds;
import app.glide.ViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    public RecyclerView recyclerView;
    public List<ShareItem> shareItems;
    public Uri imageUri;

    public ShareDialog(@NonNull Context context) {
        super(context, StyleIds.BusinessFlowDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.business_dialog_share);

        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height of the
            // content.
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
        }

        // The order here must match the position switch in the click handler: 0 goes to
        // shareImageToWeChat, 1 to shareImageToTimeline and 2 to shareToSina, so reordering
        // entries sends a tap to another helper.
        shareItems = new ArrayList<>();
        shareItems.add(
            new ShareItem(getContext().getString(ResString.business_wechat), DrawableIds.mine_wechat, ""));
        shareItems.add(
            new ShareItem(getContext().getString(ResString.business_wechat_timeline), DrawableIds.mine_wechat_timeline, ""));
        shareItems.add(new ShareItem(getContext().getString(ResString.business_weibo), DrawableIds.mine_weibo, ""));

        findViewById(ViewIds.tv_cancel).setOnClickListener(view -> dismiss());
        recyclerView = findViewById(ViewIds.rv_share);
        ShareAdapter adapter = new ShareAdapter(this, getContext(), shareItems, LayoutRes2.business_item_share_dialog);
        adapter.setOnItemClickListener((position) -> {
            // Taps do nothing until setImageUri has supplied a URI with a path part.
            if (imageUri == null || imageUri.getPath() == null || shareItems.get(position) == null) {
                return;
            }
            String shareUrl = imageUri.getPath();
            switch (position) {
                default:
                    break;
                case 0:
                    ShareHelper.shareImageToWeChat(getContext(), new File(shareUrl));
                    break;
                case 1:
                    ShareHelper.shareImageToTimeline(getContext(), new File(shareUrl));
                    break;
                case 2:
                    ShareHelper.shareToSina(getContext(), false, shareUrl, "");
                    break;
            }
        });
        LinearLayoutManager mLinearLayoutManager =
            new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Parses without checking the string; an unparsable value shows up later as a null path and
     * makes taps do nothing.
     */
    public void setImageUri(@NonNull String shareUrl) {
        this.imageUri = Uri.parse(shareUrl);
    }
}
