/*
 * Reads and writes a FlatBuffers table pairing an integer drawing id with a required nested
 * Drawing table. The drawing accessor follows a relative offset into the same buffer. The nested
 * Builder serializes its Drawing.Builder first and then stores that offset together with the id.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class DrawingCompleted extends Table {
  public static DrawingCompleted getRootAsDrawingCompleted(ByteBuffer _bb) { return getRootAsDrawingCompleted(_bb, new DrawingCompleted()); }
  public static DrawingCompleted getRootAsDrawingCompleted(ByteBuffer _bb, DrawingCompleted obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DrawingCompleted __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public int drawingId() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Drawing drawing() { return drawing(new Drawing()); }
  /**
   * __indirect turns the relative offset stored at o + bb_pos into an absolute position; the given
   * Drawing is re-pointed there and shares this buffer.
   */
  public Drawing drawing(Drawing obj) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }

  public static int createDrawingCompleted(FlatBufferBuilder builder,
      int drawingId,
      int drawingOffset) {
    builder.startObject(2);
    DrawingCompleted.addDrawing(builder, drawingOffset);
    DrawingCompleted.addDrawingId(builder, drawingId);
    return DrawingCompleted.endDrawingCompleted(builder);
  }

  public static void startDrawingCompleted(FlatBufferBuilder builder) { builder.startObject(2); }
  /**
   * An id of 0 equals the default and is omitted, yet it still reads back as 0.
   */
  public static void addDrawingId(FlatBufferBuilder builder, int drawingId) { builder.addInt(0, drawingId, 0); }
  public static void addDrawing(FlatBufferBuilder builder, int drawingOffset) { builder.addOffset(1, drawingOffset, 0); }
  public static int endDrawingCompleted(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 6);  // drawing
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private int drawingId;
    private Drawing.Builder drawing;

    @Override
    public int build(FlatBufferBuilder builder) {
      // The child must be finished before startObject; leaving drawing unset makes the required
      // check on slot 6 in endDrawingCompleted fail.
      int _drawingOffset = drawing != null ? this.drawing.build(builder) : -1;

      builder.startObject(2);
      if(drawing != null) DrawingCompleted.addDrawing(builder, _drawingOffset);
      DrawingCompleted.addDrawingId(builder, this.drawingId);
      int end = endDrawingCompleted(builder);

      return end;
    }

    public Builder drawingId(int drawingId) {
      this.drawingId = drawingId;
      return this;
    }
    public Builder drawing(Drawing.Builder drawing) {
      this.drawing = drawing;
      return this;
    }
  }
}
