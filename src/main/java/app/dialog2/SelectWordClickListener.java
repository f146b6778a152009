/*
 * Holds one word item and the adapter it was bound from, so a tap can hand that item on and close
 * the enclosing dialog.
 */
package app.dialog2;

import android.view.View;

import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.widget.dialog.EditSearchReplaceDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Forwards the tapped word item to EventBus.getDefault().a, then cancels the outer dialog.
 */
public class SelectWordClickListener implements View.OnClickListener {
    public final EditSearchReplaceDialog.WordAdapter dialog;
    public final WordItemBean item;

    public SelectWordClickListener(EditSearchReplaceDialog.WordAdapter dialog, WordItemBean item) {
        this.dialog = dialog;
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        // Any EventBus subscriber for WordItemBean receives this item before the outer dialog is
        // cancelled.
        EventBus.getDefault().post(item);
        dialog.outer.cancel();
    }
}
