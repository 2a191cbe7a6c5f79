// Stand-in for the GDT ad SDK's marker interface com.qq.e.base.IStart (the SDK is not served): it marks the app's start (splash) activity.
package com.qq.e.base;

public interface IStart {
}
