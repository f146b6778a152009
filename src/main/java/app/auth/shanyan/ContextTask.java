/*
 * Defines a unit of work that runs against a supplied Context.
 */
package app.auth.shanyan;

import android.content.Context;

public abstract class ContextTask {
    public abstract void execute(Context context);
}
