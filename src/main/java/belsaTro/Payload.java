/*
 * Wraps one message builder together with the byte tag that identifies its kind, so the pair can
 * be written as a FlatBuffers union value. A caller picks an asPayload overload, which stores the
 * matching tag constant beside the builder. getUnionType reports that tag, and build forwards to
 * the wrapped builder and returns the offset it produces. The byte constants and the names array
 * share one numbering, and the Visitor supplies an empty default callback for each message kind
 * plus one for unrecognised input.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Instances can only be made through the asPayload factories because the constructor is private,
 * so each instance's tag matches the builder type it was given.
 */
public final class Payload extends Union {
  /**
   * Holds one of the tag constants below; it is never NONE, since no factory passes 0.
   */
  private byte type;
  /**
   * Does the actual serialisation; build hands the caller's FlatBufferBuilder to it unchanged.
   */
  private AbstractBuilder builder;
  
  private Payload(byte type, AbstractBuilder builder) {
    this.type = type;
    this.builder = builder;
  }
  
  /**
   * Every callback does nothing by default, so a subclass overrides only the message kinds it
   * handles and the others are silently ignored.
   */
  public static abstract class Visitor {
    /**
     * Fallback callback whose argument is only a generic Table view, not a typed message.
     */
    public void visitUnknownMessage(Table unknownMessage) {}
    
    public void visitFreezeVideoStream(FreezeVideoStream freezeVideoStream) {}
    
    public void visitVideoStreamFrozen(VideoStreamFrozen videoStreamFrozen) {}
    
    public void visitUnfreezeVideoStream(UnfreezeVideoStream unfreezeVideoStream) {}
    
    public void visitVideoStreamUnfrozen(VideoStreamUnfrozen videoStreamUnfrozen) {}
    
    public void visitVideoStreamPaused(VideoStreamPaused videoStreamPaused) {}
    
    public void visitVideoStreamResumed(VideoStreamResumed videoStreamResumed) {}
    
    public void visitDrawingUpdated(DrawingUpdated drawingUpdated) {}
    
    public void visitDrawingCompleted(DrawingCompleted drawingCompleted) {}
    
    public void visitDrawingsMoved(DrawingsMoved drawingsMoved) {}
    
    public void visitDrawingsErased(DrawingsErased drawingsErased) {}
    
    public void visitClientConnecting(ClientConnecting clientConnecting) {}
    
    public void visitClientConnectAccepted(ClientConnectAccepted clientConnectAccepted) {}
    
    public void visitClientConnectRejected(ClientConnectRejected clientConnectRejected) {}
    
    public void visitPutOnTechnicalHold(PutOnTechnicalHold putOnTechnicalHold) {}
    
    public void visitTakeOffTechnicalHold(TakeOffTechnicalHold takeOffTechnicalHold) {}
    
    public void visitClientReconnecting(ClientReconnecting clientReconnecting) {}
    
    public void visitClientReconnectAccepted(ClientReconnectAccepted clientReconnectAccepted) {}
    
    public void visitClientReconnectRejected(ClientReconnectRejected clientReconnectRejected) {}
    
    public void visitClientDisconnecting(ClientDisconnecting clientDisconnecting) {}
    
    public void visitEnded(Ended ended) {}
    
    public void visitMediaMessage(MediaMessage mediaMessage) {}
    
    public void visitPutOnHold(PutOnHold putOnHold) {}
    
    public void visitPickedUp(PickedUp pickedUp) {}
    
    public void visitHeartbeat(Heartbeat heartbeat) {}
    
    public void visitAcknowledgement(Acknowledgement acknowledgement) {}
    
    public void visitChatMessage(ChatMessage chatMessage) {}
  }
  
  /**
   * This value goes into the union's type field so that readers know how to interpret the table
   * that build writes.
   */
  public byte getUnionType() {
    return type;
  }
  
  /**
   * The parameter name shadows the field, which is why the delegate is reached through
   * this.builder; the offset it returns is passed back unchanged.
   */
  public int build(FlatBufferBuilder builder) {
    return this.builder.build(builder);
  }
  
  /**
   * Here the simple name FreezeVideoStream denotes the static byte constant, not the class,
   * because Java prefers a variable over a type when a name is used as an expression, so the tag
   * stored is 1. Every other overload follows the same pattern with its own constant.
   */
  public static Payload asPayload(FreezeVideoStream.Builder builder) {
    return new Payload(FreezeVideoStream, builder);
  }
  
  public static Payload asPayload(VideoStreamFrozen.Builder builder) {
    return new Payload(VideoStreamFrozen, builder);
  }
  
  public static Payload asPayload(UnfreezeVideoStream.Builder builder) {
    return new Payload(UnfreezeVideoStream, builder);
  }
  
  public static Payload asPayload(VideoStreamUnfrozen.Builder builder) {
    return new Payload(VideoStreamUnfrozen, builder);
  }
  
  public static Payload asPayload(VideoStreamPaused.Builder builder) {
    return new Payload(VideoStreamPaused, builder);
  }
  
  public static Payload asPayload(VideoStreamResumed.Builder builder) {
    return new Payload(VideoStreamResumed, builder);
  }
  
  public static Payload asPayload(DrawingUpdated.Builder builder) {
    return new Payload(DrawingUpdated, builder);
  }
  
