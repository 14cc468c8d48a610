/*
 * Reads and writes a FlatBuffers table whose union field holds the reason a connection was
 * refused. A union takes two slots: a type byte in field 0 and the offset of the chosen table in
 * field 1. Readers get the root and call acceptRejectReasonVisitor, which switches on the type
 * byte and hands the resolved table to the matching visitor method. Writers build the reason table
 * first, then open this table and add both slots.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * BelsaTro flatbuffer message telling a client that its attempt to
 * connect has been rejected.
 * 
 * The reason is denoted by the rejectReason field, which is a generic
 * table union pointer.
 */
@SuppressWarnings("unused")
public final class ClientConnectRejected extends Table {
  public static ClientConnectRejected getRootAsClientConnectRejected(ByteBuffer _bb) { return getRootAsClientConnectRejected(_bb, new ClientConnectRejected()); }
  public static ClientConnectRejected getRootAsClientConnectRejected(ByteBuffer _bb, ClientConnectRejected obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientConnectRejected __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Reads the type byte from vtable slot 4, which is field 0; an absent field reads as 0.
   */
  public byte rejectReasonType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public void acceptRejectReasonVisitor(RejectReason.Visitor rejectReasonVisitor) {
    // Type 0 means no union value is set; other unknown types are ignored
    switch (rejectReasonType()) {
      case RejectReason.NONE: {
        rejectReasonVisitor.visitUnknownMessage(null);
        break;
      }
      case RejectReason.UnknownRejectReason: {
        // A fresh wrapper is created and then pointed at the referenced table by rejectReason
        // before the visitor receives it.
        UnknownRejectReason rejectReason = new UnknownRejectReason();
        rejectReason(rejectReason);
        rejectReasonVisitor.visitUnknownRejectReason(rejectReason);
        break;
      }
    }
  }

  /**
   * Defines the reason why client access has not been accepted
   */
  public Table rejectReason(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o) : null; }

  public static int createClientConnectRejected(FlatBufferBuilder builder,
      byte rejectReasonType,
      int rejectReasonOffset) {
    builder.startObject(2);
    // The 4-byte offset is added before the 1-byte type, larger fields first, which keeps
    // alignment padding in the table small.
    ClientConnectRejected.addRejectReason(builder, rejectReasonOffset);
    ClientConnectRejected.addRejectReasonType(builder, rejectReasonType);
    return ClientConnectRejected.endClientConnectRejected(builder);
  }

  public static void startClientConnectRejected(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addRejectReasonType(FlatBufferBuilder builder, byte rejectReasonType) { builder.addByte(0, rejectReasonType, 0); }
  public static void addRejectReason(FlatBufferBuilder builder, int rejectReasonOffset) { builder.addOffset(1, rejectReasonOffset, 0); }
  public static int endClientConnectRejected(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slot 6 is field 1, the union offset; finishing without it throws, so a type byte on its own
    // is not enough.
    builder.required(o, 6);  // rejectReason
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private Union rejectReason;
    public Builder() {}
    public Builder rejectReason(Union rejectReason) {
      this.rejectReason = rejectReason;
      return this;
    }

    public int build(FlatBufferBuilder builder) {
      // The -1 value is never added to the table, because the offset is only used inside the same
      // null check that fills it.
      int rejectReasonOffset = -1;
      if (rejectReason != null) {
        // The reason table is serialized before startObject, since FlatBuffers cannot build
        // another object while this table is open.
        rejectReasonOffset = rejectReason.build(builder);
      }
      builder.startObject(2);
      if (rejectReason != null) {
        ClientConnectRejected.addRejectReason(builder, rejectReasonOffset);
        ClientConnectRejected.addRejectReasonType(builder, rejectReason.getUnionType());
      }
      return ClientConnectRejected.endClientConnectRejected(builder);
    }
  }
}
