/*
 * Base subscriber for single ManuscriptBean results; its protected constructor passes false to
 * ErrorSubscriber.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import net.garrobex.ErrorSubscriber;

public class ManuscriptSubscriber extends ErrorSubscriber<Result<ManuscriptBean>> {

    protected ManuscriptSubscriber(){ super(false);
    }
}
