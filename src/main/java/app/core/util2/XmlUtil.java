/*
 * Flattens an XML string into a map from each element name to the text that immediately follows
 * its start tag, using Android's pull parser. It returns null instead of a map when parsing fails.
 */
package app.core.util2;

import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

final public class XmlUtil {
	// Maps each tag name (except "xml") to the text directly following its start tag
	public static Map<String, String> parseXml(String xmlData) {
		try {
			Map<String, String> map = new HashMap<String, String>();
			XmlPullParser xmlParser = Xml.newPullParser();
			xmlParser.setInput(new StringReader(xmlData));
			int evtType = xmlParser.getEventType();
			String tag;
			while (evtType != XmlPullParser.END_DOCUMENT) {
				tag = xmlParser.getName();
				switch (evtType) {
				case XmlPullParser.START_TAG:
					if (!"xml".equals(tag)) {
						// Step past the start tag; if the next event is not TEXT, such as a nested
						// start tag, continue re-enters the loop on that event without another
						// next(), so the nested tag is still handled.
						evtType = xmlParser.next();
						if(evtType != XmlPullParser.TEXT){
							continue;
						}
						String value = xmlParser.getText();
						if (value != null) {
							// A repeated tag name overwrites the earlier value, so the last
							// occurrence wins.
							map.put(tag, value);
						}
					}
					break;
				}
				evtType = xmlParser.next();
			}
			return map;
		} catch (Exception e) {
			Log.e("orion", e.toString());
		}
		return null;
	}

}
