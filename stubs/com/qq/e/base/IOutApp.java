// Stand-in for the GDT ad SDK's marker interface com.qq.e.base.IOutApp (the SDK is not served): it marks an activity shown outside the app (a pop-up over other apps).
package com.qq.e.base;

public interface IOutApp {
}
