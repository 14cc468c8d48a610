/*
 * Reads and writes the top-level protocol message as a FlatBuffers table with six fields: a
 * timestamp, sender and receiver Participant tables, a union payload tagged by a type byte, and a
 * sequence id. Reading starts at getRootAsMessage on a finished buffer. The accessors then look up
 * each field through the table's vtable and fall back to a default when the field is absent.
 * acceptPayloadVisitor turns the type byte and the union offset into a concrete payload object and
 * hands it to the matching Payload.Visitor method. Writers either call createMessage with offsets
 * built earlier or fill a Message.Builder, and endMessage rejects a table that lacks from, to or
 * payload.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A single protocol message
 */
@SuppressWarnings("unused")
public final class Message extends Table {
  /**
   * Wraps a fresh Message object; the two-argument form lets a caller reuse one object across many
   * buffers.
   */
  public static Message getRootAsMessage(ByteBuffer _bb) { return getRootAsMessage(_bb, new Message()); }
  /**
   * Forces little-endian order, which FlatBuffers uses for all data, and so changes the caller's
   * buffer as a side effect. It then reads the root uoffset at the buffer's current position and
   * adds that position to find the table start; a buffer at position 0 holding 12 puts the table
   * at byte 12.
   */
  public static Message getRootAsMessage(ByteBuffer _bb, Message obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Points this accessor at the table start without copying anything, so it reads whatever the
   * buffer holds at call time.
   */
  public Message __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Vtable slot 4 is field index 0. __offset returns 0 when the field was not written, which is
   * also what happens when the writer passed the default 0, so an absent timestamp and a zero
   * timestamp read the same.
   */
  public long timestamp() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  /**
   * source of the message
   */
  public Participant from() { return from(new Participant()); }
  /**
   * Slot 6 holds a relative offset that __indirect follows to the nested table; obj is bound and
   * returned, or null comes back when the field is absent.
   */
  public Participant from(Participant obj) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }
  /**
   * destination of the message
   */
  public Participant to() { return to(new Participant()); }
  /**
   * Same lookup as from, but through slot 8.
   */
  public Participant to(Participant obj) { int o = __offset(8); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }
  /**
   * Slot 10 holds the union tag byte that acceptPayloadVisitor switches on; it reads as 0 when
   * absent.
   */
  public byte payloadType() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * real message payload
   * @param visitor Visitor for a payload type of any of the possible messages
   */
  public void acceptPayloadVisitor(Payload.Visitor visitor) {
    // Each case allocates a new payload accessor, binds it to the union table through payload,
    // then calls the visitor method for that type; a tag that matches no case calls no visitor
    // method at all.
    switch (payloadType()) {
      case Payload.FreezeVideoStream:
        FreezeVideoStream freezeVideoStream = new FreezeVideoStream();
        payload((freezeVideoStream));
        visitor.visitFreezeVideoStream(freezeVideoStream);
        break;
      case Payload.VideoStreamFrozen:
        VideoStreamFrozen videoStreamFrozen = new VideoStreamFrozen();
        payload((videoStreamFrozen));
        visitor.visitVideoStreamFrozen(videoStreamFrozen);
        break;
      case Payload.UnfreezeVideoStream:
        UnfreezeVideoStream unfreezeVideoStream = new UnfreezeVideoStream();
        payload((unfreezeVideoStream));
        visitor.visitUnfreezeVideoStream(unfreezeVideoStream);
        break;
      case Payload.VideoStreamUnfrozen:
        VideoStreamUnfrozen videoStreamUnfrozen = new VideoStreamUnfrozen();
        payload((videoStreamUnfrozen));
        visitor.visitVideoStreamUnfrozen(videoStreamUnfrozen);
        break;
      case Payload.VideoStreamPaused:
        VideoStreamPaused videoStreamPaused = new VideoStreamPaused();
        payload((videoStreamPaused));
        visitor.visitVideoStreamPaused(videoStreamPaused);
        break;
      case Payload.VideoStreamResumed:
        VideoStreamResumed videoStreamResumed = new VideoStreamResumed();
        payload((videoStreamResumed));
        visitor.visitVideoStreamResumed(videoStreamResumed);
        break;
      case Payload.DrawingUpdated:
        DrawingUpdated drawingUpdated = new DrawingUpdated();
        payload((drawingUpdated));
        visitor.visitDrawingUpdated(drawingUpdated);
        break;
      case Payload.DrawingCompleted:
        DrawingCompleted drawingCompleted = new DrawingCompleted();
        payload((drawingCompleted));
        visitor.visitDrawingCompleted(drawingCompleted);
        break;
      case Payload.DrawingsMoved:
        DrawingsMoved drawingsMoved = new DrawingsMoved();
        payload((drawingsMoved));
        visitor.visitDrawingsMoved(drawingsMoved);
        break;
      case Payload.DrawingsErased:
        DrawingsErased drawingsErased = new DrawingsErased();
        payload((drawingsErased));
        visitor.visitDrawingsErased(drawingsErased);
        break;
      case Payload.ClientConnecting:
        ClientConnecting clientConnecting = new ClientConnecting();
        payload((clientConnecting));
        visitor.visitClientConnecting(clientConnecting);
        break;
      case Payload.ClientConnectAccepted:
        ClientConnectAccepted clientConnectAccepted = new ClientConnectAccepted();
        payload((clientConnectAccepted));
        visitor.visitClientConnectAccepted(clientConnectAccepted);
        break;
      case Payload.ClientConnectRejected:
        ClientConnectRejected clientConnectRejected = new ClientConnectRejected();
        payload((clientConnectRejected));
        visitor.visitClientConnectRejected(clientConnectRejected);
        break;
      case Payload.PutOnTechnicalHold:
        PutOnTechnicalHold putOnTechnicalHold = new PutOnTechnicalHold();
        payload((putOnTechnicalHold));
        visitor.visitPutOnTechnicalHold(putOnTechnicalHold);
        break;
      case Payload.TakeOffTechnicalHold:
        TakeOffTechnicalHold takeOffTechnicalHold = new TakeOffTechnicalHold();
        payload((takeOffTechnicalHold));
        visitor.visitTakeOffTechnicalHold(takeOffTechnicalHold);
        break;
      case Payload.ClientReconnecting:
        ClientReconnecting clientReconnecting = new ClientReconnecting();
        payload((clientReconnecting));
        visitor.visitClientReconnecting(clientReconnecting);
        break;
      case Payload.ClientReconnectAccepted:
        ClientReconnectAccepted clientReconnectAccepted = new ClientReconnectAccepted();
        payload((clientReconnectAccepted));
        visitor.visitClientReconnectAccepted(clientReconnectAccepted);
        break;
      case Payload.ClientReconnectRejected:
        ClientReconnectRejected clientReconnectRejected = new ClientReconnectRejected();
        payload((clientReconnectRejected));
        visitor.visitClientReconnectRejected(clientReconnectRejected);
        break;
      case Payload.ClientDisconnecting:
        ClientDisconnecting clientDisconnecting = new ClientDisconnecting();
        payload((clientDisconnecting));
        visitor.visitClientDisconnecting(clientDisconnecting);
        break;
      case Payload.Ended:
        Ended ended = new Ended();
        payload((ended));
        visitor.visitEnded(ended);
        break;
      case Payload.MediaMessage:
        MediaMessage mediaMessage = new MediaMessage();
        payload((mediaMessage));
        visitor.visitMediaMessage(mediaMessage);
        break;
      case Payload.PutOnHold:
        PutOnHold putOnHold = new PutOnHold();
        payload((putOnHold));
        visitor.visitPutOnHold(putOnHold);
        break;
      case Payload.PickedUp:
        PickedUp pickedUp = new PickedUp();
        payload((pickedUp));
        visitor.visitPickedUp(pickedUp);
        break;
      case Payload.Heartbeat:
        Heartbeat heartbeat = new Heartbeat();
        payload((heartbeat));
        visitor.visitHeartbeat(heartbeat);
        break;
      case Payload.Acknowledgement:
        Acknowledgement acknowledgement = new Acknowledgement();
        payload((acknowledgement));
        visitor.visitAcknowledgement(acknowledgement);
        break;
      case Payload.ChatMessage:
        ChatMessage chatMessage = new ChatMessage();
        payload((chatMessage));
        visitor.visitChatMessage(chatMessage);
        break;
      // The NONE tag passes null, since there is no table to bind.
      case Payload.NONE:
        visitor.visitUnknownMessage(null);
        break;
      default:
        break;
    }
  }
  /**
   * Slot 12 holds the union's table offset, and __union binds obj to it. The caller must choose
   * obj's class from payloadType, because the buffer stores nothing else about the payload's type.
   */
  public Table payload(Table obj) { int o = __offset(12); return o != 0 ? __union(obj, o) : null; }
  /**
   * Slot 14 is field index 5; it reads 0 when absent.
   */
  public long sequenceId() { int o = __offset(14); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

  /**
   * Every child offset must already exist in the builder, since FlatBufferBuilder cannot write
   * other objects while this table is open.
   */
  public static int createMessage(FlatBufferBuilder builder,
      long timestamp,
      int fromOffset,
      int toOffset,
      byte payload_type,
      int payloadOffset,
      long sequenceId) {
    // 6 is the field count and sizes the vtable.
    builder.startObject(6);
    // Fields are added largest first (8-byte longs, then 4-byte offsets, then the byte), which
    // keeps alignment padding small; readers go by vtable slot, so this order does not affect
    // them.
    Message.addSequenceId(builder, sequenceId);
    Message.addTimestamp(builder, timestamp);
    Message.addPayload(builder, payloadOffset);
    Message.addTo(builder, toOffset);
    Message.addFrom(builder, fromOffset);
    Message.addPayloadType(builder, payload_type);
    return Message.endMessage(builder);
  }

  /**
   * Starts the step-by-step path: call the add methods, then endMessage, with nested objects
   * created beforehand.
   */
  public static void startMessage(FlatBufferBuilder builder) { builder.startObject(6); }
  /**
   * The first argument of each add is the field index, and the vtable slot is 4 + 2 × index, so
   * index 0 is slot 4 and index 3 is slot 10. The last argument is the default: a value equal to
   * it is skipped unless the builder forces defaults.
   */
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(0, timestamp, 0L); }
  public static void addFrom(FlatBufferBuilder builder, int fromOffset) { builder.addOffset(1, fromOffset, 0); }
  public static void addTo(FlatBufferBuilder builder, int toOffset) { builder.addOffset(2, toOffset, 0); }
  public static void addPayloadType(FlatBufferBuilder builder, byte payloadType) { builder.addByte(3, payloadType, 0); }
  public static void addPayload(FlatBufferBuilder builder, int payloadOffset) { builder.addOffset(4, payloadOffset, 0); }
  public static void addSequenceId(FlatBufferBuilder builder, long sequenceId) { builder.addLong(5, sequenceId, 0L); }
  public static int endMessage(FlatBufferBuilder builder) {
    // Closes the table and yields its offset; required takes vtable slots, so 6, 8 and 12 below
    // are from, to and payload, and the builder throws if any of them was not added.
    int o = builder.endObject();
    builder.required(o, 6);  // from
    builder.required(o, 8);  // to
    builder.required(o, 12);  // payload
    return o;
  }
  /**
   * Writes the root offset that getRootAsMessage later reads at the buffer's start.
   */
  public static void finishMessageBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }

  /**
   * Holds plain values and child builders so a caller can set fields in any order; build
   * serializes them all at once.
   */
  public static class Builder extends AbstractBuilder {
    private long timestamp;
    private Participant.Builder from;
    private Participant.Builder to;
    /**
     * The Union carries both the payload's builder and its tag, which build reads through
     * getUnionType.
     */
    private Union payload;
    private long sequenceId;

    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    public Builder from(Participant.Builder from) {
      this.from = from;
      return this;
    }
    public Builder to(Participant.Builder to) {
      this.to = to;
      return this;
    }
    public Builder payload(Union payload) {
      this.payload = payload;
      return this;
    }
    public Builder sequenceId(long sequenceId) {
      this.sequenceId = sequenceId;
      return this;
    }

    /**
     * Children are built first because FlatBufferBuilder forbids building one object inside
     * another. A null child yields -1, which is never written, since each add below is guarded by
     * the same null check. Leaving from, to or payload null makes endMessage throw.
     */
    public int build(FlatBufferBuilder builder) {
      int payloadOffset = payload != null ? payload.build(builder) : -1;
      int toOffset = to != null ? to.build(builder) : -1;
      int fromOffset = from != null ? from.build(builder) : -1;
      builder.startObject(6);
      Message.addSequenceId(builder, sequenceId);
      Message.addTimestamp(builder, timestamp);
      if(payload != null) {
        Message.addPayload(builder, payloadOffset);
      }
      if(to != null) {
        Message.addTo(builder, toOffset);
      }
      if(from != null) {
        Message.addFrom(builder, fromOffset);
      }
      // The tag is written only alongside a payload, so the tag and the offset are always set
      // together.
      if(payload != null) {
        Message.addPayloadType(builder, payload.getUnionType());
      }
      return Message.endMessage(builder);
    }
  }
}
