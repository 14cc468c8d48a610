/*
 * Reads and writes a FlatBuffers table whose one logical value is a union, stored as a type byte
 * in field 0 and the union table's offset in field 1; the offset is required. Readers dispatch on
 * the type byte through acceptRejectReasonVisitor, which allocates the matching table and fills it
 * via rejectReason. Writers use the static helpers or the nested Builder, which builds the Union
 * before it opens this table.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientReconnectRejected extends Table {
  public static ClientReconnectRejected getRootAsClientReconnectRejected(ByteBuffer _bb) { return getRootAsClientReconnectRejected(_bb, new ClientReconnectRejected()); }
  public static ClientReconnectRejected getRootAsClientReconnectRejected(ByteBuffer _bb, ClientReconnectRejected obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientReconnectRejected __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public byte rejectReasonType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public void acceptRejectReasonVisitor(RejectReason.Visitor visitor) {
    // A missing type byte reads as 0; a type value with no case here returns without calling the
    // visitor.
    switch(rejectReasonType()) {
      case RejectReason.NONE: visitor.visitUnknownMessage(null); break;
      case RejectReason.UnknownRejectReason: {
        UnknownRejectReason unknownRejectReason = new UnknownRejectReason();
        rejectReason(unknownRejectReason);
        visitor.visitUnknownRejectReason(unknownRejectReason);
        break;
      }
    }
  }
  /**
   * Use acceptRejectReasonVisitor for runtime type safety
   */
  public Table rejectReason(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o) : null; }

  public static int createClientReconnectRejected(FlatBufferBuilder builder,
      byte rejectReasonType,
      int rejectReasonOffset) {
    builder.startObject(2);
    ClientReconnectRejected.addRejectReason(builder, rejectReasonOffset);
    ClientReconnectRejected.addRejectReasonType(builder, rejectReasonType);
    return ClientReconnectRejected.endClientReconnectRejected(builder);
  }

  public static void startClientReconnectRejected(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addRejectReasonType(FlatBufferBuilder builder, byte rejectReasonType) { builder.addByte(0, rejectReasonType, 0); }
  public static void addRejectReason(FlatBufferBuilder builder, int rejectReasonOffset) { builder.addOffset(1, rejectReasonOffset, 0); }
  public static int endClientReconnectRejected(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // required rejects a finished table that lacks vtable slot 6, the union offset, so an unset
    // reason fails while writing rather than while reading.
    builder.required(o, 6);  // rejectReason
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private Union rejectReason;

    @Override
    public int build(FlatBufferBuilder builder) {
      // With no reason set, the -1 is never added, so the required check in
      // endClientReconnectRejected fails; a reason must be set before build.
      int _rejectReasonOffset = rejectReason != null ? this.rejectReason.build(builder) : -1;

      builder.startObject(2);
      if(rejectReason != null) addRejectReason(builder, _rejectReasonOffset);
      if(rejectReason != null) addRejectReasonType(builder, rejectReason.getUnionType());
      int end = endClientReconnectRejected(builder);

      return end;
    }

    public Builder rejectReason(Union rejectReason) {
      this.rejectReason = rejectReason;
      return this;
    }
  }
}
