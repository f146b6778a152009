/*
 * Marker view type that adds no methods beyond those it inherits from Item.
 */
package g.k.b.u.q0.contract;

import app.base.Item;

public interface BaseListView extends Item {

}
