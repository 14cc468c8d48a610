/*
 * Reads and writes a FlatBuffers table describing a shape union (Ellipse, Rect or Line) plus brush
 * color, brush width and fill color. Readers dispatch on the shape type through
 * acceptShapeVisitor, which fills a new table on each call via shape. Absent numeric fields read
 * as 0, except brush width, which reads as 3.0. Writers use createDrawing, the start, add and end
 * helpers, or the nested Builder, which builds the union table before it opens this one.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Drawing extends Table {
  public static Drawing getRootAsDrawing(ByteBuffer _bb) { return getRootAsDrawing(_bb, new Drawing()); }
  public static Drawing getRootAsDrawing(ByteBuffer _bb, Drawing obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Drawing __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public byte shapeType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public void acceptShapeVisitor(Shape.Visitor visitor) {
    // Each call allocates a fresh shape table; a type byte with no case leaves the visitor
    // uncalled.
    switch(shapeType()) {
      case Shape.NONE: visitor.visitUnknownMessage(null); break;
      case Shape.Ellipse: {
        Ellipse ellipse = new Ellipse();
        shape(ellipse);
        visitor.visitEllipse(ellipse);
        break;
      }
      case Shape.Rect: {
        Rect rect = new Rect();
        shape(rect);
        visitor.visitRect(rect);
        break;
      }
      case Shape.Line: {
        Line line = new Line();
        shape(line);
        visitor.visitLine(line);
        break;
      }
    }
  }
  /**
   * Use acceptShapeVisitor for runtime type safety
   */
  public Table shape(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o) : null; }
  public int brushColor() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Slot 10 is field 3; the writer omits it when given exactly 3.0, and this default then returns
   * that same value.
   */
  public float brushWidth() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 3.0f; }
  public int fillColor() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static int createDrawing(FlatBufferBuilder builder,
      byte shapeType,
      int shapeOffset,
      int brushColor,
      float brushWidth,
      int fillColor) {
    // The four-byte fields go in before the one-byte type so that padding stays small; endDrawing
    // then requires slot 6, the shape offset.
    builder.startObject(5);
    Drawing.addFillColor(builder, fillColor);
    Drawing.addBrushWidth(builder, brushWidth);
    Drawing.addBrushColor(builder, brushColor);
    Drawing.addShape(builder, shapeOffset);
    Drawing.addShapeType(builder, shapeType);
    return Drawing.endDrawing(builder);
  }

  public static void startDrawing(FlatBufferBuilder builder) { builder.startObject(5); }
  public static void addShapeType(FlatBufferBuilder builder, byte shapeType) { builder.addByte(0, shapeType, 0); }
  public static void addShape(FlatBufferBuilder builder, int shapeOffset) { builder.addOffset(1, shapeOffset, 0); }
  public static void addBrushColor(FlatBufferBuilder builder, int brushColor) { builder.addInt(2, brushColor, 0); }
  public static void addBrushWidth(FlatBufferBuilder builder, float brushWidth) { builder.addFloat(3, brushWidth, 3.0); }
  public static void addFillColor(FlatBufferBuilder builder, int fillColor) { builder.addInt(4, fillColor, 0); }
  public static int endDrawing(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 6);  // shape
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private Union shape;
    private int brushColor;
    /**
     * Starts at 0.0f, so a Builder that never sets brushWidth stores 0.0 explicitly, since only a
     * value equal to 3.0 is omitted, and readers get 0.0 rather than 3.0.
     */
    private float brushWidth;
    private int fillColor;

    @Override
    public int build(FlatBufferBuilder builder) {
      // Union.build must run before startObject; with no shape, the -1 is never written and the
      // required check in endDrawing rejects the table.
      int _shapeOffset = shape != null ? this.shape.build(builder) : -1;

      builder.startObject(5);
      Drawing.addFillColor(builder, this.fillColor);
      Drawing.addBrushWidth(builder, this.brushWidth);
      Drawing.addBrushColor(builder, this.brushColor);
      if(shape != null) Drawing.addShape(builder, _shapeOffset);
      if(shape != null) Drawing.addShapeType(builder, shape.getUnionType());
      int end = endDrawing(builder);

      return end;
    }

    public Builder shape(Union shape) {
      this.shape = shape;
      return this;
    }
    public Builder brushColor(int brushColor) {
      this.brushColor = brushColor;
      return this;
    }
    public Builder brushWidth(float brushWidth) {
      this.brushWidth = brushWidth;
      return this;
    }
    public Builder fillColor(int fillColor) {
      this.fillColor = fillColor;
      return this;
    }
  }
}
