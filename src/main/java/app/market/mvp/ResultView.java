/*
 * View callback that receives a result string for an index.
 */
package app.market.mvp;

import app.base.Item;

public interface ResultView extends Item {
    void onResult(int index, String result);
}
