/*
 * Callback that receives a string and an integer together in one onResult call.
 */
package app.res.attrs;

public interface ResultCallback {
    void onResult(String str, int i);
}
