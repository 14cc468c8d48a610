/*
 * Writes and reads a FlatBuffers table whose only field is a required vector of int drawing ids. A
 * reader gets a root view from getRootAsDrawingsErased and indexes the vector in place in the
 * buffer. A writer must finish the int vector first and then a one-field table that points at it,
 * either with the static helpers or through the nested Builder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class DrawingsErased extends Table {
  public static DrawingsErased getRootAsDrawingsErased(ByteBuffer _bb) { return getRootAsDrawingsErased(_bb, new DrawingsErased()); }
  public static DrawingsErased getRootAsDrawingsErased(ByteBuffer _bb, DrawingsErased obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DrawingsErased __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Nothing checks j against the length. Element j is read 4 × j bytes past the start of the
   * vector, so j = 3 reads bytes 12 to 15, so check drawingIdsLength first. If the vector is
   * absent, the result is 0.
   */
  public int drawingIds(int j) { int o = __offset(4); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int drawingIdsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Gives a view of the vector's raw 4-byte little-endian elements, with no copy into an int
   * array.
   */
  public ByteBuffer drawingIdsAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }

  public static int createDrawingsErased(FlatBufferBuilder builder,
      int drawing_ids) {
    builder.startObject(1);
    DrawingsErased.addDrawingIds(builder, drawing_ids);
    return DrawingsErased.endDrawingsErased(builder);
  }

  public static void startDrawingsErased(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addDrawingIds(FlatBufferBuilder builder, int drawingIdsOffset) { builder.addOffset(0, drawingIdsOffset, 0); }
  /**
   * FlatBufferBuilder writes from the end of its buffer toward the front. Pushing the elements
   * from last to first leaves data[0] at the lowest address, where drawingIds(0) reads it.
   */
  public static int createDrawingIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startDrawingIdsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endDrawingsErased(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slot 0 is vtable offset 4. The table is rejected if the vector offset was never added.
    builder.required(o, 4);  // drawing_ids
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private int[] drawingIds;

    public Builder drawingIds(int[] drawingIds) {
      this.drawingIds = drawingIds;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      int drawingSize = this.drawingIds.length;
      int[] drawingIds = new int[drawingSize];
      
      for(int j = 0; j < drawingIds.length; j++) { 
        drawingIds[j] = this.drawingIds[j];
      }
      
      // The vector must be finished before startObject, because the builder cannot write a vector
      // while a table is open.
      int drawingIdsOffset = DrawingsErased.createDrawingIdsVector(builder, drawingIds);
      
      builder.startObject(1);
      if(this.drawingIds != null) DrawingsErased.addDrawingIds(builder, drawingIdsOffset);
      return DrawingsErased.endDrawingsErased(builder);
    }
  }
}
