/*
 * View contract that receives the loaded AppInfoRsp together with a result code.
 */
package app.mine.contract;

import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;

import app.base.Item;

public interface AppInfoView extends Item {

    void onAppInfoLoaded(int resultCode, AppInfoRsp info);
}
