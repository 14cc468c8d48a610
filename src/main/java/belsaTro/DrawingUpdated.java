/*
 * Writes and reads a FlatBuffers table that pairs an int drawingId with a required nested Drawing
 * table. A reader passes a received ByteBuffer to getRootAsDrawingUpdated and gets fields straight
 * from the buffer on each call. A writer either uses the static start/add/end helpers by hand or
 * fills the nested Builder. The Builder's build writes the child Drawing first and then this table
 * into the same FlatBufferBuilder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class DrawingUpdated extends Table {
  public static DrawingUpdated getRootAsDrawingUpdated(ByteBuffer _bb) { return getRootAsDrawingUpdated(_bb, new DrawingUpdated()); }
  /**
   * Sets the caller's buffer to little-endian order, then adds the 4-byte root offset stored at
   * the current position to that position. With position 0 and a stored value of 16, the table
   * starts at byte 16.
   */
  public static DrawingUpdated getRootAsDrawingUpdated(ByteBuffer _bb, DrawingUpdated obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DrawingUpdated __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Slot 0 sits at vtable offset 4. An absent field reads as 0, the same default that addDrawingId
   * leaves out.
   */
  public int drawingId() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Drawing drawing() { return drawing(new Drawing()); }
  /**
   * Returns null when the field is absent. Otherwise it follows the stored relative offset to the
   * child table and binds obj there.
   */
  public Drawing drawing(Drawing obj) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }

  public static int createDrawingUpdated(FlatBufferBuilder builder,
      int drawing_id,
      int drawingOffset) {
    // drawingOffset must point to a Drawing that is already finished, since the builder cannot
    // have two objects open at once.
    builder.startObject(2);
    DrawingUpdated.addDrawing(builder, drawingOffset);
    DrawingUpdated.addDrawingId(builder, drawing_id);
    return DrawingUpdated.endDrawingUpdated(builder);
  }

  public static void startDrawingUpdated(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addDrawingId(FlatBufferBuilder builder, int drawingId) { builder.addInt(0, drawingId, 0); }
  public static void addDrawing(FlatBufferBuilder builder, int drawingOffset) { builder.addOffset(1, drawingOffset, 0); }
  public static int endDrawingUpdated(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Vtable offset 6 is slot 1 (4 + 2 × 1). Ending the table without a drawing throws instead of
    // returning an offset.
    builder.required(o, 6);  // drawing
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private int drawingId;
    private Drawing.Builder drawing;

    public Builder drawingId(int drawingId) {
      this.drawingId = drawingId;
      return this;
    }

    public Builder drawing(Drawing.Builder drawing) {
      this.drawing = drawing;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      // The child is built before startObject because FlatBufferBuilder cannot start a nested
      // table while this one is open.
      int drawingOffset = this.drawing != null ? this.drawing.build(builder) : -1;
      
      builder.startObject(2);
      if(this.drawing != null) DrawingUpdated.addDrawing(builder, drawingOffset);
      DrawingUpdated.addDrawingId(builder, drawingId);
      return DrawingUpdated.endDrawingUpdated(builder);
    }
  }
}
