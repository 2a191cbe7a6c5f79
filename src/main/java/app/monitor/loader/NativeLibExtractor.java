/*
 * Copies a native shared library out of the installed APK, and if needed out of its split APKs,
 * into a given file. extract tries the base APK first and then each split in order, stopping at
 * the first one that works. extractFromApk does the zip lookup and the copy. Both report an error
 * as a String, and extract treats a null result as success.
 */
package app.monitor.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.crash.report.util.IoUtils;

public class NativeLibExtractor {

  static {
    new ArrayList<>();
  }


  public static String extract(Context context, String libName, File file) {

    String sourceDir = null;

    ApplicationInfo applicationInfo = context.getApplicationInfo();
    String sourceErr = extractFromApk(applicationInfo.sourceDir, libName, file);
    if (sourceErr == null) {
      return null;
    } else {
      sourceDir = sourceErr;
    }
    // splitSourceDirs is only read from API 21 up, so older devices return the base APK's error
    // right away.
    if (Build.VERSION.SDK_INT < 21) {
      return sourceDir;
    }
    String[] splitSourceDirs = applicationInfo.splitSourceDirs;
    if (splitSourceDirs == null) {
      return sourceDir;
    }

    // Seeded with the base APK error so an empty splits array still returns that message;
    // otherwise the last split's error is returned.
    String splitSourceErr = sourceDir;
    for (int index = 0, len = splitSourceDirs.length; index < len; index++) {
      String splitSourceDir = splitSourceDirs[index];
      splitSourceErr = extractFromApk(splitSourceDir, libName, file);
      if (splitSourceErr == null) {
        return null;
      }
    }

    return splitSourceErr;
  }

  public static String extractFromApk(String apk, String libName, File file) {
    String result = null;
    InputStream inputStream = null;
    FileOutputStream outputStream = null;
    ZipFile zipFile = null;
    try {
      // Mode 1 is ZipFile.OPEN_READ, so the APK is opened read-only.
      zipFile = new ZipFile(new File(apk), 1);
      String abi = Build.CPU_ABI;

      // Entry path follows the APK layout lib/<abi>/<mapped name>; e.g. libName "foo" on an
      // arm64-v8a device gives lib/arm64-v8a/libfoo.so.
      String entrySuffix = "lib/" + abi + "/" + System.mapLibraryName(libName);
      ZipEntry entry = zipFile.getEntry(entrySuffix);
      if (entry == null) {
        // The fallback cuts the ABI at its first hyphen, so armeabi-v7a becomes armeabi; an ABI
        // with no hyphen, or one that starts with it, is kept whole and the same lookup is
        // repeated.
        int index = abi.indexOf('-');
        if (index <= 0) {
          index = abi.length();
        }
        entrySuffix = "lib/" + abi.substring(0, index) + "/" + System.mapLibraryName(libName);
        entry = zipFile.getEntry(entrySuffix);
        if (entry == null) {
          result = "Library entry not found:" + entrySuffix;
          return result;
        }
      }

      file.createNewFile();
      inputStream = zipFile.getInputStream(entry);
      outputStream = new FileOutputStream(file);
      byte[] buffer = new byte[4096];
      int read;
      while ((read = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, read);
      }
      // Octal 0755 makes the copied library writable by the owner and readable and executable by
      // everyone.
      int mode = 0755;
      IoUtils.chmod(file.getAbsolutePath(), mode);
    } catch (Throwable t) {
      // Failures become their message instead of being thrown; the finally block closes the
      // streams and the zip on every path, including the early not-found return.
      result = t.getMessage();
    } finally {
      IoUtils.closeQuietly(outputStream);
      IoUtils.closeQuietly(inputStream);
      IoUtils.closeZip(zipFile);
    }
    return result;
  }
}
