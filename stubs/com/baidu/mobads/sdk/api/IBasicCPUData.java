/* Stand-in for the Baidu content (CPU) SDK, which no registry serves: one loaded content item. */
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    List<String> getImageUrls();

    String getContentClickUrl();
}
