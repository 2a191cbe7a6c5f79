package app.res.drawable;

/**
 * Static final ints are copied into callers at compile time, so classes compiled against an older
 * value keep the old one until rebuilt.
 */
public final class IdRes
{
   public static final int resC1 = 2131296858;

   public static final int resC2 = 2131296988;

   public static final int resC3 = 2131298694;

   public static final int resC4 = 2131298148;

   public static final int resC5 = 2131296912;

   public static final int resC6 = 2131298164;

   public static final int resC7 = 2131296909;

   public static final int resC8 = 2131296989;

   public static final int resC9 = 2131296714;

   public static final int resC10 = 2131298389;

   public static final int resC11 = 2131296785;

   public static final int resC12 = 2131296915;

   public static final int resC13 = 2131296920;

   
   public IdRes()
   {}
}
