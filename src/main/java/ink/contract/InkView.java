/*
 * Callbacks for the ink screen: the ink list, the outcome of collecting an ink, and the index
 * values, each with a response or error code; the subscribers pass null data after errors.
 */
package ink.contract;

import com.belvevex.calligraphy.ink.bean.InkBean;
import com.belvevex.calligraphy.ink.bean.InkIndexValueBean;

import g.k.b.o.visittime.VisitTimeView;

import java.util.List;

public interface InkView extends VisitTimeView {

    void showInks(int code, List<InkBean> list);

    void showCollectResult(int code);

    void showIndexValue(int code, InkIndexValueBean inkIndexValueBean);
}
