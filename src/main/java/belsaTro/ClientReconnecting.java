/*
 * Reads and writes a FlatBuffers table carrying a required session id string and the last received
 * sequence id. Readers get the string either decoded or as a raw byte view. Writers using the
 * static helpers must create the string with the builder before startClientReconnecting. The
 * nested Builder does this itself: it creates the string first and then the table.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientReconnecting extends Table {
  public static ClientReconnecting getRootAsClientReconnecting(ByteBuffer _bb) { return getRootAsClientReconnecting(_bb, new ClientReconnecting()); }
  public static ClientReconnecting getRootAsClientReconnecting(ByteBuffer _bb, ClientReconnecting obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientReconnecting __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public String sessionId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns a view over the string's stored bytes without decoding them, or null when the field is
   * absent.
   */
  public ByteBuffer sessionIdAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public long lastReceivedSequenceId() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

  public static int createClientReconnecting(FlatBufferBuilder builder,
      int sessionIdOffset,
      long lastReceivedSequenceId) {
    // The long goes in before the offset to keep alignment padding small; endClientReconnecting
    // then requires slot 4, the session id, to be present.
    builder.startObject(2);
    ClientReconnecting.addLastReceivedSequenceId(builder, lastReceivedSequenceId);
    ClientReconnecting.addSessionId(builder, sessionIdOffset);
    return ClientReconnecting.endClientReconnecting(builder);
  }

  public static void startClientReconnecting(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addSessionId(FlatBufferBuilder builder, int sessionIdOffset) { builder.addOffset(0, sessionIdOffset, 0); }
  public static void addLastReceivedSequenceId(FlatBufferBuilder builder, long lastReceivedSequenceId) { builder.addLong(1, lastReceivedSequenceId, 0L); }
  public static int endClientReconnecting(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 4);  // sessionId
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private String sessionId;
    private long lastReceivedSequenceId;

    @Override
    public int build(FlatBufferBuilder builder) {
      // The string is written before startObject because the builder cannot place a string while a
      // table is open.
      int _sessionIdOffset = builder.createString(this.sessionId);

      builder.startObject(2);
      addLastReceivedSequenceId(builder, this.lastReceivedSequenceId);
      if(sessionId != null) addSessionId(builder, _sessionIdOffset);
      int end = endClientReconnecting(builder);

      return end;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }
    public Builder lastReceivedSequenceId(long lastReceivedSequenceId) {
      this.lastReceivedSequenceId = lastReceivedSequenceId;
      return this;
    }
  }
}
