/*
 * Publishes nine int ids under view-like names. Each is assigned once in the static initializer,
 * so other classes read the values when this class loads rather than copying them in as
 * compile-time constants.
 */
package app.res.ids.b;

public final class ResIdHolderB5 {

    public static final int ivLogo;

    public static final int tvCancel;

    public static final int tvTitle;

    public static final int ivBack;

    public static final int tvConfirm;

    public static final int btnLogin;

    public static final int btnShare;

    public static final int etInput;

    public static final int llContainer;

    static {
        ivLogo = 2131297568;
        tvCancel = 2131298163;
        tvTitle = 2131297614;
        ivBack = 2131297569;
        tvConfirm = 2131298314;
        btnLogin = 2131296566;
        btnShare = 2131296602;
        etInput = 2131297911;
        llContainer = 2131297915;
    }
}
