/*
 * Stand-in for the app shell's class-initialisation hook (the protection runtime that the
 * shipped app is packed with). No such runtime wraps this build, so the hook has nothing to do.
 */
package shell.runtime.hook.init.core;

public final class ClassInitHook {
    private ClassInitHook() {}

    public static void onClassInit() {}
}
