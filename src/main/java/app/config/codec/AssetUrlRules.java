/*
 * Loads a rewrite table from a bundled asset when constructed. The asset text is decoded through
 * StringEncoder, its spaces are stripped, and each "from->to" line becomes a map entry. resolve
 * then swaps an input for its mapped value, and obtain hands out the instance through
 * SingletonBase.getInstance.
 */
package app.config.codec;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

import app.ads.core.CoreManager;
import app.core.base.SingletonBase;
import app.core.util2.StringEncoder;

public class AssetUrlRules extends SingletonBase {

    public String assetPath = "a/x/c/agcruis";

    public HashMap<String, String> rules = new HashMap<>();

    public AssetUrlRules() {
        String content = readAsset(assetPath, CoreManager.getManager().getContext());
        String decode = new String(StringEncoder.isEnabled(content));
        // Removing spaces lets "a -> b" match as "a->b", but spaces inside keys and values are
        // lost too.
        decode = decode.replaceAll(" ", "");
        if (!TextUtils.isEmpty(decode)) {
            Charset decodedFormat;
            decodedFormat = Charset.forName("utf8");
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(new ByteArrayInputStream(decode.getBytes(decodedFormat)), decodedFormat));
            try {
                while (br.ready()) {
                    String line = br.readLine();
                    if (!TextUtils.isEmpty(line)) {
                        String array[] = line.split("->");

                        // Lines with no arrow or more than one, like "a->b->c", are skipped. A
                        // repeated key keeps the later target.
                        if (array != null && array.length == 2) {
                            rules.put(array[0], array[1]);
                        }
                    }
                }
            } catch (IOException e) {
            }
        }

    }

    public String resolve(String input) {
        // Unknown inputs pass through unchanged, so resolve("x") with no rule for "x" returns "x".
        if (rules.containsKey(input)) return rules.get(input);
        return input;
    }


    public static AssetUrlRules obtain() {
        return (AssetUrlRules) SingletonBase.getInstance(AssetUrlRules.class);
    }

    public static String readAsset(String url, Context context) {
        // Returns "" when context is null or when the asset can't be opened or read.
        String output = "";
        if (context == null) {
            return output;
        }
        AssetManager mgr = context.getAssets();//得到AssetManager
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            //读取文件数据
            reader = new BufferedReader(new InputStreamReader(mgr.open(url)));
            // readLine drops line breaks, so the asset's lines are joined into one string.
            while (reader.ready()) {
                sb.append(reader.readLine());
            }
            output = sb.toString();
            reader.close();
        } catch (IOException e) {
        }
        return output;
    }

}
