/*
 * Wraps an Ellipse, Rect or Line builder with its union tag so that a shape can be written as a
 * union value. The Visitor gives empty defaults for the three shapes and for an unrecognised one.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Shape extends Union {
  private byte type;
  
  private AbstractBuilder builder;
  
  private Shape(byte type, AbstractBuilder builder) {
    this.type = type;
    this.builder = builder;
  }
  
  public static abstract class Visitor {
    public void visitUnknownMessage(Table unknownMessage) {}
    
    public void visitEllipse(Ellipse ellipse) {}
    
    public void visitRect(Rect rect) {}
    
    public void visitLine(Line line) {}
  }
  
  public byte getUnionType() {
    return type;
  }
  
  public int build(FlatBufferBuilder builder) {
    return this.builder.build(builder);
  }
  
  public static Shape asShape(Ellipse.Builder builder) {
    // The constant Ellipse, which is 1, is passed rather than the class; the Rect and Line
    // overloads likewise pass 2 and 3.
    return new Shape(Ellipse, builder);
  }
  
  public static Shape asShape(Rect.Builder builder) {
    return new Shape(Rect, builder);
  }
  
  public static Shape asShape(Line.Builder builder) {
    return new Shape(Line, builder);
  }
  
  public static final byte NONE = 0;
  
  public static final byte Ellipse = 1;
  
  public static final byte Rect = 2;
  
  public static final byte Line = 3;
  
  /**
   * Indexed by tag, so names[2] is "Rect", and name throws for any value above 3 or below 0.
   */
  public static final String[] names = { "NONE", "Ellipse", "Rect", "Line" };
  
  public static String name(int i) {
    return names[i];
  }
}
