/*
 * Single no-argument callback that is invoked when an event happens.
 */
package app.adapter.listener;

public interface Callback2 {
    void onEvent();
}
