/*
 * Refreshable presenter contract whose view is the SetwordShowWorksActivity class itself.
 */
package app.setword.contract;

import com.belvevex.calligraphy.setword.SetwordShowWorksActivity;

import app.base.Refreshable;

public interface SetwordWorksContract extends Refreshable<SetwordShowWorksActivity> {

}
