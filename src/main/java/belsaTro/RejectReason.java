/*
 * Pairs a reject-reason builder with its union tag for writing. Besides NONE there is only one
 * variant, UnknownRejectReason, with tag 1.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RejectReason extends Union {
  private byte type;
  private AbstractBuilder builder;
  
  private RejectReason(byte type, AbstractBuilder builder) {
    this.type = type;
    this.builder = builder;
  }
  
  public static abstract class Visitor {
    public void visitUnknownMessage(Table unknownMessage) {}
    
    public void visitUnknownRejectReason(UnknownRejectReason unknownRejectReason) {}
  }
  
  public byte getUnionType() {
    return type;
  }
  
  public int build(FlatBufferBuilder builder) {
    return this.builder.build(builder);
  }
  
  public static RejectReason asRejectReason(UnknownRejectReason.Builder builder) {
    // UnknownRejectReason here names the byte constant 1, not the class, because a variable wins
    // over a type when a name is used as an expression.
    return new RejectReason(UnknownRejectReason, builder);
  }
  
  public static final byte NONE = 0;
  
  public static final byte UnknownRejectReason = 1;
  
  public static final String[] names = { "NONE", "UnknownRejectReason" };
  
  /**
   * Valid only for 0 and 1; any other value throws ArrayIndexOutOfBoundsException.
   */
  public static String name(int i) {
    return names[i];
  }
}
