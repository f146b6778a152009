/*
 * View callbacks for the author search screen: saved history as plain names, and author lists as
 * beans.
 */
package app.setword.contract;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import app.base.Item;

import java.util.List;

public interface AuthorHistoryView extends Item {

    void showHistory(List<String> data);

    void showAuthors(List<AskAuthorItemBean> data);

    void showAuthorResults(List<AskAuthorItemBean> data);
}
