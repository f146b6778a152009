/*
 * View callback that receives a pay result text for an index.
 */
package app.market.mvp;

import app.base.Item;

public interface PayResultView extends Item {

    void showPayResultText(int index, String result);
}
