package app.resource.ids4;

/** String ids of the coin account's toasts, copied into callers at compile time. */
public final class CatonPopupScenes {
    public static final int SYNC_FAILED = com.android.gfcctsdnm.twctsapple.R.string.bank_request_failed;
}
