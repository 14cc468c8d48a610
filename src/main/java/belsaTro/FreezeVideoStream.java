/*
 * Writes and reads a FreezeVideoStream table with no fields. Because nothing is set, building one
 * takes just a startObject(0) and an endObject.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class FreezeVideoStream extends Table {
  public static FreezeVideoStream getRootAsFreezeVideoStream(ByteBuffer _bb) { return getRootAsFreezeVideoStream(_bb, new FreezeVideoStream()); }
  public static FreezeVideoStream getRootAsFreezeVideoStream(ByteBuffer _bb, FreezeVideoStream obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public FreezeVideoStream __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startFreezeVideoStream(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * No required check is made, since the table has no slots to enforce.
   */
  public static int endFreezeVideoStream(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Does the same as calling startFreezeVideoStream and then endFreezeVideoStream.
      builder.startObject(0);
      return FreezeVideoStream.endFreezeVideoStream(builder);
    }
  }
}
