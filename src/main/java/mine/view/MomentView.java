/*
 * View callbacks for one moment's detail: the moment itself, its salute, favorite and follow
 * states, the outcome of salute and follow actions, and load errors.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.mine.bean.MomentRsp;

public interface MomentView extends Item {

    void showMoment(MomentRsp saluteRsp);

    void showSaluteState(boolean salute);

    void showSaluteResult(boolean salute, int code, String msg);

    void showFavoriteState(boolean localIsFavorite);

    void showFollowState(boolean follow);

    void showFollowResult(boolean follow, int code, String msg);

    void showMomentError(int errCode, String msg);
}
