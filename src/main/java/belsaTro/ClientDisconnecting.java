/*
 * Defines a FlatBuffers table with no fields, so its meaning lies only in which table type is
 * sent. It is read with getRootAsClientDisconnecting and written with the start and end pair or
 * with Builder.build, and both return the offset of the empty table inside the builder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientDisconnecting extends Table {
  public static ClientDisconnecting getRootAsClientDisconnecting(ByteBuffer _bb) { return getRootAsClientDisconnecting(_bb, new ClientDisconnecting()); }
  public static ClientDisconnecting getRootAsClientDisconnecting(ByteBuffer _bb, ClientDisconnecting obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Only records the table position and buffer, since there are no fields to read.
   */
  public ClientDisconnecting __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startClientDisconnecting(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endClientDisconnecting(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    public Builder() {}
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return ClientDisconnecting.endClientDisconnecting(builder);
    }
  }
}
