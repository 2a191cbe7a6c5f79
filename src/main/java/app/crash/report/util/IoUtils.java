/*
 * Sets file permission bits through java.io.File, and closes streams and zip files quietly by
 * forwarding to IOUtils.
 */
package app.crash.report.util;

import java.io.Closeable;
import java.io.File;
import java.util.zip.ZipFile;

import apm.monitor.util.IOUtils;

/** File helpers of the crash monitor's native-library loader (NativeLibExtractor). */
public final class IoUtils {

    private IoUtils() {
    }

    /** Sets the file's permission bits from an octal mode such as 0755; returns whether all were set. */
    public static boolean chmod(String path, int mode) {
        // Group bits are ignored because File can only set bits for the owner and for everyone. So
        // 0754 gives the owner all three bits and everyone else read only.
        File file = new File(path);
        // First the bit for everyone, then the owner's.
        boolean ok = file.setReadable((mode & 0004) != 0, false) & file.setReadable((mode & 0400) != 0, true);
        // Everyone comes first because clearing a bit for everyone clears the owner's too; the
        // owner call then restores it. The non-short-circuit & makes every call run even after one
        // fails.
        ok &= file.setWritable((mode & 0002) != 0, false) & file.setWritable((mode & 0200) != 0, true);
        ok &= file.setExecutable((mode & 0001) != 0, false) & file.setExecutable((mode & 0100) != 0, true);
        return ok;
    }

    public static void closeQuietly(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }

    public static void closeZip(ZipFile zipFile) {
        IOUtils.closeQuietly(zipFile);
    }
}
