package com.mivilin.rescuesdk.internal;

/**
 * The technician's remote input, given to the app's input sink.
 */
public class RemoteInputResource implements StreamingResource {

    private final InputSink inputSink;
    private final InputTranslator translator;

    public RemoteInputResource(InputSink inputSink, InputTranslator translator) {
        this.inputSink = inputSink;
        this.translator = translator;
    }

    @Override
    public boolean handle(Message2 message) {
        return translator.translate(message, inputSink);
    }
}
