package com.belvevex.calligraphy.setword.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAddWorksBean;
import com.belvevex.calligraphy.setword.bean.AskUploadWorksBean;
import com.belvevex.calligraphy.setword.bean.RespSaveWorksbean;

import java.util.Collections;
import java.util.List;

import app.oss.OssUploader;
import app.oss.UploadProgressListener;
import app.setword.api.WordsApi;
import app.setword.presenter.SaveWorksUrlSubscriber;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.garrobex.RetrofitClient;

/**
 * Saves the editor's canvas as one of my works: the snapshot goes to the image store, and its
 * address is then added as a new work or set on an existing one.
 */
public class EditWorksModel {

    /** Uploads the snapshot at path to the image store and hands its object name to the subscriber. */
    public void uploadWorkUrlToOss(String path, SaveWorksUrlSubscriber subscriber) {
        OssUploader.uploadFiles("demo-bucket", "images/", Collections.singletonList(path), new UploadProgressListener())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public Flowable<Result> uploadWorkData(String url, long worksId) {
        AskUploadWorksBean bean = new AskUploadWorksBean();
        bean.setSrcFile(url);
        bean.setWordsId(worksId);
        return RetrofitClient.getService(WordsApi.class).uploadMyWords(bean);
    }

    public Flowable<Result<RespSaveWorksbean>> addWorkData(String url, String title, long worksId, double width, double height) {
        AskAddWorksBean bean = new AskAddWorksBean();
        bean.setSrcFile(url);
        bean.setName(title);
        bean.setWidth(width);
        bean.setHeight(height);
        return RetrofitClient.getService(WordsApi.class).addCollection(bean);
    }
}
