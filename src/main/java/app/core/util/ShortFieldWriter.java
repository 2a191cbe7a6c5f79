/*
 * Writes a six-slot record through a ProtoWriter: a long in slot 1, shorts in slots 2, 4 and 5, an
 * offset-typed value in slot 3 and a boolean added without a slot index.
 */
package app.core.util;

public final class ShortFieldWriter extends FieldWriterBase {

  /**
   * Despite the name, the value is written with addOffset, not addInt.
   */
  public static void addIntSlot3(ProtoWriter writer, int value) {
    writer.addOffset(3, value);
  }

  public static void addShortSlot5(ProtoWriter writer, short shortValue) {
    writer.addShort(5, shortValue);
  }

  public static void addShortSlot2(ProtoWriter writer, short shortValue) {
    writer.addShort(2, shortValue);
  }

  public static void addLongSlot1(ProtoWriter writer, long longValue) {
    writer.addLong(1, longValue);
  }

  public static int endTable(ProtoWriter writer) {
    return writer.endObject();
  }

  public static int writeRecord(ProtoWriter writer, boolean boolValue,
      long longValue1, short shortValue2, int intValue3, short shortValue4,
      short shortValue5) {
    // Adds run widest first: the long, then the int, then the shorts, then the boolean.
    writer.startObject(6);
    addLongSlot1(writer, longValue1);
    addIntSlot3(writer, intValue3);
    addShortSlot5(writer, shortValue5);
    addShortSlot4(writer, shortValue4);
    addShortSlot2(writer, shortValue2);
    addBool(writer, boolValue);
    return endTable(writer);
  }

  public static void addBool(ProtoWriter writer, boolean boolValue) {
    writer.addBoolean(boolValue);
  }

  public static void addShortSlot4(ProtoWriter writer, short shortValue) {
    writer.addShort(4, shortValue);
  }
}
