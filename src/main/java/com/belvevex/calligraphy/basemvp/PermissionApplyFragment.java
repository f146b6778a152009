/*
 * Dialog fragment that shows an alert with a title and message. It keeps both across recreation by
 * saving them in onSaveInstanceState and reading them back in onCreateDialog.
 */
package com.belvevex.calligraphy.basemvp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class PermissionApplyFragment extends DialogFragment {

    public String title;


    public String message;

    /**
     * The system recreates the fragment through this constructor, which leaves title and message
     * null until onCreateDialog restores them.
     */
    public PermissionApplyFragment(){
        super();
    }

    /**
     * Title and message are set by this constructor.
     */
    public PermissionApplyFragment(String title, String message){
        super();
        this.title = title;
        this.message = message;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only a recreated fragment has saved state; a new one uses the values from the
        // constructor.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {

                })
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {

                });
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
    }
}
