/*
 * Permission callback for a manuscript fragment. When the permission is granted, it enables
 * downloading and toggles the fragment's selection mode. When the denial is permanent, it shows a
 * toast. A denial that is not permanent produces no feedback at all.
 */
package g.k.b.u.q0.listener;

import com.belvevex.calligraphy.market.order.employer.EmpManuscriptFragment;

import app.base.PermissionCallbacks;
import app.market.StringRes;

public class EmpManuscriptPermissionListener implements PermissionCallbacks.PermissionCallback {

    public final EmpManuscriptFragment fragment;

    public EmpManuscriptPermissionListener(EmpManuscriptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.canDownload = true;
        fragment.toggleSelectMode();
    }

    @Override
    public void onDenied(String perm, boolean forever) {
        if (forever) {
            fragment.showShortToast(fragment.getString(StringRes.business_sdcard_permission));
        }
    }
}
