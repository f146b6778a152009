/*
 * Handles a click in the about page's update dialog. It opens the URL from the app info response
 * in whatever activity handles ACTION_VIEW.
 */
package app.mine.setting.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.mine.setting.fragment.AboutFragment;

/** The update dialog's confirm button on the about page: opens the new version's address. */
public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final AboutFragment fragment;
    public final AppInfoRsp appInfo;

    public UpdateDialogListener(AboutFragment fragment, AppInfoRsp appInfo) {
        this.fragment = fragment;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button this listener is attached to opens the same
        // address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appInfo.getUrl()));
        fragment.startActivity(intent);
    }
}
