/*
 * Provides one shared integer constant, zero, for other code to reference.
 */
package app.res.ids2;

public class NoneIds {

	public static final int noneId = 0;
}
