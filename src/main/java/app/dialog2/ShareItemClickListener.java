/*
 * Turns a tap on a share row into one of three ShareHelper calls, each given the dialog's context
 * and the path taken from its shareUri.
 */
package app.dialog2;

import app.glide.ShareHelper;
import base.adapter.OnItemClickListener;

import java.io.File;

public class ShareItemClickListener implements OnItemClickListener {
    public final ShareDialog dialog;

    public ShareItemClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position) {
        // setShareUri must have run before any tap, since shareUri is dereferenced here without a
        // null check.
        if (dialog.shareItems.get(position) != null) {
            // Positions follow the order of the share items in ShareDialog
            switch (position) {
                case 0:
                    ShareHelper.shareImageToWeChat(dialog.getContext(), new File(dialog.shareUri.getPath()));
                    break;
                case 1:
                    // This call takes the path string directly, with a single space as its last
                    // argument, rather than a File.
                    ShareHelper.shareToSina(dialog.getContext(), false, dialog.shareUri.getPath(), " ");
                    break;
                case 2:
                    ShareHelper.shareImageToTimeline(dialog.getContext(), new File(dialog.shareUri.getPath()));
                    break;
                default:
                    break;
            }
        }
    }
}
