/*
 * Callback for receiving a result delivered as an AdDialogFragment.
 */
package app.location.service;

/**
 * 位置监听接口
 */
public interface LocationListener {
    void onResult(AdDialogFragment adDialogFragment);
}
