/*
 * When the request it subscribes to emits, tells the MovementListPresenter's proxy that the
 * movement was followed. It hands back the MovementDetail captured at construction and ignores the
 * response body.
 */
package app.daily.stele;

import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.MovementDetail;

public class MovementListAddSubscriber extends ErrorSubscriber<Result> {
        public final MovementListPresenter presenter;
        public final MovementDetail detail;

        public MovementListAddSubscriber(MovementListPresenter presenter, MovementDetail detail) {
            super(true);
            this.presenter = presenter;
            this.detail = detail;
        }

        @Override
        public void onNext(Result voidResult) {
            presenter.proxy.showFollowedMovement(detail);
        }
    }
