/*
 * Empty-list placeholder state for PagingController: the wrapper around the target view, whether
 * the placeholder is showing, and the text show writes into its text view.
 */
package app.refresh;

import android.view.View;
import android.widget.TextView;

import app.glide.ViewIds;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;

public class PlaceholderListener implements PagingController.PagingListener {

    public boolean visible = false;
    public PlaceholderWrapper controller;
    public String text;

    public PlaceholderListener(View target, String text) {
        this.controller = PlaceholderManager.getInstance().wrap(target);
        this.text = text;
    }

    public void show(View v) {
        TextView tv = v.findViewById(ViewIds.tv_place_holder);
        tv.setText(text);
    }

}
