/*
 * Non-instantiable holder whose only content is the nested abstract ListCountState type; the
 * private constructor blocks creating the outer class.
 */
package app.tasks2;

/**
 * Holds the type of the work that a TaskConfig carries. No file calls a member of it, so it
 * declares none.
 */
public final class BaseFragment {

    /** The work a TaskConfig hands to its executors. */
    public abstract static class ListCountState<T> {
    }

    private BaseFragment() {
    }
}
