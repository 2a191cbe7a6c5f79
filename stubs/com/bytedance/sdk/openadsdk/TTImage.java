/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;
    private final int width, height;
    public TTImage(int width, int height, String url) { this.width = width; this.height = height; this.url = url; }
    public String getImageUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
