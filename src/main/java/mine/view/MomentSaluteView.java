/*
 * View contract that shows one moment's full, unpaged salute list, or an error code with a
 * message.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;

import java.util.List;

public interface MomentSaluteView extends Item {


    void showSaluteList(List<MomentSaluteRsp> rsp);

    void showSaluteError(int errCode, String msg);
}
