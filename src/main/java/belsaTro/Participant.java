/*
 * Reads and writes a participant FlatBuffers table with a name string, an id string and a type
 * byte. Readers use the accessors after getRootAsParticipant or after Message.from and to bind
 * them. Writers use createParticipant or Participant.Builder, and endParticipant insists on name
 * and id.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A message participant with name, id and type
 */
@SuppressWarnings("unused")
public final class Participant extends Table {
  public static Participant getRootAsParticipant(ByteBuffer _bb) { return getRootAsParticipant(_bb, new Participant()); }
  public static Participant getRootAsParticipant(ByteBuffer _bb, Participant obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Participant __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Slot 4; __string decodes the UTF-8 string that the slot points to, or the method returns null
   * when the field is absent.
   */
  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Gives the raw name bytes without decoding, with element size 1.
   */
  public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public String id() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer idAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  /**
   * Slot 8; reads 0 when the field is absent or was written as 0.
   */
  public byte type() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static int createParticipant(FlatBufferBuilder builder,
      int nameOffset,
      int idOffset,
      byte type) {
    // The name and id offsets must come from createString before this call.
    builder.startObject(3);
    Participant.addId(builder, idOffset);
    Participant.addName(builder, nameOffset);
    Participant.addType(builder, type);
    return Participant.endParticipant(builder);
  }

  public static void startParticipant(FlatBufferBuilder builder) { builder.startObject(3); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addId(FlatBufferBuilder builder, int idOffset) { builder.addOffset(1, idOffset, 0); }
  public static void addType(FlatBufferBuilder builder, byte type) { builder.addByte(2, type, 0); }
  public static int endParticipant(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Slots 4 and 6 are name and id; the builder throws if either was not added, while type is
    // optional.
    builder.required(o, 4);  // name
    builder.required(o, 6);  // id
    return o;
  }

  public static class Builder extends AbstractBuilder {
    private String name;
    private String id;
    private byte type;

    public Builder name(String name) {
      this.name = name;
      return this;
    }
    public Builder id(String id) {
      this.id = id;
      return this;
    }
    public Builder type(byte type) {
      this.type = type;
      return this;
    }

    public int build(FlatBufferBuilder builder) {
      // Both strings are written before startObject because the builder cannot create strings
      // inside an open table.
      int idOffset = builder.createString(id);
      int nameOffset = builder.createString(name);
      builder.startObject(3);
      if(id != null) {
        Participant.addId(builder, idOffset);
      }
      if(name != null) {
        Participant.addName(builder, nameOffset);
      }
      // type is always passed, but a value of 0 equals the default and is skipped, so it reads
      // back as 0 either way.
      Participant.addType(builder, type);
      return Participant.endParticipant(builder);
    }
  }
}
