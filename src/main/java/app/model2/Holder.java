package app.model2;

/**
 * Holds the implementation that a front object hands its calls to. Until one is set the front
 * finds null and answers on its own.
 */
public class Holder<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue2() {
        return value;
    }

    public void setValue2(T value) {
        this.value = value;
    }
}
