/*
 * The private constructor keeps this a holder of constants; shouldHandle is its only value, zero.
 */
package app.home.state;

/** Image state of a group conversation row: the placeholder drawable its icon starts with (0: none). */
public final class HomeState {
    public static final int shouldHandle = 0;

    private HomeState() {
    }
}
