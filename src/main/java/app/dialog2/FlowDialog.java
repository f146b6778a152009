/*
 * Shows a dialog with a three-column grid of items and lets the caller learn which ones are
 * checked. The caller assigns confirmListener and searchClickListener on the public fields, and
 * onCreate wires the views, builds the adapter and grid, and attaches the click handlers. The
 * finish button reports the adapter's checked items through confirmListener. The search icon and
 * cancel button close the dialog with cancel. updateItems passes new items to the adapter.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.setword.adapter.DialogFlowAdapter;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.widget.flowview.SpaceItemDecoration;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class FlowDialog extends Dialog {
    public RecyclerView flowList;
    public DialogFlowAdapter adapter;
    public OnFlowConfirmListener confirmListener;
    public View.OnClickListener searchClickListener;
    public TextView cancelView;
    public TextView finishView;
    public ImageView searchIcon;
    public List<AskAuthorItemBean> items;

    public FlowDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Before onCreate the adapter is null, so items given here are dropped rather than queued.
     */
    public void updateItems(List<AskAuthorItemBean> items) {
        if (adapter != null) {
            adapter.updateChecked(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.setword_dialog_flow);
        flowList = findViewById(ViewIds.rv_tablet);
        cancelView = findViewById(ViewIds.tv_cancel);
        finishView = findViewById(ViewIds.tv_finish);
        searchIcon = findViewById(ViewIds.iv_search);

        // The adapter starts from an empty list, and the items field refers to that same list
        // passed to it.
        items = new ArrayList<>();
        adapter = new DialogFlowAdapter(this.getContext(), items);
        // Spacing is 10 dp, converted to pixels through the adapter's dpToPx.
        flowList.addItemDecoration(new SpaceItemDecoration(adapter.dpToPx(10.0F)));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        flowList.setLayoutManager(manager);
        flowList.setAdapter(adapter);
        // The search handler runs first, then cancel closes the dialog and fires any cancel
        // listener set on it.
        searchIcon.setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onClick(v);
            }
            this.cancel();
        });
        cancelView.setOnClickListener(v -> {
            this.cancel();
        });
        // Reports the checked items but leaves the dialog open; only the listener can close it.
        finishView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(adapter.getCheckedItems());
            }
        });

        adapter.updateChecked(items);

        // Fires once during creation, only if confirmListener was assigned before onCreate ran and some item is checked.
        if (confirmListener != null && adapter.getCheckedItems().size() > 0) {
            confirmListener.onConfirm(adapter.getCheckedItems());
        }

    }

    /**
     * Receives the adapter's checked items each time finish is tapped, and possibly once during
     * onCreate.
     */
    public interface OnFlowConfirmListener {
        public void onConfirm(SparseArray<AskAuthorItemBean> checkedItems);
    }
}
