/*
 * Mutable holder for one command entry: a label, a command string, its argument array, and enabled
 * and hidden flags, each reachable both as public fields and through final getters and setters.
 */
package app.core.util;

/**
 * 用户指令结构实体。
 */
public final class CommandSpec {

    public String label;

    public String[] args;

    public String command;

    /**
     * Both flags default to false, so a new spec is disabled and not hidden until set.
     */
    public boolean enabled = false;

    public boolean hidden = false;

    public final void setArgs(final String[] args) {
        // Stores the caller's array reference, so later changes to that array show through
        // getArgs.
        this.args = args;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final String getCommand() {
        return command;
    }

    public final String[] getArgs() {
        return args;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setCommand(final String command) {
        this.command = command;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }
}
