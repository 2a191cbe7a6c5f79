/*
 * Counts the entries of one directory and tells the CheckChain hook whether that count has reached
 * a threshold, 30 by default.
 */
package app.core.util;

import java.io.File;

/**
 * 指定文件夹内文件数量超过阈值的检查条件.
 */
public final class DirFileCountCondition extends CheckChain {
    public int threshold = 30;
    public String directoryPath;

    public DirFileCountCondition(String directoryPath, CheckChain chain) {
        super(chain);
        this.directoryPath = directoryPath;
    }

    public static int countFiles(String path) {
        int count = 0;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return 0;
            }
            // list() counts files and subdirectories alike; if it throws, the reporter gets the
            // error and the count stays 0.
            count = file.list().length;
        } catch (Throwable throwable) {
            ErrorReporter2.report(throwable, "fus", "gfn");
        }
        return count;
    }

    @Override
    public final boolean exceedsThreshold() {
        // Uses >=, so exactly 30 entries already counts as exceeded.
        return countFiles(directoryPath) >= threshold;
    }

}
