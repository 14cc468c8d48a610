/*
 * Writes and reads a FlatBuffers table holding one required string field, content. A reader gets
 * the text from content(), which decodes it from UTF-8 on each call, or gets the raw bytes from
 * contentAsByteBuffer. The nested Builder writes the string first and then the one-field table
 * pointing at it.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class MediaMessage extends Table {
  public static MediaMessage getRootAsMediaMessage(ByteBuffer _bb) { return getRootAsMediaMessage(_bb, new MediaMessage()); }
  public static MediaMessage getRootAsMediaMessage(ByteBuffer _bb, MediaMessage obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public MediaMessage __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Returns null when absent. Otherwise it decodes the UTF-8 bytes at the field's offset into a
   * new String.
   */
  public String content() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Element size 1 gives a byte view of the encoded string without decoding it.
   */
  public ByteBuffer contentAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createMediaMessage(FlatBufferBuilder builder,
      int content) {
    builder.startObject(1);
    MediaMessage.addContent(builder, content);
    return MediaMessage.endMediaMessage(builder);
  }

  public static void startMediaMessage(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addContent(FlatBufferBuilder builder, int contentOffset) { builder.addOffset(0, contentOffset, 0); }
  public static int endMediaMessage(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Vtable offset 4 is slot 0. A MediaMessage without content throws.
    builder.required(o, 4);  // content
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private String content; 

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public int build(FlatBufferBuilder builder) {
      // The string is written before startObject because the builder cannot write a string while a
      // table is open.
      int contentOffset = builder.createString(this.content);
      
      builder.startObject(1);
      if(content != null) MediaMessage.addContent(builder, contentOffset);
      return MediaMessage.endMediaMessage(builder);
    }
  }
}
