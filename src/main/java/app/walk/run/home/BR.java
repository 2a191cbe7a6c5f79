/*
 * Holds the single binding field id, allFields, which is zero.
 */
package app.walk.run.home;

/**
 * Binding field ids of the health home B page (RunFragmentBinding).
 */
public final class BR {
    public static final int allFields = 0;
}
