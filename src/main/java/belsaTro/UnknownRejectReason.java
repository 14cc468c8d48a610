/*
 * Empty FlatBuffers table with root lookup and write helpers; only the offset from ending it
 * carries meaning.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnknownRejectReason extends Table {
  public static UnknownRejectReason getRootAsUnknownRejectReason(ByteBuffer _bb) { return getRootAsUnknownRejectReason(_bb, new UnknownRejectReason()); }
  /**
   * Reads a little-endian 32-bit offset at the current position; a position of 8 holding 16 puts
   * the table at 24.
   */
  public static UnknownRejectReason getRootAsUnknownRejectReason(ByteBuffer _bb, UnknownRejectReason obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public UnknownRejectReason __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  /**
   * Starting another table while this one is open makes the builder throw, so end it first.
   */
  public static void startUnknownRejectReason(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endUnknownRejectReason(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return UnknownRejectReason.endUnknownRejectReason(builder);
    }
  }
}
