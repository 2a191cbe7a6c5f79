package app.core.util2;

/** The string settings of PrefsStore, as the OAID and agreement classes reach them. */
public class PrefsHelper {
    private static final PrefsHelper INSTANCE = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    public void putString(String key, String value) {
        PrefsStore.putString(key, value);
    }

    public static String readString(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    public static String shouldHandle(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }
}
