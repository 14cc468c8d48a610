/*
 * Reads and writes a FlatBuffers table holding one 64-bit sequence id. Readers call
 * getRootAsAcknowledgement on a received buffer and then sequenceId. Writers call
 * createAcknowledgement, or call start, addSequenceId and end in that order, or fill a Builder and
 * call build; each returns the table's offset inside the FlatBufferBuilder, which the caller then
 * finishes.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * BelsaTro flatbuffer message acknowledging a received message,
 * identified by its sequenceId.
 */
@SuppressWarnings("unused")
public final class Acknowledgement extends Table {
  public static Acknowledgement getRootAsAcknowledgement(ByteBuffer _bb) { return getRootAsAcknowledgement(_bb, new Acknowledgement()); }
  /**
   * Switches the buffer to little-endian, the FlatBuffers wire order, then reads the root offset
   * stored at the current position and adds that position to find where the table starts.
   */
  public static Acknowledgement getRootAsAcknowledgement(ByteBuffer _bb, Acknowledgement obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Acknowledgement __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * The sequenceId of the message being acknowledged
   */
  public long sequenceId() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

  public static int createAcknowledgement(FlatBufferBuilder builder,
      long sequenceId) {
    builder.startObject(1);
    Acknowledgement.addSequenceId(builder, sequenceId);
    return Acknowledgement.endAcknowledgement(builder);
  }

  public static void startAcknowledgement(FlatBufferBuilder builder) { builder.startObject(1); }
  /**
   * A value equal to the default 0L is not written, and the reader then falls back to 0L, so both
   * paths agree.
   */
  public static void addSequenceId(FlatBufferBuilder builder, long sequenceId) { builder.addLong(0, sequenceId, 0L); }
  public static int endAcknowledgement(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private long sequenceId;
    public Builder() {}
    public Builder sequenceId(long sequenceId) {
      this.sequenceId = sequenceId;
      return this;
    }

    public int build(FlatBufferBuilder builder) {
      builder.startObject(1);
      Acknowledgement.addSequenceId(builder, sequenceId);
      return Acknowledgement.endAcknowledgement(builder);
    }
  }
}
