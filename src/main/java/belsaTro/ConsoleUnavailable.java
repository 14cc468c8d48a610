/*
 * Defines a field-less FlatBuffers table whose only content is its own presence. It is read as a
 * root and written through startConsoleUnavailable and endConsoleUnavailable or the empty Builder.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ConsoleUnavailable extends Table {
  public static ConsoleUnavailable getRootAsConsoleUnavailable(ByteBuffer _bb) { return getRootAsConsoleUnavailable(_bb, new ConsoleUnavailable()); }
  public static ConsoleUnavailable getRootAsConsoleUnavailable(ByteBuffer _bb, ConsoleUnavailable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ConsoleUnavailable __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }


  public static void startConsoleUnavailable(FlatBufferBuilder builder) { builder.startObject(0); }
  public static int endConsoleUnavailable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static class Builder extends AbstractBuilder {
    @Override
    public int build(FlatBufferBuilder builder) {
      // Zero fields are declared, so no add calls belong between start and end; the result is the
      // offset of an empty table.
      builder.startObject(0);
      int end = endConsoleUnavailable(builder);

      return end;
    }
  }
}
