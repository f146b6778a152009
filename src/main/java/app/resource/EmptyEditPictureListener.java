/*
 * Provides one shared, stateless instance that adds no behaviour of its own, since its constructor
 * is private.
 */
package app.resource;

import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;

public final class EmptyEditPictureListener implements EditPictureView.ClickEditListener {

    public static final EmptyEditPictureListener instance = new EmptyEditPictureListener();

    private EmptyEditPictureListener() {
    }
}
