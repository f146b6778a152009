/*
 * Method-free marker interface, implemented by LevelPresenter.LevelModelImpl.
 */
package ink.contract;

public interface LevelModel {
}
