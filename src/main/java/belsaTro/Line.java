/*
 * Writes and reads a FlatBuffers table whose single required field is a vector of Point tables.
 * Each point is read by following that element's stored offset. The nested Builder builds every
 * Point first, then writes their offsets as a vector, then ends with the Line table referencing
 * that vector.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Line extends Table {
  public static Line getRootAsLine(ByteBuffer _bb) { return getRootAsLine(_bb, new Line()); }
  public static Line getRootAsLine(ByteBuffer _bb, Line obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Line __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public Point points(int j) { return points(new Point(), j); }
  /**
   * Element j's 4-byte offset sits 4 × j bytes into the vector, and __indirect resolves it to the
   * Point. Returns null when the vector is absent, and does not check j against pointsLength.
   */
  public Point points(Point obj, int j) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int pointsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public static int createLine(FlatBufferBuilder builder,
      int points) {
    builder.startObject(1);
    Line.addPoints(builder, points);
    return Line.endLine(builder);
  }

  public static void startLine(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addPoints(FlatBufferBuilder builder, int pointsOffset) { builder.addOffset(0, pointsOffset, 0); }
  /**
   * Pushed from last to first so that pointOffsets[0] becomes element 0 once the builder's
   * backward writing is finished.
   */
  public static int createPointsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startPointsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endLine(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slot 0 at vtable offset 4. A Line without points throws.
    builder.required(o, 4);  // points
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private Point.Builder[] points;

    public Builder points(Point.Builder[] points) {
      this.points = points;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      int pointsSize = this.points.length;
      int[] pointOffsets = new int[pointsSize];
      
      for(int j = 0; j < this.points.length; j++) { 
        // Every Point is finished before the vector and the table are started, since the builder
        // cannot nest open objects or vectors.
        pointOffsets[j] = this.points[j].build(builder);
      }
      
      int pointsVectorOffset = Line.createPointsVector(builder, pointOffsets);
      
      builder.startObject(1);
      if(this.points != null) Line.addPoints(builder, pointsVectorOffset);
      return Line.endLine(builder);
    }
  }
}
