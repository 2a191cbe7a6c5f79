package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the old support library's Fragment, which is not on the class path. ARouter 1.5.2
 * tests every routed fragment against this type before handing it out (after android.app.Fragment);
 * without the class that test throws NoClassDefFoundError and no fragment route opens. Nothing
 * extends it, so the check is simply false.
 */
public class Fragment {
    private Bundle arguments;

    /**
     * Never throws, unlike the support library once state is saved.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
