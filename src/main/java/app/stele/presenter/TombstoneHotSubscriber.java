package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;

import net.garrobex.ErrorSubscriber;

import java.util.List;

/**
 * 熱門碑列表搜索结果
 */
public class TombstoneHotSubscriber
        extends ErrorSubscriber<Result<List<AppHotStele>>> {

    public final TombstoneSearchPresenter presenter;

    public TombstoneHotSubscriber(TombstoneSearchPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(Result<List<AppHotStele>> result) {
        // Passes the code and data unchecked. The view must handle a non-success code and null
        // data.
        presenter.proxy
                .showHotSteles(result.getCode(), result.getData());
    }
}
