package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import app.mine.contract.RefreshPresenter;
import app.mine.contract.RefreshView;
import app.mine.contract.SearchMarker;
import app.mine.remote.AccountApi;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

/**
 * Holds a UserProfileModel for the refresh view, created on attach. Its submitFeedback passes
 * nickname, mobile, email, signature, feedback text and gender unchanged to the account API. It
 * returns the resulting Flowable<Result> for the caller to subscribe to, for example with a
 * LogoutObserver, which triggers the view's refresh on any reply.
 */
public class UserProfilePresenter extends BasePresenter<RefreshView> implements RefreshPresenter {
  public UserProfileModel model;

  @Override
  public void attach(RefreshView proxy) {
    super.attach(proxy);
    model = new UserProfileModel();
  }

  public class UserProfileModel implements SearchMarker {
    public UserProfileModel() {
    }

    public Flowable<Result> submitFeedback(String nickname, String mobile, String email, String signature, String feedback, int gender) {
      Flowable<Result> feedbackModel = RetrofitClient.getService(AccountApi.class)
          .submitFeedback(nickname, mobile, email, signature, feedback, gender);
      return feedbackModel;
    }
  }
}
