/*
 * Defines an empty FlatBuffers table with no fields, so its meaning lies only in which table type
 * is sent. It is read with getRootAsClientConnectAccepted and written either with the start and
 * end pair or with Builder.build, which returns the offset of the empty table.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientConnectAccepted extends Table {
  public static ClientConnectAccepted getRootAsClientConnectAccepted(ByteBuffer _bb) { return getRootAsClientConnectAccepted(_bb, new ClientConnectAccepted()); }
  public static ClientConnectAccepted getRootAsClientConnectAccepted(ByteBuffer _bb, ClientConnectAccepted obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientConnectAccepted __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  /**
   * Zero field slots are reserved because the table has no fields.
   */
  public static void startClientConnectAccepted(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endClientConnectAccepted(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    public Builder() {}
    public int build(FlatBufferBuilder builder) {
      builder.startObject(0);
      return ClientConnectAccepted.endClientConnectAccepted(builder);
    }
  }
}
