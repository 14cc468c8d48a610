/*
 * Reads and writes a FlatBuffers table that holds a last received sequence id and a vector of
 * MissedMessage tables. Readers wrap a buffer through getRootAs and __init, then look up each
 * field through the vtable; an absent field gives 0 or null. Writers call the static start, add
 * and end helpers between the builder's startObject and endObject, or fill the nested Builder. The
 * Builder serializes every child message and the vector before it opens this table, because a
 * FlatBufferBuilder cannot build two objects at once.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientReconnectAccepted extends Table {
  public static ClientReconnectAccepted getRootAsClientReconnectAccepted(ByteBuffer _bb) { return getRootAsClientReconnectAccepted(_bb, new ClientReconnectAccepted()); }
  /**
   * Switches the caller's buffer to little-endian, then adds the root offset stored at the current
   * position to that position; with position 16 and a stored 12, the table starts at 28.
   */
  public static ClientReconnectAccepted getRootAsClientReconnectAccepted(ByteBuffer _bb, ClientReconnectAccepted obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientReconnectAccepted __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public long lastReceivedSequenceId() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public MissedMessage missedBackendMessages(int j) { return missedBackendMessages(new MissedMessage(), j); }
  /**
   * Element j sits j*4 bytes into the vector data and holds a relative offset that __indirect
   * follows; j is not checked against missedBackendMessagesLength, and obj is re-pointed rather
   * than copied.
   */
  public MissedMessage missedBackendMessages(MissedMessage obj, int j) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int missedBackendMessagesLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  public static int createClientReconnectAccepted(FlatBufferBuilder builder,
      long lastReceivedSequenceId,
      int missedBackendMessagesOffset) {
    // The 8-byte long goes in before the 4-byte offset to keep alignment padding small; a sequence
    // id of 0 matches the default, is omitted, and still reads back as 0.
    builder.startObject(2);
    ClientReconnectAccepted.addLastReceivedSequenceId(builder, lastReceivedSequenceId);
    ClientReconnectAccepted.addMissedBackendMessages(builder, missedBackendMessagesOffset);
    return ClientReconnectAccepted.endClientReconnectAccepted(builder);
  }

  public static void startClientReconnectAccepted(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addLastReceivedSequenceId(FlatBufferBuilder builder, long lastReceivedSequenceId) { builder.addLong(0, lastReceivedSequenceId, 0L); }
  public static void addMissedBackendMessages(FlatBufferBuilder builder, int missedBackendMessagesOffset) { builder.addOffset(1, missedBackendMessagesOffset, 0); }
  /**
   * The builder grows downward, so offsets are pushed last to first and data[0] ends up as element
   * 0.
   */
  public static int createMissedBackendMessagesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startMissedBackendMessagesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endClientReconnectAccepted(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private long lastReceivedSequenceId;
    private MissedMessage.Builder[] missedBackendMessages;

    @Override
    public int build(FlatBufferBuilder builder) {
      int _missedBackendMessagesOffset = 0;
      // A null array leaves the field out, so readers get length 0 and null elements; an empty
      // array still writes a zero-length vector.
      if(missedBackendMessages != null) {
        int[] _missedBackendMessages = new int[missedBackendMessages.length];
        for(int i = 0; i < missedBackendMessages.length; i++) {
          _missedBackendMessages[i] = missedBackendMessages[i].build(builder);
        }
        _missedBackendMessagesOffset = createMissedBackendMessagesVector(builder, _missedBackendMessages);
      }

      builder.startObject(2);
      addLastReceivedSequenceId(builder, this.lastReceivedSequenceId);
      if(missedBackendMessages != null) addMissedBackendMessages(builder, _missedBackendMessagesOffset);
      int end = endClientReconnectAccepted(builder);

      return end;
    }

    public Builder lastReceivedSequenceId(long lastReceivedSequenceId) {
      this.lastReceivedSequenceId = lastReceivedSequenceId;
      return this;
    }
    public Builder missedBackendMessages(MissedMessage.Builder[] missedBackendMessages) {
      this.missedBackendMessages = missedBackendMessages;
      return this;
    }
  }
}
