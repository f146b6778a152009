/*
 * Presenter base bound to Item views that also declares Refreshable, adding no members.
 */
package app.stele.presenter;

import app.base.Item;
import app.base.Refreshable;

import net.garrobex.BasePresenter;

public class SteleBasePresenter extends BasePresenter<Item>
        implements Refreshable<Item> {
}
