/*
 * Shows a bottom sheet with three share targets in a horizontal row, plus a cancel button that
 * dismisses it. onCreate builds the fixed target list and hands it to ShareAdapter for display. It
 * also hands it to ShareItemClickListener for taps, and both read this dialog's public fields. The
 * image to share is set through setShareUri, which the click listener reads when a target is
 * tapped. show stretches the window to the display's full width.
 */
package app.dialog2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.calligraphy.setword.bean.ShareBean;

import app.resource.DrawableRes2;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseFullscreenDialog {
    public List<ShareBean> shareItems;
    public Uri shareUri;
    public TextView cancelView;
    public RecyclerView shareList;

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_dialog_edit_share;
    }

    /**
     * Parses the string as is; a plain file path yields a Uri whose getPath returns that same
     * path, which the click listener turns into a File.
     */
    public void setShareUri(String uri) {
        this.shareUri = Uri.parse(uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        shareItems = new ArrayList<>();
        // Order matters: positions 0, 1 and 2 select the three share calls in
        // ShareItemClickListener.
        shareItems.add(new ShareBean("微信", DrawableRes2.weixin, ""));
        shareItems.add(new ShareBean("微博", DrawableRes2.weibo_1, ""));
        shareItems.add(new ShareBean("朋友圈", DrawableRes2.weixin_pyq, ""));
        cancelView = findViewById(ViewIds.tv_cancel);
        TextView shareView = findViewById(ViewIds.tv_share);
        shareList = findViewById(ViewIds.rv_share);
        CommonRecyclerAdapter<ShareBean> shareAdapter = new ShareAdapter(this, getContext(), shareItems, LayoutIds.setword_edit_rv_share_item);
        shareAdapter.setOnItemClickListener(new ShareItemClickListener(this));
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        shareList.setLayoutManager(shareLayoutManager);
        shareList.setAdapter(shareAdapter);
        cancelView.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    @Override
    public void show() {
        // The width is set after super.show, once the window is displayed, so it replaces the
        // width the layout gave.
        super.show();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();
        this.getWindow().setAttributes(lp);
    }
}
