// Stand-in for the ByteDance content SDK's short-video feed listener (com.bytedance.sdk.dp); the app
// overrides none of its callbacks.
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener {
}
