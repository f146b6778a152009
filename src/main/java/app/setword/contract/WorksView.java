/*
 * View callbacks for the user's works list: show a fetched list, or refresh it.
 */
package app.setword.contract;

import com.belvevex.calligraphy.setword.bean.WorksItemBean;

import g.k.b.o.visittime.VisitTimeView;

import java.util.ArrayList;

public interface WorksView extends VisitTimeView {

    void showWorks(ArrayList<WorksItemBean> data);

    void refreshWorks();

}
