package rxutil;

import common.util.CollectionUtils;

import io.reactivex.FlowableTransformer;

public final class RxUtils {

    private RxUtils() {
    }

    /** A reply whose code is not success becomes an error carrying the server's message. */
    public static <T> FlowableTransformer<T, T> transformer() {
        return CollectionUtils::transform;
    }
}
