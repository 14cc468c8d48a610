/*
 * Reads and writes a table with no fields: the root readers locate it at the buffer position, and
 * the Builder opens and closes an object with zero slots.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TakeOffTechnicalHold extends Table {
  public static TakeOffTechnicalHold getRootAsTakeOffTechnicalHold(ByteBuffer _bb) {
    return getRootAsTakeOffTechnicalHold(_bb, new TakeOffTechnicalHold());
  }
  
  public static TakeOffTechnicalHold getRootAsTakeOffTechnicalHold(ByteBuffer _bb,
      TakeOffTechnicalHold obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The root table is found by adding the little-endian offset stored at the buffer position to
    // that position. The call also leaves the caller's buffer set to little-endian order.
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public TakeOffTechnicalHold __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public static void startTakeOffTechnicalHold(FlatBufferBuilder builder) {
    builder.startObject(0);
  }
  
  public static int endTakeOffTechnicalHold(FlatBufferBuilder builder) {
    return builder.endObject();
  }
  
  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder __builder) {
      __builder.startObject(0);
      return endTakeOffTechnicalHold(__builder);
    }
  }
}
