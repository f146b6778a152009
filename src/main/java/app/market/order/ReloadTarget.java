/*
 * A one-method callback for anything that can reload its current page.
 */
package app.market.order;

public interface ReloadTarget {

    void reloadPage();
}
