/*
 * Describes a FlatBuffers table that holds no fields, offering root lookup for reading and a
 * start/end pair plus Builder for writing.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VideoStreamUnfrozen extends Table {
  public static VideoStreamUnfrozen getRootAsVideoStreamUnfrozen(ByteBuffer _bb) { return getRootAsVideoStreamUnfrozen(_bb, new VideoStreamUnfrozen()); }
  /**
   * Expects the buffer's position to point at the 32-bit root offset; the result is position plus
   * that offset, with order set little-endian.
   */
  public static VideoStreamUnfrozen getRootAsVideoStreamUnfrozen(ByteBuffer _bb, VideoStreamUnfrozen obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public VideoStreamUnfrozen __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startVideoStreamUnfrozen(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * Only valid after startVideoStreamUnfrozen; returns the closed table's offset.
   */
  public static int endVideoStreamUnfrozen(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return VideoStreamUnfrozen.endVideoStreamUnfrozen(builder);
    }
  }
}
