/*
 * Pull-parses an ad configuration XML string into per-kind ad lists, a comma-split game list,
 * named ad positions and a map of extra parameters. parse walks START_TAG and END_TAG events: a
 * list tag picks which list receives ads, and an ad's attributes are captured at its start tag and
 * appended at its end tag. An isParam flag routes the child elements of extraparam into
 * extraParams. A repeat call with the same string returns at once and leaves every field as it
 * was.
 */
package app.config.ad;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Pull-parses the ad list XML. gameList and adPositions keep growing across parse calls, while
 * extraParams is replaced on each call, and each ad list whenever the XML has its list tag.
 */
public class AdListParser {


    public final ArrayList<String> gameList = new ArrayList<>();
    public final ArrayList<String> adPositions = new ArrayList<>();
    /**
     * Each list stays null until its tag appears in some parsed XML.
     */
    public ArrayList<AdItem> adList, videoList, toolList, popList, actionList;

    /**
     * Set after every parse, even one cut short by an exception, so that same string is skipped on
     * the next call.
     */
    public String lastXml;

    public void parse(String xml) {
        if (lastXml != null && lastXml.equals(xml)) {
            return;
        }

        // The current target list. It is not cleared at a list's end tag, so an ad after a closing
        // list tag still lands in the last list opened.
        ArrayList<AdItem> adItems = null;
        HashMap<String, String> items;
        boolean isParam = false;
        AdItem adItem = null;
        // Cleared before parsing starts, so XML without an extraparam tag leaves extraParams null.
        extraParams = null;
        XmlPullParser parser = android.util.Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例

        ByteArrayInputStream inputstream = new ByteArrayInputStream(xml.getBytes());

        try {
            parser.setInput(inputstream, "utf-8");
            int eventType = parser.getEventType(); //获得事件类型
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName(); //获得当前节点的名称
                        // Any of these five list tags starts a new, empty list in its field. An ad
                        // is only collected after one of them has opened.
                        if ("adlist".equals(tagName)) {
                            adItems = adList = new ArrayList<>();
                        } else if ("videolist".equals(tagName)) {
                            adItems = videoList = new ArrayList<>();
                        } else if ("toollist".equals(tagName)) {
                            adItems = toolList = new ArrayList<>();
                        } else if ("poplist".equals(tagName)) {
                            adItems = popList = new ArrayList<>();
                        } else if ("actionlist".equals(tagName)) {
                            adItems = actionList = new ArrayList<>();
                        } else if ("ad".equals(tagName)) {
                            items = new HashMap<>();
                            int attrCount = parser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                items.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                            }
                            adItem = new AdItem(items);
                        } else if ("extraparam".equals(tagName)) {
                            isParam = true;
                            extraParams = new HashMap<>();
                        } else if (isParam) {
                            extraParams.put(tagName, parser.nextText());
                        } else if ("gamelist".equals(tagName)) {
                            String val = parser.nextText();
                            if (val.length() > 0) {
                                // For "a,b,," split yields ["a","b"] because trailing empties
                                // drop, but an inner gap such as "a,,b" adds an empty entry.
                                String array[] = val.split(",");
                                if (array.length > 0) {
                                    Collections.addAll(gameList, array);
                                }
                            }
                        } else if ("adposition".equals(tagName)) {
                            // Positions without a name attribute are skipped, and duplicates are
                            // kept.
                            String value = parser.getAttributeValue(null, "name");
                            if (value != null) {
                                adPositions.add(value);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tagName = parser.getName();
                        if ("ad".equals(tagName)) {
                            // Ads that close before any list tag has opened are dropped.
                            if (adItems != null) {
                                adItems.add(adItem);
                            }
                        } else if ("extraparam".equals(tagName)) {
                            isParam = false;
                        }
                        break;

                }
                //进入下一个元素并触发相应事件
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lastXml = xml;
    }

    public HashMap<String, String> extraParams;







}
