/*
 * Writes and reads a FlatBuffers table made of a required center Point table and two float radii.
 * A reader binds to the buffer and reads each field in place. Absent radii come back as 0.0f and
 * an absent center comes back as null. Writing must finish the center Point before the Ellipse
 * table is started. The nested Builder follows that order, as does createEllipse, which takes the
 * center's offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Ellipse extends Table {
  public static Ellipse getRootAsEllipse(ByteBuffer _bb) { return getRootAsEllipse(_bb, new Ellipse()); }
  public static Ellipse getRootAsEllipse(ByteBuffer _bb, Ellipse obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Ellipse __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public Point center() { return center(new Point()); }
  /**
   * Returns null when the center is absent. Otherwise it follows the relative offset at vtable
   * slot 0 to the Point table.
   */
  public Point center(Point obj) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }
  /**
   * radiusX is slot 1 at vtable offset 6, and radiusY is slot 2 at offset 8. The 0.0f fallback
   * matches the 0.0 default given to addFloat, so a zero radius is left out of the buffer but
   * still reads back as 0.
   */
  public float radiusX() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float radiusY() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int createEllipse(FlatBufferBuilder builder,
      int center,
      float radius_x,
      float radius_y) {
    builder.startObject(3);
    // The fields are added in reverse slot order. The order changes only where the values land
    // inside the table, because the vtable records each slot's position.
    Ellipse.addRadiusY(builder, radius_y);
    Ellipse.addRadiusX(builder, radius_x);
    Ellipse.addCenter(builder, center);
    return Ellipse.endEllipse(builder);
  }

  public static void startEllipse(FlatBufferBuilder builder) { builder.startObject(3); }
  public static void addCenter(FlatBufferBuilder builder, int centerOffset) { builder.addOffset(0, centerOffset, 0); }
  public static void addRadiusX(FlatBufferBuilder builder, float radiusX) { builder.addFloat(1, radiusX, 0.0); }
  public static void addRadiusY(FlatBufferBuilder builder, float radiusY) { builder.addFloat(2, radiusY, 0.0); }
  public static int endEllipse(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Offset 4 is the center slot. An Ellipse without a center throws here.
    builder.required(o, 4);  // center
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private Point.Builder center;
    private float radiusX;
    private float radiusY;

    public Builder center(Point.Builder center) {
      this.center = center;
      return this;
    }

    public Builder radiusX(float radiusX) {
      this.radiusX = radiusX;
      return this;
    }

    public Builder radiusY(float radiusY) {
      this.radiusY = radiusY;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      // The Point is built before startObject because the builder does not allow a nested table
      // while another is open.
      int centerOffset = this.center != null ? this.center.build(builder) : -1;
      
      builder.startObject(3);
      Ellipse.addRadiusY(builder, radiusY);
      Ellipse.addRadiusX(builder, radiusX);
      if(this.center != null) Ellipse.addCenter(builder, centerOffset);
      return Ellipse.endEllipse(builder);
    }
  }
}
