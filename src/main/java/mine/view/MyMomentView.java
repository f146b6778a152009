/*
 * View contract for a user's paged moments: showing a page, updating or removing the item at a
 * list position, and load errors.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.mine.bean.MomentRsp;

public interface MyMomentView extends Item {

    void showMomentUpdate(int pos, boolean follow, String msg, MomentRsp rsp);

    void showMoments(PageResult2<MomentRsp> rsp);

    void showDeleteResult(int pos);

    void showMyMomentError(int errCode, String msg);
}
