/*
 * Reads and writes a table with no fields: getRootAsPutOnHold locates it at the buffer's current
 * position, and the Builder writes an empty object.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PutOnHold extends Table {
  public static PutOnHold getRootAsPutOnHold(ByteBuffer _bb) {
    return getRootAsPutOnHold(_bb, new PutOnHold());
  }
  
  public static PutOnHold getRootAsPutOnHold(ByteBuffer _bb, PutOnHold obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public PutOnHold __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public static void startPutOnHold(FlatBufferBuilder builder) {
    builder.startObject(0);
  }
  
  public static int endPutOnHold(FlatBufferBuilder builder) {
    return builder.endObject();
  }
  
  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder __builder) {
      // Passing 0 opens an object with no field slots, so endPutOnHold returns the offset of an
      // empty table.
      __builder.startObject(0);
      return endPutOnHold(__builder);
    }
  }
}
