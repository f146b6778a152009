/*
 * Forwards uploaded file paths to the ImageUploadPresenter's view through showDeliverFiles. It
 * uses code 0 with the paths on success, and -1 with null after the base class has handled an
 * error.
 */
package app.market.home2;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class ImageUploadObserver extends ErrorSubscriber<List<String>> {
	public final ImageUploadPresenter presenter;

	public ImageUploadObserver(ImageUploadPresenter presenter) {
		super(true);
		this.presenter = presenter;
	}
	
	@Override
	public void showErrorMessage(int errorCode, String errorMessage) {
		super.showErrorMessage(errorCode, errorMessage);
		presenter.proxy.showDeliverFiles(-1, null);
	}
	
	@Override
	public void onNext(List<String> paths) {
		presenter.proxy.showDeliverFiles(0, paths);
	}
}
