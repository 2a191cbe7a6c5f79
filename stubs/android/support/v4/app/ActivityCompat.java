package android.support.v4.app;

/** Stand-in: arouter-api 1.5.2 is compiled against the old support library (a Gradle build rewrites it
 *  to AndroidX); this maps its ActivityCompat.startActivity / startActivityForResult calls to androidx.core. */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() { }
}
