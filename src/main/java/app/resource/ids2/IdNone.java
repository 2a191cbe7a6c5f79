package app.resource.ids2;

/**
 * Zero is the absent-ID value here; AttrIds.NO_ID holds the same 0.
 */
public class IdNone
{
	/** 无 ID。 **/
	public static final int NONE = 0x00000000;
}
