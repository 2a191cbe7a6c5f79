/*
 * Holds the zero that SwipeRefreshBindingImpl compares incoming field ids against.
 */
package app.fragment.bridge;

public class DefaultResourceIds {

    public static final int defaultValue = 0;
}
