/*
 * Writes a record of eight int fields through a ProtoWriter, one per slot 0 to 7. writeRecord
 * opens an eight-slot object, fills it through the addIntSlotN helpers and closes it with
 * endTable, returning the int that endObject yields.
 */
package app.core.util;

public final class IntFieldWriter extends FieldWriterBase {

  public static void addIntSlot0(ProtoWriter writer, int intValue) {
    writer.addInt(0, intValue);
  }

  public static void addIntSlot5(ProtoWriter writer, int intValue) {
    writer.addInt(5, intValue);
  }

  public static void addIntSlot7(ProtoWriter writer, int intValue) {
    writer.addInt(7, intValue);
  }

  public static void addIntSlot2(ProtoWriter writer, int intValue) {
    writer.addInt(2, intValue);
  }

  public static void addIntSlot1(ProtoWriter writer, int intValue) {
    writer.addInt(1, intValue);
  }

  public static void addIntSlot6(ProtoWriter writer, int intValue) {
    writer.addInt(6, intValue);
  }

  public static int endTable(ProtoWriter writer) {
    return writer.endObject();
  }

  /**
   * Argument intValueN lands in slot N, so intValue3 goes to slot 3 whatever the call order.
   */
  public static int writeRecord(ProtoWriter writer, int intValue0,
      int intValue1, int intValue2, int intValue3, int intValue4, int intValue5,
      int intValue6, int intValue7) {
    // Eight slots cover indices 0 through 7; the adds below then run from slot 7 down to 0.
    writer.startObject(8);
    addIntSlot7(writer, intValue7);
    addIntSlot6(writer, intValue6);
    addIntSlot5(writer, intValue5);
    addIntSlot4(writer, intValue4);
    addIntSlot3(writer, intValue3);
    addIntSlot2(writer, intValue2);
    addIntSlot1(writer, intValue1);
    addIntSlot0(writer, intValue0);
    return endTable(writer);
  }

  public static void addIntSlot3(ProtoWriter writer, int intValue) {
    writer.addInt(3, intValue);
  }

  public static void addIntSlot4(ProtoWriter writer, int intValue) {
    writer.addInt(4, intValue);
  }
}
