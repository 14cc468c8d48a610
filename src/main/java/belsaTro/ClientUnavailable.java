/*
 * Defines a FlatBuffers table with no fields, so the message's presence alone carries its meaning.
 * It can be read as a root, or written through the static start and end helpers or the field-less
 * Builder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ClientUnavailable extends Table {
  public static ClientUnavailable getRootAsClientUnavailable(ByteBuffer _bb) { return getRootAsClientUnavailable(_bb, new ClientUnavailable()); }
  public static ClientUnavailable getRootAsClientUnavailable(ByteBuffer _bb, ClientUnavailable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ClientUnavailable __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startClientUnavailable(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endClientUnavailable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Opening and closing an object with zero fields still writes a vtable and table, and
      // returns their offset.
      builder.startObject(0);
      int end = endClientUnavailable(builder);

      return end;
    }
  }
}
