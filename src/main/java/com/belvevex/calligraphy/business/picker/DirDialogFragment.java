/*
 * Bottom dialog that lists image directories as rows and reports which row was tapped. newInstance
 * stores the list in the arguments, onCreate reads it back, and setupViews shows it in a
 * RecyclerView through a MultiTypeAdapter. A tap sends the row position as an int extra in a local
 * broadcast with action app.action.img.pick, then dismisses the dialog. ImagePickFragment
 * registers a receiver for that action only between onStart and onStop, so the choice has effect
 * only while that fragment is started.
 */
package com.belvevex.calligraphy.business.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.business.picker.bean.DialogImagePickInfo;
import com.belvevex.calligraphy.business.picker.binder.DialogImagePickBinder;
import com.belvevex.calligraphy.widget.AbstractBottomDialog;

import app.glide.DrawableIds;
import app.glide.LayoutRes2;
import app.glide.ViewIds;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description: 多文件夹选择对话框
 */

public class DirDialogFragment extends AbstractBottomDialog {

    /**
     * Rows to display; filled from the arguments in onCreate, and replaced by an empty list in
     * setupViews if it is still null.
     */
    public ArrayList<DialogImagePickInfo> pickInfos;
    public MultiTypeAdapter adapter;
    public RecyclerView recyclerView;


    /**
     * 创建实例
     *
     * @param pickInfos 需要展示的数据
     * @return DirDialogFragment
     */
    public static DirDialogFragment newInstance(ArrayList<DialogImagePickInfo> pickInfos) {
        Bundle args = new Bundle();
        // Arguments survive fragment re-creation, and onCreate reads the same "pick_infos" key
        // back.
        args.putParcelableArrayList("pick_infos", pickInfos);
        DirDialogFragment fragment = new DirDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Stays null when no arguments were set; setupViews handles that case.
            pickInfos = arg.getParcelableArrayList("pick_infos");
        }
    }

    @Override
    public void setupViews(View rootView) {
        rootView.setBackgroundResource(DrawableIds.bottom_option_dialog_border);
        recyclerView = rootView.findViewById(ViewIds.rv_dialog_image_pick);
        adapter = new MultiTypeAdapter();
        DialogImagePickBinder binder = new DialogImagePickBinder();
        // The dialog is dismissed on every tap, even when no context is available to send the
        // broadcast.
        binder.itemClickListener = (position, itemView, extra) -> {
            Context context = getContext();
            if (context != null) {
                // tell the image pick page which directory was chosen
                Intent intent = new Intent("app.action.img.pick");
                // Limits the intent to this app's package, matching the local broadcast manager
                // used to send it.
                intent.setPackage(context.getPackageName());
                intent.putExtra("pos", position);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
            dismiss();
        };
        adapter.register(DialogImagePickInfo.class, binder);
        // Prevents handing null to setItems when the arguments carried no list.
        if (pickInfos == null) {
            pickInfos = new ArrayList<>();
        }
        adapter.setItems(pickInfos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes2.dialog_fragment_image_pick;
    }
}
