/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();
    void onPause();
    void onResume();
    void onCompletion();
    void onError();
}
