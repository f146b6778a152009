package app.market.mvp;

/**
 * 作品集契约类
 */

public interface WorkShelfContract {
}
