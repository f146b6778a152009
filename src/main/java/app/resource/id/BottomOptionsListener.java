/*
 * Stateless single-instance option listener: it passes every selected option id to
 * UiFragment.alwaysTrue and always reports the selection as handled.
 */
package app.resource.id;

import com.belvevex.calligraphy.index.UiFragment;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;

public final class BottomOptionsListener implements BottomOptionsDialog.OptionListener
{
    public static final BottomOptionsListener INSTANCE = new BottomOptionsListener();

    private BottomOptionsListener()
    {
    }

    @Override
    public final boolean onOptionSelected(int clickId)
    {
        UiFragment.alwaysTrue(clickId);
        return true;
    }
}
