/*
 * Couples a builder for one of three reason tables with its union tag, for use as the reason
 * inside PutOnTechnicalHold. PutOnTechnicalHold.Builder writes the tag from getUnionType into its
 * type field and the offset from build into its value field. Its reader dispatches on the same
 * constants to this Visitor.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TechnicalHoldReason extends Union {
  private byte type;
  private AbstractBuilder builder;
  
  private TechnicalHoldReason(byte type, AbstractBuilder builder) {
    this.type = type;
    this.builder = builder;
  }
  
  public static abstract class Visitor {
    public void visitUnknownMessage(Table unknownMessage) {}
    
    public void visitUnknownReason(UnknownReason unknownReason) {}
    
    public void visitConsoleUnavailable(ConsoleUnavailable consoleUnavailable) {}
    
    public void visitClientUnavailable(ClientUnavailable clientUnavailable) {}
  }
  
  public byte getUnionType() {
    return type;
  }
  
  public int build(FlatBufferBuilder builder) {
    return this.builder.build(builder);
  }
  
  public static TechnicalHoldReason asTechnicalHoldReason(UnknownReason.Builder builder) {
    return new TechnicalHoldReason(UnknownReason, builder);
  }
  
  public static TechnicalHoldReason asTechnicalHoldReason(ConsoleUnavailable.Builder builder) {
    return new TechnicalHoldReason(ConsoleUnavailable, builder);
  }
  
  public static TechnicalHoldReason asTechnicalHoldReason(ClientUnavailable.Builder builder) {
    return new TechnicalHoldReason(ClientUnavailable, builder);
  }
  
  /**
   * NONE is what a reader sees when no reason type byte was stored; the dispatch in
   * PutOnTechnicalHold turns it into visitUnknownMessage with null.
   */
  public static final byte NONE = 0;
  
  public static final byte UnknownReason = 1;
  
  public static final byte ConsoleUnavailable = 2;
  
  public static final byte ClientUnavailable = 3;
  
  public static final String[] names = { "NONE", "UnknownReason", "ConsoleUnavailable", "ClientUnavailable" };
  
  /**
   * Throws for any value outside 0 to 3, such as name(4).
   */
  public static String name(int i) {
    return names[i];
  }
}
