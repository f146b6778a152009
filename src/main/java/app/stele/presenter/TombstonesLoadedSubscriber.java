/*
 * Sends each delivered tombstone list to the detail presenter's view; this matches the List type
 * that fetchTombstonesByCollection emits. Errors use the inherited handling.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class TombstonesLoadedSubscriber
        extends ErrorSubscriber<List<Tombstone>> {
    public final TombstoneDetailPresenter presenter;

    public TombstonesLoadedSubscriber(TombstoneDetailPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(List<Tombstone> list) {
        presenter.proxy
                .showTombstones(list);
    }
}
