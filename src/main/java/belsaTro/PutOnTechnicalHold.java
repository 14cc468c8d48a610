/*
 * Carries a message whose only content is a union reason, stored as a type byte plus an offset to
 * an UnknownReason, ConsoleUnavailable or ClientUnavailable table. Readers get the tag from
 * technicalHoldReasonType and the table from technicalHoldReason, or let
 * acceptTechnicalHoldReasonVisitor do both and call the matching visitor method. Writers must
 * build the reason table before starting this object, and endPutOnTechnicalHold rejects the
 * message if the reason offset is missing.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PutOnTechnicalHold extends Table {
  public static PutOnTechnicalHold getRootAsPutOnTechnicalHold(ByteBuffer _bb) {
    return getRootAsPutOnTechnicalHold(_bb, new PutOnTechnicalHold());
  }
  
  public static PutOnTechnicalHold getRootAsPutOnTechnicalHold(ByteBuffer _bb,
      PutOnTechnicalHold obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public PutOnTechnicalHold __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public byte technicalHoldReasonType() {
    int o = __offset(4);
    // Returns 0, which is TechnicalHoldReason.NONE, when the type byte is absent.
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }
  
  public Table technicalHoldReason(Table obj) {
    int o = __offset(6);
    // __union points the supplied object at the referenced table, so the caller must pass an
    // object of the class that the type byte names.
    return o != 0 ? __union(obj, o) : null;
  }
  
  public void acceptTechnicalHoldReasonVisitor(TechnicalHoldReason.Visitor visitor) {
    // A new reader object is allocated on each call. A tag outside 0 to 3 matches no case, so no
    // visitor method runs, and NONE calls visitUnknownMessage with null rather than a table.
    switch ( technicalHoldReasonType() ) {
      case TechnicalHoldReason.NONE:
        visitor.visitUnknownMessage(null);
        break;
      case TechnicalHoldReason.UnknownReason:
        UnknownReason tmp_unknownReason = new UnknownReason();
        technicalHoldReason(tmp_unknownReason);
        visitor.visitUnknownReason(tmp_unknownReason);
        break;
      case TechnicalHoldReason.ConsoleUnavailable:
        ConsoleUnavailable tmp_consoleUnavailable = new ConsoleUnavailable();
        technicalHoldReason(tmp_consoleUnavailable);
        visitor.visitConsoleUnavailable(tmp_consoleUnavailable);
        break;
      case TechnicalHoldReason.ClientUnavailable:
        ClientUnavailable tmp_clientUnavailable = new ClientUnavailable();
        technicalHoldReason(tmp_clientUnavailable);
        visitor.visitClientUnavailable(tmp_clientUnavailable);
    }
  }
  
  /**
   * technicalHoldReasonOffset must come from a table already finished in the same builder, because
   * no other object can be open while this one is.
   */
  public static int createPutOnTechnicalHold(FlatBufferBuilder builder, byte technicalHoldReasonType,
      int technicalHoldReasonOffset) {
    builder.startObject(2);
    PutOnTechnicalHold.addTechnicalHoldReason(builder, technicalHoldReasonOffset);
    PutOnTechnicalHold.addTechnicalHoldReasonType(builder, technicalHoldReasonType);
    return PutOnTechnicalHold.endPutOnTechnicalHold(builder);
  }
  
  public static void startPutOnTechnicalHold(FlatBufferBuilder builder) {
    builder.startObject(2);
  }
  
  public static void addTechnicalHoldReasonType(FlatBufferBuilder builder, byte technicalHoldReasonType) {
    builder.addByte(0, technicalHoldReasonType, 0);
  }
  
  public static void addTechnicalHoldReason(FlatBufferBuilder builder, int technicalHoldReasonOffset) {
    builder.addOffset(1, technicalHoldReasonOffset, 0);
  }
  
  public static int endPutOnTechnicalHold(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slot 6 holds the reason offset; required makes FlatBufferBuilder fail when that field was
    // not added.
    builder.required(o, 6);
    return o;
  }
  
  public static class Builder extends AbstractBuilder {
    private Union technicalHoldReason;
    
    public Builder technicalHoldReason(Union technicalHoldReason) {
      this.technicalHoldReason = technicalHoldReason;
      return this;
    }
    
    @Override
    public int build(FlatBufferBuilder __builder) {
      // The reason is serialised before startObject because the builder cannot nest objects. With
      // a null reason, neither add runs and the -1 is never written, so the required check in
      // endPutOnTechnicalHold fails.
      int technicalHoldReasonOffset = technicalHoldReason != null
          ? technicalHoldReason.build(__builder) : -1;
      __builder.startObject(2);
      if ( technicalHoldReason != null )
        PutOnTechnicalHold.addTechnicalHoldReason(__builder, technicalHoldReasonOffset);
      if ( technicalHoldReason != null )
        PutOnTechnicalHold.addTechnicalHoldReasonType(__builder, technicalHoldReason.getUnionType());
      return PutOnTechnicalHold.endPutOnTechnicalHold(__builder);
    }
  }
}
