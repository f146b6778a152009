/*
 * Defines the callback type that reacts to a Boolean flag change, given a Context.
 */
package app.auth.shanyan;

import android.content.Context;

public abstract class ActivityFlagHandler {
    public abstract void onFlagChanged(Context context, Boolean flag);
}
