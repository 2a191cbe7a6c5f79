package app.core.util2;

import android.content.Context;

import java.io.File;

import app.constants.FileOpener;

public class ApkInstaller {
    /** Opens the downloaded package with the system installer. */
    public static void installApk(Context context, File apk) {
        new FileOpener().open(context, apk.getAbsolutePath());
    }
}
