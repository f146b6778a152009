package app.auth.shanyan;

import app.storage.ValueMgr;

/**
 * Reads the report count and, when cached records exist, computes the page count and starts loading.
 */
public class PageCountTask implements Runnable {

    public final EmpOrderPresenter.ReporterHolder holder;

    public PageCountTask(EmpOrderPresenter.ReporterHolder holder) {
        this.holder = holder;
    }

    /**
     * reportCount defaults to 100, and a stored value must be a Long.
     */
    @Override
    public void run() {
        //get the report count
        holder.presenter.reportCount = (Long) ValueMgr.get(holder.presenter.context, "reportCount", 100L);

        //compute the number of pages needed for the cached records
        if (holder.presenter.recordCache != null && holder.presenter.recordCache.count() > 0) {
            // Float division rounds partial pages up: 250 records at 100 gives 3.
            holder.presenter.pageCount = (int) Math.ceil((float) holder.presenter.recordCache.count() / holder.presenter.reportCount);

            holder.presenter.loadPage();

            // An empty cache leaves pageCount and isLoading unchanged.
            holder.presenter.isLoading = false;
        }
    }
}
