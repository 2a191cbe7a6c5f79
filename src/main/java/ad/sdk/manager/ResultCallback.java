/*
 * Callback giving a success flag and a message once a task ends.
 */
package ad.sdk.manager;

public interface ResultCallback {


    void onResult(boolean success, String msg);
}
