/*
 * Extends VisitTimeView with callbacks for the new-message response, personal info, and a bare
 * error code.
 */
package mine.view;

import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;

import g.k.b.o.visittime.VisitTimeView;

public interface MineBaseView extends VisitTimeView {

    void showHasNew(HasNewRsp rsp);

    void showPersonalInfo(PersonalInfoRsp rsp);

    void showErrorCode(int errCode);
}
