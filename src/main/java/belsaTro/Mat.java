/*
 * Writes and reads a FlatBuffers table of six float fields: a11, a12, a21, a22, tx and ty. None of
 * them is required, so any field can be absent and then reads as 0.0f. Writing needs no nested
 * objects, so createMat and the nested Builder both open the table, add all six values and close
 * it.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Mat extends Table {
  public static Mat getRootAsMat(ByteBuffer _bb) { return getRootAsMat(_bb, new Mat()); }
  public static Mat getRootAsMat(ByteBuffer _bb, Mat obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Mat __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * The accessors map slots 0 to 5 onto vtable offsets 4 to 14 by 4 + 2 × slot. For example, tx is
   * slot 4 at offset 12.
   */
  public float a11() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float a12() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float a21() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float a22() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float tx() { int o = __offset(12); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float ty() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int createMat(FlatBufferBuilder builder,
      float a11,
      float a12,
      float a21,
      float a22,
      float tx,
      float ty) {
    // The six fields are added in reverse slot order. That order only changes where the values
    // land inside the table, not what each accessor returns.
    builder.startObject(6);
    Mat.addTy(builder, ty);
    Mat.addTx(builder, tx);
    Mat.addA22(builder, a22);
    Mat.addA21(builder, a21);
    Mat.addA12(builder, a12);
    Mat.addA11(builder, a11);
    return Mat.endMat(builder);
  }

  public static void startMat(FlatBufferBuilder builder) { builder.startObject(6); }
  /**
   * A value equal to the 0.0 default is not written. A Mat whose fields are all zero therefore
   * gets a vtable with no entries and still reads back as zeros.
   */
  public static void addA11(FlatBufferBuilder builder, float a11) { builder.addFloat(0, a11, 0.0); }
  public static void addA12(FlatBufferBuilder builder, float a12) { builder.addFloat(1, a12, 0.0); }
  public static void addA21(FlatBufferBuilder builder, float a21) { builder.addFloat(2, a21, 0.0); }
  public static void addA22(FlatBufferBuilder builder, float a22) { builder.addFloat(3, a22, 0.0); }
  public static void addTx(FlatBufferBuilder builder, float tx) { builder.addFloat(4, tx, 0.0); }
  public static void addTy(FlatBufferBuilder builder, float ty) { builder.addFloat(5, ty, 0.0); }
  public static int endMat(FlatBufferBuilder builder) {
    // Ends with no required check, because none of the six slots is required.
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    /**
     * Any field that is never set stays at Java's 0.0f, which the add methods then leave out as
     * the default.
     */
    private float a11;
    private float a12;
    private float a21;
    private float a22;
    private float tx;
    private float ty;

    public Builder a11(float a11) {
      this.a11 = a11;
      return this;
    }

    public Builder a12(float a12) {
      this.a12 = a12;
      return this;
    }

    public Builder a21(float a21) {
      this.a21 = a21;
      return this;
    }

    public Builder a22(float a22) {
      this.a22 = a22;
      return this;
    }

    public Builder tx(float tx) {
      this.tx = tx;
      return this;
    }

    public Builder ty(float ty) {
      this.ty = ty;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      // Does the same as createMat with the Builder's stored values.
      builder.startObject(6);
      Mat.addTy(builder, ty);
      Mat.addTx(builder, tx);
      Mat.addA22(builder, a22);
      Mat.addA21(builder, a21);
      Mat.addA12(builder, a12);
      Mat.addA11(builder, a11);
      return Mat.endMat(builder);
    }
  }
}
