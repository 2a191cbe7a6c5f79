/*
 * Wraps one ad's XML attribute map. Missing attributes read as empty strings, and a type code is
 * derived from whether the icon names an .mp4.
 */
package app.config.ad;

import java.util.HashMap;

/**
 * @description: 广告
 */
public class AdItem {
    public final HashMap<String, String> attributes;

    public AdItem(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }


    public int getType() {
        String icon = getIcon();
        // "clip.mp4" gives 3, because indexOf must exceed zero. An icon that starts with ".mp4" or
        // lacks it gives 0.
        if (icon.indexOf(".mp4") > 0) {
            return 3;
        } else {
            return 0;
        }
    }

    public String getIcon() {
        return getAttribute("icon");
    }

    public String getAttribute(String name) {
        String val = attributes.get(name);
        return val == null ? "" : val;
    }


}
