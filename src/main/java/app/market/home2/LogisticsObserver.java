/*
 * Shows tracking data on the LogisticsPresenter's view through showLogistics. It passes the
 * response code and LogisticsBean on success, or the error code with null data after the base
 * class has handled a failure.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.LogisticsBean;

import net.garrobex.ErrorSubscriber;

public class LogisticsObserver extends ErrorSubscriber<Result<LogisticsBean>> {
	public final LogisticsPresenter presenter;
	
	public LogisticsObserver(LogisticsPresenter presenter) {
		super(true);
		this.presenter = presenter;
	}
	
	@Override
	public void showErrorMessage(int errorCode, String errorMessage) {
		super.showErrorMessage(errorCode, errorMessage);
		presenter.proxy.showLogistics(errorCode, null);
	}
	
	@Override
	public void onNext(Result<LogisticsBean> logisticsBeanResult) {
        presenter.proxy.showLogistics(logisticsBeanResult.getCode(), logisticsBeanResult.getData());
	}
}
