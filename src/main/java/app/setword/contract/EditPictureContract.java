/*
 * Marker view interface for the picture editing screen; it adds nothing to Item.
 */
package app.setword.contract;

import app.base.Item;

public interface EditPictureContract extends Item {
}
