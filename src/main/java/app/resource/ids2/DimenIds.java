/*
 * Holds one literal int constant, resIdD01, for callers to read by name.
 */
package app.resource.ids2;

public final class DimenIds
{
	static public final int resIdD01 = 2131099872;
}
