/*
 * Callback with two events, one for dismissal and one for refresh.
 */
package app.listener;

public interface RefreshListener {

    void onDismiss();

    void onRefresh();
}
