/*
 * Reads and writes a FlatBuffers table that pairs an integer drawing id with a required Mat table
 * stored as the transformation. Readers reach the Mat by following a relative offset in the same
 * buffer, optionally reusing a caller's object. Writers build the Mat first, then this table,
 * through createDrawingTransformation, the start, add and end helpers, or the nested Builder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class DrawingTransformation extends Table {
  public static DrawingTransformation getRootAsDrawingTransformation(ByteBuffer _bb) { return getRootAsDrawingTransformation(_bb, new DrawingTransformation()); }
  public static DrawingTransformation getRootAsDrawingTransformation(ByteBuffer _bb, DrawingTransformation obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DrawingTransformation __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public int drawingId() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Mat transformation() { return transformation(new Mat()); }
  /**
   * Returns null when slot 6 is absent; otherwise it re-points obj, so a Mat reused across calls
   * reflects only the latest table.
   */
  public Mat transformation(Mat obj) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }

  public static int createDrawingTransformation(FlatBufferBuilder builder,
      int drawingId,
      int transformationOffset) {
    // The offset goes in before the id; both are four bytes wide, so their order does not change
    // padding here.
    builder.startObject(2);
    DrawingTransformation.addTransformation(builder, transformationOffset);
    DrawingTransformation.addDrawingId(builder, drawingId);
    return DrawingTransformation.endDrawingTransformation(builder);
  }

  public static void startDrawingTransformation(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addDrawingId(FlatBufferBuilder builder, int drawingId) { builder.addInt(0, drawingId, 0); }
  public static void addTransformation(FlatBufferBuilder builder, int transformationOffset) { builder.addOffset(1, transformationOffset, 0); }
  public static int endDrawingTransformation(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 6);  // transformation
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private int drawingId;
    private Mat.Builder transformation;

    @Override
    public int build(FlatBufferBuilder builder) {
      // The Mat.Builder runs before startObject because tables cannot nest while building; without
      // a transformation, the required check on slot 6 in endDrawingTransformation fails.
      int _transformationOffset = transformation != null ? this.transformation.build(builder) : -1;

      builder.startObject(2);
      if(transformation != null) DrawingTransformation.addTransformation(builder, _transformationOffset);
      DrawingTransformation.addDrawingId(builder, this.drawingId);
      int end = endDrawingTransformation(builder);

      return end;
    }

    public Builder drawingId(int drawingId) {
      this.drawingId = drawingId;
      return this;
    }
    public Builder transformation(Mat.Builder transformation) {
      this.transformation = transformation;
      return this;
    }
  }
}
