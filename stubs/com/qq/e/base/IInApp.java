// Stand-in for the GDT ad SDK's marker interface com.qq.e.base.IInApp (the SDK is not served): it marks an activity that shows ads inside the app.
package com.qq.e.base;

public interface IInApp {
}
