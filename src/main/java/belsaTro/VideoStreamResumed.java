/*
 * Serialises and views a FlatBuffers table without fields; writing is start then end on one
 * builder, and reading binds a view at the root offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VideoStreamResumed extends Table {
  public static VideoStreamResumed getRootAsVideoStreamResumed(ByteBuffer _bb) { return getRootAsVideoStreamResumed(_bb, new VideoStreamResumed()); }
  /**
   * Passing an existing obj lets one view be rebound to many buffers; position 0 holding 12 yields
   * bb_pos 12.
   */
  public static VideoStreamResumed getRootAsVideoStreamResumed(ByteBuffer _bb, VideoStreamResumed obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public VideoStreamResumed __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startVideoStreamResumed(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endVideoStreamResumed(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Writes a zero-field object, then ends it to get its offset.
      builder.startObject(0);
      return VideoStreamResumed.endVideoStreamResumed(builder);
    }
  }
}
