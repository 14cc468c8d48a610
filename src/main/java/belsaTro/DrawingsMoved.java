/*
 * Writes and reads a FlatBuffers table holding one required field: a vector of
 * DrawingTransformation tables. A reader gets each element through transformations(j), which
 * follows the element's stored offset to the child table. The nested Builder first builds every
 * child transformation and collects their offsets. It then writes those offsets as a vector and
 * ends with the table that points at that vector. All of these go into the same FlatBufferBuilder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class DrawingsMoved extends Table {
  public static DrawingsMoved getRootAsDrawingsMoved(ByteBuffer _bb) { return getRootAsDrawingsMoved(_bb, new DrawingsMoved()); }
  public static DrawingsMoved getRootAsDrawingsMoved(ByteBuffer _bb, DrawingsMoved obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DrawingsMoved __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public DrawingTransformation transformations(int j) { return transformations(new DrawingTransformation(), j); }
  /**
   * Each vector slot holds a 4-byte relative offset, and __indirect follows element j's offset to
   * its table. For example, j = 2 reads the slot at byte 8 of the vector. Returns null when the
   * vector field is absent, and does not check j against transformationsLength.
   */
  public DrawingTransformation transformations(DrawingTransformation obj, int j) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int transformationsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public static int createDrawingsMoved(FlatBufferBuilder builder,
      int transformations) {
    builder.startObject(1);
    DrawingsMoved.addTransformations(builder, transformations);
    return DrawingsMoved.endDrawingsMoved(builder);
  }

  public static void startDrawingsMoved(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addTransformations(FlatBufferBuilder builder, int transformationsOffset) { builder.addOffset(0, transformationsOffset, 0); }
  /**
   * Offsets are pushed from last to first because the builder writes backward. addOffset turns
   * each absolute offset into one relative to its own slot, which is what __indirect expects.
   */
  public static int createTransformationsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startTransformationsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endDrawingsMoved(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Vtable offset 4 is slot 0. Ending without the vector throws.
    builder.required(o, 4);  // transformations
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private DrawingTransformation.Builder[] transformations;

    public Builder transformations(DrawingTransformation.Builder[] transformations) {
      this.transformations = transformations;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      int drawingTranformationSize = this.transformations.length;
      int[] drawingTranformationOffset = new int[drawingTranformationSize];
      
      // Each child transformation is finished before the vector starts, and the vector is finished
      // before startObject. The builder cannot overlap an open table with an open vector.
      for(int j = 0; j < this.transformations.length; j++) { 
        drawingTranformationOffset[j] = this.transformations[j].build(builder);
      }
      
      int transformationsOffset = DrawingsMoved.createTransformationsVector(builder, drawingTranformationOffset);
      
      builder.startObject(1);
      if(this.transformations != null) DrawingsMoved.addTransformations(builder, transformationsOffset);
      return DrawingsMoved.endDrawingsMoved(builder);
    }
  }
}
