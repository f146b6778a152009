/*
 * Extends PictureBase and keeps a reference to the edit fragment that owns it.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.picture.PictureBase;

public class EditBaseTask extends PictureBase {

    public final EditFragment fragment;

    public EditBaseTask(EditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
