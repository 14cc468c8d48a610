/*
 * Wraps an empty FlatBuffers table: readers locate it in a buffer, and writers open and close a
 * zero-field table and keep its offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnfreezeVideoStream extends Table {
  public static UnfreezeVideoStream getRootAsUnfreezeVideoStream(ByteBuffer _bb) { return getRootAsUnfreezeVideoStream(_bb, new UnfreezeVideoStream()); }
  /**
   * Changes the passed buffer to little-endian, then adds the offset stored at its position to
   * that position.
   */
  public static UnfreezeVideoStream getRootAsUnfreezeVideoStream(ByteBuffer _bb, UnfreezeVideoStream obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public UnfreezeVideoStream __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startUnfreezeVideoStream(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * Needs startUnfreezeVideoStream first on the same builder; returns the finished table's offset.
   */
  public static int endUnfreezeVideoStream(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return UnfreezeVideoStream.endUnfreezeVideoStream(builder);
    }
  }
}
