/*
 * Wraps one mutable boolean, and isSuccess reports it directly as the CheckChain outcome.
 */
package app.core.util;

public final class BoolResult extends CheckChain {

    public boolean value;

    public BoolResult(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean isSuccess() {
        return value;
    }
}