  public static Payload asPayload(DrawingCompleted.Builder builder) {
    return new Payload(DrawingCompleted, builder);
  }
  
  public static Payload asPayload(DrawingsMoved.Builder builder) {
    return new Payload(DrawingsMoved, builder);
  }
  
  public static Payload asPayload(DrawingsErased.Builder builder) {
    return new Payload(DrawingsErased, builder);
  }
  
  public static Payload asPayload(ClientConnecting.Builder builder) {
    return new Payload(ClientConnecting, builder);
  }
  
  public static Payload asPayload(ClientConnectAccepted.Builder builder) {
    return new Payload(ClientConnectAccepted, builder);
  }
  
  public static Payload asPayload(ClientConnectRejected.Builder builder) {
    return new Payload(ClientConnectRejected, builder);
  }
  
  public static Payload asPayload(PutOnTechnicalHold.Builder builder) {
    return new Payload(PutOnTechnicalHold, builder);
  }
  
  public static Payload asPayload(TakeOffTechnicalHold.Builder builder) {
    return new Payload(TakeOffTechnicalHold, builder);
  }
  
  public static Payload asPayload(ClientReconnecting.Builder builder) {
    return new Payload(ClientReconnecting, builder);
  }
  
  public static Payload asPayload(ClientReconnectAccepted.Builder builder) {
    return new Payload(ClientReconnectAccepted, builder);
  }
  
  public static Payload asPayload(ClientReconnectRejected.Builder builder) {
    return new Payload(ClientReconnectRejected, builder);
  }
  
  public static Payload asPayload(ClientDisconnecting.Builder builder) {
    return new Payload(ClientDisconnecting, builder);
  }
  
  public static Payload asPayload(Ended.Builder builder) {
    return new Payload(Ended, builder);
  }
  
  public static Payload asPayload(MediaMessage.Builder builder) {
    return new Payload(MediaMessage, builder);
  }
  
  public static Payload asPayload(PutOnHold.Builder builder) {
    return new Payload(PutOnHold, builder);
  }
  
  public static Payload asPayload(PickedUp.Builder builder) {
    return new Payload(PickedUp, builder);
  }
  
  public static Payload asPayload(Heartbeat.Builder builder) {
    return new Payload(Heartbeat, builder);
  }
  
  public static Payload asPayload(Acknowledgement.Builder builder) {
    return new Payload(Acknowledgement, builder);
  }
  
  public static Payload asPayload(ChatMessage.Builder builder) {
    return new Payload(ChatMessage, builder);
  }
  
  /**
   * Tag 0 marks an absent union value; a FlatBuffers reader gets it when the type field was never
   * written.
   */
  public static final byte NONE = 0;
  
  /**
   * Tags run from 1 to 26 with no gaps, which lets names be indexed directly by tag.
   */
  public static final byte FreezeVideoStream = 1;
  
  public static final byte VideoStreamFrozen = 2;
  
  public static final byte UnfreezeVideoStream = 3;
  
  public static final byte VideoStreamUnfrozen = 4;
  
  public static final byte VideoStreamPaused = 5;
  
  public static final byte VideoStreamResumed = 6;
  
  public static final byte DrawingUpdated = 7;
  
  public static final byte DrawingCompleted = 8;
  
  public static final byte DrawingsMoved = 9;
  
  public static final byte DrawingsErased = 10;
  
  public static final byte ClientConnecting = 11;
  
  public static final byte ClientConnectAccepted = 12;
  
  public static final byte ClientConnectRejected = 13;
  
  public static final byte PutOnTechnicalHold = 14;
  
  public static final byte TakeOffTechnicalHold = 15;
  
  public static final byte ClientReconnecting = 16;
  
  public static final byte ClientReconnectAccepted = 17;
  
  public static final byte ClientReconnectRejected = 18;
  
  public static final byte ClientDisconnecting = 19;
  
  public static final byte Ended = 20;
  
  public static final byte MediaMessage = 21;
  
  public static final byte PutOnHold = 22;
  
  public static final byte PickedUp = 23;
  
  public static final byte Heartbeat = 24;
  
  public static final byte Acknowledgement = 25;
  
  public static final byte ChatMessage = 26;
  
  /**
   * Indexed by tag value, so names[21] is "MediaMessage"; the order must stay in step with the
   * constants above.
   */
  public static final String[] names = { "NONE", "FreezeVideoStream", "VideoStreamFrozen", "UnfreezeVideoStream", "VideoStreamUnfrozen", "VideoStreamPaused", "VideoStreamResumed", "DrawingUpdated", "DrawingCompleted", "DrawingsMoved", "DrawingsErased", "ClientConnecting", "ClientConnectAccepted", "ClientConnectRejected", "PutOnTechnicalHold", "TakeOffTechnicalHold", "ClientReconnecting", "ClientReconnectAccepted", "ClientReconnectRejected", "ClientDisconnecting", "Ended", "MediaMessage", "PutOnHold", "PickedUp", "Heartbeat", "Acknowledgement", "ChatMessage" };
  
  /**
   * Throws ArrayIndexOutOfBoundsException for any value outside 0 to 26, including a negative byte
   * widened to int, such as name((byte) -1).
   */
  public static String name(int i) {
    return names[i];
  }
}
