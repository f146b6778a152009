/*
 * Declares a contribution submit taking ids, text and a file path, plus two calls that upload
 * lists of local image paths and each emit a list of strings.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单提交契约类
 */

public interface OrderContract {
    Flowable<Result> contribute(String contributionId, String contributionText, String resourceId, String filePath);

    Flowable<List<String>> uploadImages(ArrayList<String> paths);

    Flowable<List<String>> uploadMarkedImages(ArrayList<String> paths);
}
