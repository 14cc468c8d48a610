/*
 * Holds only a union payload and its type tag in a two-field FlatBuffers table, with no sender,
 * receiver, timestamp or sequence id. Reading starts at getRootAsMissedMessage;
 * acceptPayloadVisitor reads the tag and binds a matching payload accessor before calling the
 * Payload.Visitor. Writing goes either through createMissedMessage with a payload offset made
 * earlier or through MissedMessage.Builder, which builds the payload union first. endMissedMessage
 * requires the payload field, so a table without it is refused.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Missed message, holding only a payload.
 */
@SuppressWarnings("unused")
public final class MissedMessage extends Table {
  public static MissedMessage getRootAsMissedMessage(ByteBuffer _bb) { return getRootAsMissedMessage(_bb, new MissedMessage()); }
  /**
   * Switches the buffer to little-endian, then adds the root uoffset read at the current position
   * to that position; a buffer positioned at 8 that holds 16 there gives a table start of 24.
   */
  public static MissedMessage getRootAsMissedMessage(ByteBuffer _bb, MissedMessage obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Binds to an existing buffer without copying, and the same object can be rebound to another
   * table.
   */
  public MissedMessage __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  /**
   * Here the tag is field index 0 at vtable slot 4, unlike Message's slot 10 and payload slot 12,
   * so neither table can be read with the other's accessors.
   */
  public byte payloadType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Dispatches the same way as Message.acceptPayloadVisitor: picks the accessor class from the
   * tag, binds it with payload and hands it to the visitor. A tag that matches no case does
   * nothing, and NONE sends null to visitUnknownMessage.
   */
  public void acceptPayloadVisitor(Payload.Visitor visitor) {
    switch (payloadType()) {
      case Payload.FreezeVideoStream:
          FreezeVideoStream freezeVideoStream = new FreezeVideoStream();
          // The return value of payload is ignored because the call binds the passed object in
          // place.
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
      case Payload.NONE:
        visitor.visitUnknownMessage(null);
        break;
      default:
        break;
    }
  }
  /**
   * Slot 6 is field index 1; when the field is absent this returns null and leaves obj unbound.
   */
  public Table payload(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o) : null; }

  /**
   * payloadOffset must point to a table already finished in this builder; nothing checks that the
   * tag matches that table.
   */
  public static int createMissedMessage(FlatBufferBuilder builder,
      byte payload_type,
      int payloadOffset) {
    // Two fields; the 4-byte offset is added before the 1-byte tag to keep padding low.
    builder.startObject(2);
    MissedMessage.addPayload(builder, payloadOffset);
    MissedMessage.addPayloadType(builder, payload_type);
    return MissedMessage.endMissedMessage(builder);
  }

  /**
   * Manual path: startMissedMessage, then addPayload and addPayloadType, then endMissedMessage,
   * with the payload built beforehand.
   */
  public static void startMissedMessage(FlatBufferBuilder builder) { builder.startObject(2); }
  /**
   * Index 0 maps to slot 4 (4 + 2 × 0); a tag equal to the default 0 is left out and reads back as
   * 0.
   */
  public static void addPayloadType(FlatBufferBuilder builder, byte payloadType) { builder.addByte(0, payloadType, 0); }
  /**
   * Index 1 maps to slot 6, the slot that endMissedMessage checks.
   */
  public static void addPayload(FlatBufferBuilder builder, int payloadOffset) { builder.addOffset(1, payloadOffset, 0); }
  public static int endMissedMessage(FlatBufferBuilder builder) {
    int o = builder.endObject();
    // Only the payload is required; a missing tag simply reads as 0.
    builder.required(o, 6);  // payload
    return o;
  }

  /**
   * Collects only the payload union, which build serializes.
   */
  public static class Builder extends AbstractBuilder {
    private Union payload;

    public Builder payload(Union payload) {
      this.payload = payload;
      return this;
    }

    /**
     * The union is written before startObject because no other object may be built while this
     * table is open. With a null payload nothing is added, and endMissedMessage throws on the
     * missing slot 6.
     */
    public int build(FlatBufferBuilder builder) {
      int payloadOffset = payload != null ? payload.build(builder) : -1;
      builder.startObject(2);
      if(payload != null) {
        MissedMessage.addPayload(builder, payloadOffset);
        // getUnionType supplies the tag that matches the payload just built.
        MissedMessage.addPayloadType(builder, payload.getUnionType());
      }
      return MissedMessage.endMissedMessage(builder);
    }
  }
}
