/*
 * Handles a FlatBuffers table that has no fields: a view created over a buffer, or an empty object
 * built and identified by its offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VideoStreamFrozen extends Table {
  public static VideoStreamFrozen getRootAsVideoStreamFrozen(ByteBuffer _bb) { return getRootAsVideoStreamFrozen(_bb, new VideoStreamFrozen()); }
  /**
   * The buffer's byte order is changed in place, and later readers of the same buffer will also
   * see that change.
   */
  public static VideoStreamFrozen getRootAsVideoStreamFrozen(ByteBuffer _bb, VideoStreamFrozen obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public VideoStreamFrozen __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startVideoStreamFrozen(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endVideoStreamFrozen(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Same effect as startVideoStreamFrozen; zero slots are reserved.
      builder.startObject(0);
      return VideoStreamFrozen.endVideoStreamFrozen(builder);
    }
  }
}
