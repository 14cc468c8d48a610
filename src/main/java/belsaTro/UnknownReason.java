/*
 * Marker FlatBuffers table with no fields, read back from a buffer root or written as an empty
 * object whose offset the caller keeps.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnknownReason extends Table {
  public static UnknownReason getRootAsUnknownReason(ByteBuffer _bb) { return getRootAsUnknownReason(_bb, new UnknownReason()); }
  /**
   * Reusing obj skips an allocation; the offset read at the buffer position is relative to that
   * position.
   */
  public static UnknownReason getRootAsUnknownReason(ByteBuffer _bb, UnknownReason obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public UnknownReason __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startUnknownReason(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endUnknownReason(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Opens the table directly, matching startUnknownReason, so endUnknownReason closes it.
      builder.startObject(0);
      return UnknownReason.endUnknownReason(builder);
    }
  }
}
