/*
 * View callbacks for an item screen that receive a plain result code.
 */
package app.order.contract;

import app.base.Item;

public interface ItemView extends Item {

    /** 删除 */
    void showDeleteResult(int code);
}
