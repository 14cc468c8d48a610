/*
 * Describes a rectangle as a table holding offsets to two Point tables, top-left and bottom-right.
 * Readers follow each offset to a Point, reusing a supplied Point or making a new one. Writers
 * must finish both Points before starting the Rect, and endRect requires both to be present.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Rect extends Table {
  public static Rect getRootAsRect(ByteBuffer _bb) {
    return getRootAsRect(_bb, new Rect());
  }
  
  public static Rect getRootAsRect(ByteBuffer _bb, Rect obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  
  public Rect __init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }
  
  public Point topLeft() {
    return topLeft(new Point());
  }
  
  public Point topLeft(Point obj) {
    int o = __offset(4);
    // __indirect follows the stored relative offset to the Point table's absolute position. Null
    // comes back only when the field is absent, which endRect does not allow when writing.
    return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null;
  }
  
  public Point bottomRight() {
    return bottomRight(new Point());
  }
  
  public Point bottomRight(Point obj) {
    int o = __offset(6);
    return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null;
  }
  
  public static int createRect(FlatBufferBuilder builder, int topLeftOffset, int bottomRightOffset) {
    builder.startObject(2);
    Rect.addBottomRight(builder, bottomRightOffset);
    Rect.addTopLeft(builder, topLeftOffset);
    return Rect.endRect(builder);
  }
  
  public static void startRect(FlatBufferBuilder builder) {
    builder.startObject(2);
  }
  
  public static void addTopLeft(FlatBufferBuilder builder, int topLeftOffset) {
    builder.addOffset(0, topLeftOffset, 0);
  }
  
  public static void addBottomRight(FlatBufferBuilder builder, int bottomRightOffset) {
    builder.addOffset(1, bottomRightOffset, 0);
  }
  
  public static int endRect(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slots 4 and 6 are topLeft and bottomRight, so a Rect that is missing either one fails here.
    builder.required(o, 4);
    builder.required(o, 6);
    return o;
  }
  
  public static class Builder extends AbstractBuilder {
    private Point.Builder topLeft;
    
    private Point.Builder bottomRight;
    
    public Builder topLeft(Point.Builder topLeft) {
      this.topLeft = topLeft;
      return this;
    }
    
    public Builder bottomRight(Point.Builder bottomRight) {
      this.bottomRight = bottomRight;
      return this;
    }
    
    @Override
    public int build(FlatBufferBuilder __builder) {
      // Both Points are built before startObject because the builder cannot nest objects. If
      // either Builder is null, its add is skipped and the -1 is never written, so a required
      // check in endRect fails.
      int bottomRightOffset = bottomRight != null ? bottomRight.build(__builder) : -1;
      int topLeftOffset = topLeft != null ? topLeft.build(__builder) : -1;
      __builder.startObject(2);
      if ( bottomRight != null )
        Rect.addBottomRight(__builder, bottomRightOffset);
      if ( topLeft != null )
        Rect.addTopLeft(__builder, topLeftOffset);
      return Rect.endRect(__builder);
    }
  }
}
