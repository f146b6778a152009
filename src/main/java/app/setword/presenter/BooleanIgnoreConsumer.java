/*
 * Shared no-op consumer for async tasks whose Boolean result carries no information; the private
 * constructor keeps INSTANCE as the only instance.
 */
package app.setword.presenter;

import app.base.ResultConsumer;

public final class BooleanIgnoreConsumer implements ResultConsumer<Boolean> {
    public static final BooleanIgnoreConsumer INSTANCE = new BooleanIgnoreConsumer();

    private BooleanIgnoreConsumer() {

    }

    @Override
    public final void accept(Boolean v) {
    }
}
