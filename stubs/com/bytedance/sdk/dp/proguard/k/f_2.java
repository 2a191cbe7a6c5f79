// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves: the SDK's state, which the app reads for its log line; d tells whether init has run.
package com.bytedance.sdk.dp.proguard.k;

public final class f_2 {
    public static final f_2 a = new f_2();

    public volatile boolean d;

    private f_2() {
    }
}
