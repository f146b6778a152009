/*
 * Exposes the bookrack fetch as a BookrackFetcher lambda that passes userId, page index and page
 * size unchanged to MineApi.getBookrack through RetrofitClient.
 */
package app.mine.presenter;

import mine.api.MineApi;
import mine.view.BookrackFetcher;
import mine.view.BookrackPresenter;
import mine.view.BookrackView;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

public class BookPresenter extends BasePresenter<BookrackView> implements BookrackPresenter {
    public BookrackFetcher api = (userId, index, size) -> RetrofitClient.getService(MineApi.class).getBookrack(userId, index, size);
}
