package app.core.util2;

/** The main-thread poster of MainHandler, under the name the web view launcher uses. */
public class Preconditions extends MainHandler {
}
