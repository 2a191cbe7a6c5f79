/*
 * Base for module setup, where subclasses implement init with a Context and return a boolean.
 */
package app.social.core;

import android.content.Context;

public abstract class ModuleInitializer {
    public abstract boolean init(Context context);
}
