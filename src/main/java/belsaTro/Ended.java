/*
 * Writes and reads an Ended table that has no fields. Only the table itself is written.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Ended extends Table {
  public static Ended getRootAsEnded(ByteBuffer _bb) { return getRootAsEnded(_bb, new Ended()); }
  public static Ended getRootAsEnded(ByteBuffer _bb, Ended obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Ended __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startEnded(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * With zero slots, endObject writes a table whose vtable records no fields. Nothing is added
   * between start and end.
   */
  public static int endEnded(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      
      builder.startObject(0);
      return Ended.endEnded(builder);
    }
  }
}
