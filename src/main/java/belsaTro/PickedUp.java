/*
 * Reads and writes a message table with no fields: the root readers only locate the table in a
 * buffer, and the Builder emits an empty object through endPickedUp.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PickedUp extends Table {
  public static PickedUp getRootAsPickedUp(ByteBuffer _bb) {
    return getRootAsPickedUp(_bb, new PickedUp());
  }
  
  public static PickedUp getRootAsPickedUp(ByteBuffer _bb, PickedUp obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The four bytes at the buffer's position hold the root table's offset relative to that
    // position, so position 8 holding 12 puts the table at 20. Setting the order changes the
    // caller's buffer.
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public PickedUp __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public static void startPickedUp(FlatBufferBuilder builder) {
    builder.startObject(0);
  }
  
  public static int endPickedUp(FlatBufferBuilder builder) {
    return builder.endObject();
  }
  
  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder __builder) {
      __builder.startObject(0);
      return endPickedUp(__builder);
    }
  }
}
