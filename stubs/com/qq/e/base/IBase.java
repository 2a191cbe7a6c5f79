// Stand-in for the GDT ad SDK's marker interface com.qq.e.base.IBase (the SDK is not served): it marks an activity of the host app.
package com.qq.e.base;

public interface IBase {
}
