/*
 * Wraps a FlatBuffers table with one required string field holding chat text. Received buffers are
 * read through getRootAsChatMessage and content. Outgoing ones are built with createChatMessage or
 * Builder.build, where the string is written into the FlatBufferBuilder before the table is
 * started, because FlatBuffers forbids building another object while a table is open.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ChatMessage extends Table {
  public static ChatMessage getRootAsChatMessage(ByteBuffer _bb) { return getRootAsChatMessage(_bb, new ChatMessage()); }
  public static ChatMessage getRootAsChatMessage(ByteBuffer _bb, ChatMessage obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public ChatMessage __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Text of the chat message
   */
  public String content() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the raw UTF-8 bytes of the content without decoding them, or null when the field is
   * absent.
   */
  public ByteBuffer contentAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createChatMessage(FlatBufferBuilder builder,
      int contentOffset) {
    builder.startObject(1);
    ChatMessage.addContent(builder, contentOffset);
    return ChatMessage.endChatMessage(builder);
  }

  public static void startChatMessage(FlatBufferBuilder builder) { builder.startObject(1); }
  public static void addContent(FlatBufferBuilder builder, int contentOffset) { builder.addOffset(0, contentOffset, 0); }
  public static int endChatMessage(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Throws when content was never added, so a message cannot be finished without text.
    builder.required(o, 4);  // content
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private String content;
    public Builder() {}
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public int build(FlatBufferBuilder builder) {
      int contentOffset = builder.createString(content);
      builder.startObject(1);
      if (content != null) {
        ChatMessage.addContent(builder, contentOffset);
      }
      return ChatMessage.endChatMessage(builder);
    }
  }
}
