package app.market.mvp;

/**
 * Address契约类
 */

public interface AddressContract {
}
