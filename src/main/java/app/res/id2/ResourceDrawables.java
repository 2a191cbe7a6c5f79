package app.res.id2;

/**
 * Values are out of field order and inlined into callers, so rebuild readers after edits.
 */
public final class ResourceDrawables
{
   public static final int resH1 = 2131230845;

   public static final int resH2 = 2131231663;

   public static final int resH3 = 2131231657;

   public static final int resH4 = 2131230821;

   public static final int resH5 = 2131230840;

   public static final int resH6 = 2131231664;

   public static final int resH7 = 2131231809;

   
   public ResourceDrawables()
   {}
}
