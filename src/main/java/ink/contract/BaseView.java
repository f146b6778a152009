/*
 * Empty marker interface; InkPresenter.InkModelImpl implements it.
 */
package ink.contract;

public interface BaseView {

}
