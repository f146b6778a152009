/*
 * View contract whose only callback, onRefresh, takes no arguments and returns nothing.
 */
package app.mine.contract;

import app.base.Item;

public interface RefreshView extends Item {

    void onRefresh();
}
