/*
 * Subscriber for a list of URL strings that walks the entries and formats a line for each one; an
 * empty list does nothing.
 */
package app.resource.id;

import com.belvevex.calligraphy.index.UiFragment;

import net.garrobex.ErrorSubscriber;

import java.util.Iterator;
import java.util.List;

public class UrlListObserver extends ErrorSubscriber<List<String>>
{
    public UrlListObserver(UiFragment fragment)
    {
        super(true);
    }

    @Override
    public void onNext(List<String> list)
    {
        // A null list throws NullPointerException at iterator().
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String url = iterator.next();
            String message = "url is => " + url;
        }
    }
}
