/*
 * Empty FlatBuffers table type: getRootAsVideoStreamPaused binds a view to a buffer, and the
 * start/end pair or Builder writes one and returns its offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VideoStreamPaused extends Table {
  public static VideoStreamPaused getRootAsVideoStreamPaused(ByteBuffer _bb) { return getRootAsVideoStreamPaused(_bb, new VideoStreamPaused()); }
  /**
   * Binds obj to the table found by adding the stored relative offset to the buffer's position,
   * after forcing little-endian order.
   */
  public static VideoStreamPaused getRootAsVideoStreamPaused(ByteBuffer _bb, VideoStreamPaused obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public VideoStreamPaused __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startVideoStreamPaused(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * Closes the object opened by the start call.
   */
  public static int endVideoStreamPaused(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return VideoStreamPaused.endVideoStreamPaused(builder);
    }
  }
}
