/*
 * Holds four drawable resource ids as public static int fields that callers read directly. The
 * class has no methods and no instance state.
 */
package app.step.feature.main;

import com.android.gfcctsdnm.twctsapple.R;

/** The online red packet's images, one per state. */
public final class DrawableIds {
  public static final int redPacketOpened = R.drawable.online_red_packet_opened;
  public static final int redPacketReady = R.drawable.online_red_packet_ready;
  public static final int redPacketWaiting = R.drawable.online_red_packet_waiting;
  public static final int redPacketCounting = R.drawable.online_red_packet_counting;
}
