/*
 * Holds a coordinate table of two floats. The x and y readers fall back to 0.0 when a field is
 * absent, while createPoint and the Builder write both fields into an open FlatBufferBuilder and
 * return the table's offset.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Point extends Table {
  public static Point getRootAsPoint(ByteBuffer _bb) {
    return getRootAsPoint(_bb, new Point());
  }
  
  public static Point getRootAsPoint(ByteBuffer _bb, Point obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public Point __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public float x() {
    // Vtable slot 4 is field 0. __offset returns 0 when the field was not stored, which happens
    // whenever the writer's value equalled the 0.0 default.
    int o = __offset(4);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  
  public float y() {
    int o = __offset(6);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  
  public static int createPoint(FlatBufferBuilder builder, float x, float y) {
    builder.startObject(2);
    Point.addY(builder, y);
    // The order of the add calls does not matter to readers, since each value is found through its
    // own vtable slot.
    Point.addX(builder, x);
    return Point.endPoint(builder);
  }
  
  public static void startPoint(FlatBufferBuilder builder) {
    builder.startObject(2);
  }
  
  public static void addX(FlatBufferBuilder builder, float x) {
    builder.addFloat(0, x, 0.0);
  }
  
  public static void addY(FlatBufferBuilder builder, float y) {
    builder.addFloat(1, y, 0.0);
  }
  
  public static int endPoint(FlatBufferBuilder builder) {
    return builder.endObject();
  }
  
  public static class Builder extends AbstractBuilder {
    /**
     * Stays 0.0f if the setter is never called, and build then omits it as a default value.
     */
    private float x;
    
    private float y;
    
    public Builder x(float x) {
      this.x = x;
      return this;
    }
    
    public Builder y(float y) {
      this.y = y;
      return this;
    }
    
    @Override
    public int build(FlatBufferBuilder __builder) {
      __builder.startObject(2);
      Point.addY(__builder, y);
      Point.addX(__builder, x);
      return Point.endPoint(__builder);
    }
  }
}
