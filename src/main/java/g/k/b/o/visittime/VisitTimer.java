/*
 * Measures how long a page stays visible. Calls to start and stop must alternate, and each stop
 * adds the elapsed milliseconds to stayTime. buildBean copies the page, date and accumulated time
 * into a reused VisitTimeBean, then zeroes the total.
 */
package g.k.b.o.visittime;

import android.util.Log;

import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VisitTimer {

  public long startTime;
  public long stayTime;
  public String visitPage;
  public String visitDate;
  public boolean running = false;
  /**
   * One bean per timer; each buildBean mutates and returns this same object, so a reference
   * returned earlier sees later values.
   */
  public VisitTimeBean bean = new VisitTimeBean();
  public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

  // 访问界面的类型
  public VisitTimer(String pageName) {
    // The date is fixed here and changes only on refreshDate; a pageName not listed below leaves
    // visitPage null.
    this.visitDate = sdf.format(new Date(System.currentTimeMillis()));
    switch (pageName) {
      case "SetWordWorksFragment":
        visitPage = "collectWords";
        break;
      case "TombstoneFragment":                 //墓碑界面
        visitPage = "stele";
        break;
      case "DictionaryFragment":               //字典表界面
        visitPage = "dictionary";
        break;
      case "DailyIndexFragment":               //每日一练界面
        visitPage = "clock";
        break;
      case "InkIndexFragment":
        visitPage = "ink";
        break;
      case "MarketFragment":
        visitPage = "market";
        break;
      case "MineFragment":                     //个人中心界面
        visitPage = "userCenter";
        break;
        // APP启动时间
      case "appVisit":
        visitPage = "appVisit";
        break;
      case "HomeFragment":                     //首页界面
        visitPage = "homePage";
        break;
      default:
        // 其他页面不设置访问页面
        break;
    }
  }

  // 开始计数
  public void start() {
    if (!running) {
      startTime = System.currentTimeMillis();
      running = true;
    } else {
      // A repeated start keeps the original startTime, so the earlier segment is still measured in
      // full.
      Log.e("visit_timer", "start计时的顺序出现了错误");
    }
  }

  // 结束计数
  public void stop() {
    if ((running)) {
      long nowTime = System.currentTimeMillis();
      long stayTimeLast = nowTime - startTime;
      // Segments accumulate: running from 1000 to 4000 and then from 10000 to 12000 leaves
      // stayTime at 5000.
      stayTime += stayTimeLast;
    } else {
      Log.e("visit_timer", "end计时的顺序出现了错误");
    }
    // Cleared even after an out-of-order stop, so the next start begins a fresh segment.
    running = false;
  }

  // 读取构建当前的数据
  public VisitTimeBean buildBean() {
    bean.setVisitPage(this.visitPage);
    bean.setVisitDate(this.visitDate);
    bean.setLengthStay(this.stayTime);
    this.stayTime = 0;
    return bean;
  }

  // 重置访问日期
  public void refreshDate() {
    this.visitDate = sdf.format(new Date(System.currentTimeMillis()));
  }


}
