package com.belvevex.calligraphy.setword.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.DeleteWorksIdBean;
import com.belvevex.calligraphy.setword.bean.WorksItemBean;

import java.util.ArrayList;

import app.setword.api.WordsApi;
import io.reactivex.Flowable;
import net.garrobex.RetrofitClient;

/**
 * My works: the list of the logged-in member's collected works, and deleting some of them.
 */
public class WorksModel {

    /** The member's works; the server knows the member from the session, so userId is not sent. */
    public Flowable<Result<ArrayList<WorksItemBean>>> askWorksList(long userId) {
        return RetrofitClient.getService(WordsApi.class).findCollectWords();
    }

    public Flowable<Result> deleteWorks(DeleteWorksIdBean bean) {
        return RetrofitClient.getService(WordsApi.class).deleteCollectWords(bean);
    }
}
