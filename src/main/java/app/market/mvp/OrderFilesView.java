/*
 * View callbacks for download file links, delivered files and a pay result, each tagged with an
 * index.
 */
package app.market.mvp;

import app.base.Item;

import java.util.List;

public interface OrderFilesView extends Item {
    void showDownloadList(int index, List<String> fileUrls);

    void showDeliverFiles(int index, List<String> files);

    void showPayResult(int index, String result);
}
