/*
 * Reacts only to each event's arrival, never its value, always tagging it as event type 2.
 * Completion, errors and the Disposable are ignored.
 */
package mine.binder;

import com.belvevex.calligraphy.mine.binder.MineSaluteViewBinder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;


/**
 * 将收到的事件连同条目位置转发给 MineSaluteViewBinder
 */
public class SaluteClickObserver implements Observer<Object> {

    public final MineSaluteViewBinder binder;
    public final MineSaluteViewBinder.ViewHolder holder;

    @Override
    public void onNext(Object unit) {
        // The position is read on every event, so it follows rebinding. It can be
        // RecyclerView.NO_POSITION (-1) when the item has no adapter position, and it is passed on
        // unchanged.
        binder.dispatchItemClick(
                holder.getAdapterPosition(),
                holder.itemView,
                // 事件类型
                2
        );
    }

    public SaluteClickObserver(MineSaluteViewBinder binder, MineSaluteViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
