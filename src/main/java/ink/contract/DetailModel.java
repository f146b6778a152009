/*
 * Method-free marker interface, implemented by DetailPresenter.DetailModelImpl.
 */
package ink.contract;

public interface DetailModel {

}
