package app.core.util2;

/** The same log as LogHelper2, under the name some SDK classes use. */
public class CoreLogger extends LogHelper2 {
}
