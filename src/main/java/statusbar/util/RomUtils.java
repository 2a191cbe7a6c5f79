/*
 * Works out the device's ROM family once and caches it in the public static fields romType and
 * romProperty. matchesRom runs up to five shell commands through runCommandReadLine and takes the
 * first one whose first output line is non-empty. If none is, it checks Build.DISPLAY and then
 * falls back to the uppercased Build.MANUFACTURER. isFlyme and isMiui each compare a fixed label
 * against that cached result.
 */
package statusbar.util;

import android.os.Build;
import android.text.TextUtils;

import app.util.crypto.strings.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    /**
     * Holds the cached ROM label. It is null until the first matchesRom call sets it, and this
     * class never resets it.
     */
    public static String romType;
    /**
     * Holds the value that decided the match: a command's output line, Build.DISPLAY, or a fixed
     * string in the manufacturer fallback.
     */
    public static String romProperty;

    static {
        // 预先解码一组字符串，结果未使用
        StringDecoder.decryptString(new byte[]{}, 244);
        StringDecoder.decryptString(new byte[]{}, 107);
        StringDecoder.decryptString(new byte[]{}, 102);
        StringDecoder2.StringDecoder(new byte[]{}, 233);
        StringDecoder2.StringDecoder(new byte[]{}, 64);
        StringDecoder2.StringDecoder(new byte[]{}, 213);
        StringDecoder2.StringDecoder(new byte[]{}, 157);
        StringDecoder.decryptString(new byte[]{}, 10);
        StringDecoder.decryptString(new byte[]{}, 217);
        StringDecoder.decryptString(new byte[]{}, 42);
        StringDecoder2.StringDecoder(new byte[]{}, 49);
        StringDecoder2.StringDecoder(new byte[]{}, 85);
    }

    public static boolean isFlyme() {
        // Comparison uses equals, so the label must match the cached romType exactly, including
        // case.
        return matchesRom(StringDecoder2.StringDecoder(new byte[]{}, 114));
    }

    public static boolean isMiui() {
        return matchesRom(StringDecoder2.StringDecoder(new byte[]{}, 17));
    }

    /**
     * 首次调用时依次读取系统属性判断ROM类型并缓存，之后直接比较缓存结果
     */
    public static boolean matchesRom(String rom) {
        // Once romType is set, every later call returns here, so the shell commands run at most
        // once per process.
        if (romType != null) {
            return romType.equals(rom);
        }
        // Each branch assigns romProperty inside its condition, and TextUtils.isEmpty treats a
        // null result (failed command) and an empty line alike. The first non-empty output wins,
        // which fixes the order of priority.
        if (!TextUtils.isEmpty(romProperty = runCommandReadLine(StringDecoder.decryptString(new byte[]{}, 251)))) {
            romType = StringDecoder.decryptString(new byte[]{}, 31);
        } else if (!TextUtils.isEmpty(romProperty = runCommandReadLine(StringDecoder.decryptString(new byte[]{}, 211)))) {
            romType = StringDecoder2.StringDecoder(new byte[]{}, 132);
        } else if (!TextUtils.isEmpty(romProperty = runCommandReadLine(StringDecoder2.StringDecoder(new byte[]{}, 111)))) {
            romType = StringDecoder2.StringDecoder(new byte[]{}, 150);
        } else if (!TextUtils.isEmpty(romProperty = runCommandReadLine(StringDecoder2.StringDecoder(new byte[]{}, 164)))) {
            romType = StringDecoder2.StringDecoder(new byte[]{}, 181);
        } else if (!TextUtils.isEmpty(romProperty = runCommandReadLine(StringDecoder2.StringDecoder(new byte[]{}, 9)))) {
            romType = StringDecoder2.StringDecoder(new byte[]{}, 59);
        } else if ((romProperty = Build.DISPLAY).toUpperCase().contains(StringDecoder.decryptString(new byte[]{}, 109))) {
            romType = StringDecoder.decryptString(new byte[]{}, 94);
        } else {
            romProperty = StringDecoder.decryptString(new byte[]{}, 131);
            // When nothing matched, the manufacturer name is stored uppercased, so a value like
            // "abc" becomes "ABC" and callers must compare in uppercase.
            romType = Build.MANUFACTURER.toUpperCase();
        }
        return romType.equals(rom);
    }

    public static String runCommandReadLine(final String str) {
        BufferedReader reader = null;
        try {
            // The argument is appended to a fixed prefix and run as one string, which Runtime.exec
            // splits on whitespace into the command and its arguments.
            String command = StringDecoder2.StringDecoder(new byte[]{}, 57) + str;
            reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(command).getInputStream()), 1024);
            // Only the first line is read; this is null if the process printed nothing.
            String line = reader.readLine();
            // The finally block closes the reader again, and a second close on a BufferedReader
            // has no effect.
            reader.close();
            return line;
        } catch (IOException e2) {
            // 读取失败时返回null
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, so callers see null and matchesRom treats that as no
        // match.
        return null;
    }
}
