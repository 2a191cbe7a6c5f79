/*
 * Exposes two layout resource ids as public int constants, read by fully qualified name from the
 * generated resource class.
 */
package app.step.feature.main;

/** Layouts of the step home page's lists. */
public final class LayoutIds {
  public static final int onlineRedPacketItem = com.android.gfcctsdnm.twctsapple.R.layout.online_red_packet_item;
  public static final int luckyViewHome = com.android.gfcctsdnm.twctsapple.R.layout.lucky_view_home;
}
