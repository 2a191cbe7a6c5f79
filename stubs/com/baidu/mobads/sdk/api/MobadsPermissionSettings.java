/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean b) {}
    public static void setPermissionLocation(boolean b) {}
    public static void setPermissionStorage(boolean b) {}
    public static void setPermissionAppList(boolean b) {}
}
