/*
 * Builds a session's streaming parts around the shared ViewCaptureSource instance. The controller
 * and the overlay surface both come from that one instance, so capture and overlay drawing work on
 * the same WhiteboardSource. Remote input goes through a TimedInputForwarder, which stamps events
 * with an uptime clock and passes them to an UnsupportedInputSink, paired with an InputTranslator.
 */
package com.mivilin.rescuesdk.internal;

import java.util.ArrayList;
import java.util.List;

public class SdkServiceFactory implements SessionResourceProvider {

    @Override
    public StreamingController createController() throws SdkException {
        return ViewCaptureSource.getInstance();
    }

    @Override
    public List<StreamingResource> getStreamingResources() throws SdkException {
        UnsupportedInputSink gestureListener = new UnsupportedInputSink();
        TimedInputForwarder inputSink = new TimedInputForwarder(gestureListener, new UptimeClock());
        InputTranslator inputTranslator = new InputTranslator();
        List<StreamingResource> resources = new ArrayList<StreamingResource>();
        resources.add(new RemoteInputResource(inputSink, inputTranslator));
        return resources;
    }

	@Override
    public ChangeNotifier2 createPermissionRequest() throws SdkException {
        return new ChangeNotifier();
    }

    @Override
    public PointerOverlayController createSurface(PermissionManager permissionManager) throws SdkException {
        WhiteboardSource viewCapture = ViewCaptureSource.getInstance().getController();
        ViewCanvasHost host = new ViewCanvasHost();
        CanvasOverlayController overlayController = new CanvasOverlayController(viewCapture, host);
        return new MainThreadControl(overlayController);
    }

}
