/*
 * Empty interface implemented by SvgPresenterImpl.SvgHelper; it declares no methods.
 */
package app.dictionary.contract;

public interface SvgHelperContract {
}
