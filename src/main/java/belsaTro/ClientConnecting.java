/*
 * Carries a session id string as a required field of a FlatBuffers table that a client sends while
 * connecting. Incoming buffers are read with getRootAsClientConnecting and sessionId. Outgoing
 * ones are written with createClientConnecting, with the start, addSessionId and end calls in
 * order, or with Builder.build, and all of these need the string offset to be made before the
 * table opens.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientConnecting extends Table {
  public static ClientConnecting getRootAsClientConnecting(ByteBuffer _bb) { return getRootAsClientConnecting(_bb, new ClientConnecting()); }
  public static ClientConnecting getRootAsClientConnecting(ByteBuffer _bb, ClientConnecting obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientConnecting __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * The sessionId the client sends when connecting
   */
  public String sessionId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Gives the session id's UTF-8 bytes as a buffer view without building a String, or null when
   * the field is absent.
   */
  public ByteBuffer sessionIdAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createClientConnecting(FlatBufferBuilder builder,
      int sessionIdOffset) {
    builder.startObject(1);
    ClientConnecting.addSessionId(builder, sessionIdOffset);
    return ClientConnecting.endClientConnecting(builder);
  }

  public static void startClientConnecting(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addSessionId(FlatBufferBuilder builder, int sessionIdOffset) { builder.addOffset(0, sessionIdOffset, 0); }
  public static int endClientConnecting(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Finishing throws when sessionId was not added, so a table cannot be finished without a
    // session id.
    builder.required(o, 4);  // sessionId
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private String sessionId;
    public Builder() {}
    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public int build(FlatBufferBuilder builder) {
      // The string is created before startObject because no other object may be built while the
      // table is open.
      int sessionIdOffset = builder.createString(sessionId);
      builder.startObject(1);
      if (sessionId != null) {
        ClientConnecting.addSessionId(builder, sessionIdOffset);
      }
      return ClientConnecting.endClientConnecting(builder);
    }
  }
}
