/*
 * Holds fifteen literal int constants, resIdA01 through resIdA15, and no behaviour. As static
 * final primitives with literal values they are compile-time constants, so javac copies each value
 * into every use site. A changed value reaches callers only after they are recompiled.
 */
package app.resource.ids2;

public final class ResourceIdSetA
{
	static public final int resIdA01 = 2131230989;
	static public final int resIdA02 = 2131231044;
	static public final int resIdA03 = 2131231051;
	static public final int resIdA04 = 2131231047;
	/**
	 * Suffix order is not value order: resIdA05 (2131230991) is one above resIdA07 (2131230990).
	 */
	static public final int resIdA05 = 2131230991;
	static public final int resIdA06 = 2131231049;
	static public final int resIdA07 = 2131230990;
	static public final int resIdA08 = 2131231046;
	static public final int resIdA09 = 2131230987;
	static public final int resIdA10 = 2131231050;
	static public final int resIdA11 = 2131230988;
	static public final int resIdA12 = 2131231929;
	static public final int resIdA13 = 2131230992;
	static public final int resIdA14 = 2131231930;
	static public final int resIdA15 = 2131231027;
}
