// Stand-in for the vigame native engine's ad config (the real one comes from the engine's server
// through libvigame.so). It parses the config text the app bundles in assets/wbADFiles/ADConfig.xml:
// <ADConfig><position name="load_msg" type="msg" agent="headline" code="..." strategy="..."/>...
package com.brilavan.core.kinetic.config;

import android.content.Context;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class ADConfig {
    public static final String ASSET = "wbADFiles/ADConfig.xml";

    /** One ad position: its name, ad type, network (agent), unit code and strategy. */
    public static class Position {
        public final String name, type, agent, code, strategy;

        Position(String name, String type, String agent, String code, String strategy) {
            this.name = name;
            this.type = type;
            this.agent = agent;
            this.code = code;
            this.strategy = strategy;
        }

        /** The position name. */
        public String O0O0O0O() { return name; }
        public String getType() { return type; }
        /** The strategy (slot) name. */
        public String oO0OOoo0() { return strategy; }
    }

    private static ADConfig bundled;
    private final List<Position> positions = new ArrayList<>();

    /** The positions of this config. */
    public List<Position> oOOo0O0() { return positions; }

    public Position find(String name) {
        for (Position p : positions) if (p.name.equals(name)) return p;
        return null;
    }

    /** Parses config text; null when it is not a valid config. */
    public static ADConfig oooOoo0(String text) {
        if (text == null || text.isEmpty()) return null;
        try (InputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement().getElementsByTagName("position");
            ADConfig config = new ADConfig();
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                config.positions.add(new Position(e.getAttribute("name"), e.getAttribute("type"),
                        e.getAttribute("agent"), e.getAttribute("code"), e.getAttribute("strategy")));
            }
            return config;
        } catch (Exception e) {
            return null;
        }
    }

    /** The bundled config, read once; null without a context or asset. */
    public static synchronized ADConfig o0OoOOO0(Context context) {
        if (bundled == null) bundled = oooOoo0(readAsset(context));
        return bundled;
    }

    public static String readAsset(Context context) {
        if (context == null) return "";
        try (InputStream in = context.getAssets().open(ASSET)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
