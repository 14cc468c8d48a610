/*
 * Writes and reads a Heartbeat table that has no fields. Only the table itself is written.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Heartbeat extends Table {
  public static Heartbeat getRootAsHeartbeat(ByteBuffer _bb) { return getRootAsHeartbeat(_bb, new Heartbeat()); }
  public static Heartbeat getRootAsHeartbeat(ByteBuffer _bb, Heartbeat obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Heartbeat __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startHeartbeat(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * Ends a table with zero slots, so the vtable lists nothing. No fields can be checked or set.
   */
  public static int endHeartbeat(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return Heartbeat.endHeartbeat(builder);
    }
  }
}
