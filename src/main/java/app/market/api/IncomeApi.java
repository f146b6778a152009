package app.market.api;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.IncomeBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 收益相关api
 */

public interface IncomeApi {
    /**
     * 获取用户收益列表
     *
     * @param page     页码
     * @param pageSize 每页条目数
     * @return
     */
    @GET("calligraphy/market/creator/getUserIncome")
    Flowable<Result<PageResult2<IncomeBean>>> getUserIncome(@Query("page") int page, @Query("pageSize") int pageSize);
}
