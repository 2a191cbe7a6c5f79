/*
 * Parses a flat XML document with DOM into a map from each root child element's name to the value
 * of that element's first child node, and looks values up with a fallback. parse2 builds a fresh
 * parser and returns it only when parsing succeeds.
 */
package app.config.ad;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfigParser {

    public final HashMap<String, String> values = new HashMap<>();


    /**
     * Returns null for null or empty input and for XML that fails to parse.
     */
    public static XmlConfigParser parse2(String xml) {
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        XmlConfigParser config = new XmlConfigParser();
        if (config.parseXml(xml)) {
            return config;
        }
        return null;
    }

    public final boolean parseXml(String xml) {

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder;
        try {
            try {
                // 禁止DOCTYPE，防止外部实体注入；解析器不支持该特性时忽略
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            builder = f.newDocumentBuilder();
            Document doc = builder.parse(new ByteArrayInputStream(xml.getBytes()));
            Element root = doc.getDocumentElement();
            if (root != null) {
                // Only direct children of the root are read, so deeper nesting is ignored. A
                // repeated element name keeps the last value.
                NodeList nodes = root.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node child = nodes.item(i);
                    if (child != null && child.getNodeType() == Node.ELEMENT_NODE) {
                        Element eaElement = (Element) child;
                        if (eaElement.getFirstChild() != null) {
                            // For <a>x</a> this stores a→"x". If the first child is itself an
                            // element, DOM reports its value as null and null is stored. Empty
                            // elements are skipped.
                            values.put(eaElement.getNodeName(), eaElement.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
            return true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }
        return false;

    }


    public String getValue(String key, String defaultValue) {
        // This uses containsKey rather than a null check, so a stored null is returned instead of
        // defaultValue.
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return defaultValue;
    }
}
