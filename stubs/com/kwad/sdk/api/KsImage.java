/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

/**
 * Valid means only a non-null url.
 */
public class KsImage {
    private final String url;
    public KsImage(String url) { this.url = url; }
    public boolean isValid() { return url != null; }
    public String getImageUrl() { return url; }
}
