/*
 * Turns a failed session response into one event on the dispatcher. handleError converts the error
 * body to an ErrorResponse with the RestClient's converter. dispatchError then looks up the code
 * in a map built once in the constructor: a known code dispatches its own event for the injected
 * session, and any other code dispatches GeneralErrorEvent with the server's message. Only the
 * handler for code 14 passes response data on, namely the URL.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.ApiKeyAndPackageNameNotFromTheSameCompanyEvent;
import com.mivilin.rescuesdk.api.session.event.ApiKeyDisabledEvent;
import com.mivilin.rescuesdk.api.session.event.ApiKeyDoesNotExistEvent;
import com.mivilin.rescuesdk.api.session.event.ApiKeyMissingEvent;
import com.mivilin.rescuesdk.api.session.event.ChannelAndApiKeyNotFromTheSameCompanyEvent;
import com.mivilin.rescuesdk.api.session.event.ExpiredPinCodeEvent;
import com.mivilin.rescuesdk.api.session.event.GeneralErrorEvent;
import com.mivilin.rescuesdk.api.session.event.InvalidPinCodeEvent;
import com.mivilin.rescuesdk.api.session.event.InvalidPinCodeForSessionTypeEvent;
import com.mivilin.rescuesdk.api.session.event.NoSuchChannelEvent;
import com.mivilin.rescuesdk.api.session.event.NoSuchCompanyEvent;
import com.mivilin.rescuesdk.api.session.event.NoTechnicianAvailableEvent;
import com.mivilin.rescuesdk.api.session.event.NoTechnicianLicenseEvent;
import com.mivilin.rescuesdk.api.session.event.PackageNameMissingEvent;
import com.mivilin.rescuesdk.api.session.event.PinCodeAndApiKeyNotFromTheSameCompanyEvent;
import com.mivilin.rescuesdk.api.session.event.UnsupportedVersionEvent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public class SessionErrorHandler implements ResponseErrorHandler {

  /**
   * These are server codes as returned by ErrorResponse.getCode. There are no entries for 10, 11,
   * 16 to 24 or 26, nor for any value outside 1 to 27, so those codes fall to GeneralErrorEvent.
   */
  public static final int ERROR_API_KEY_MISSING = 1;
  public static final int ERROR_APPID_MISSING = 2;
  public static final int ERROR_API_KEY_DOES_NOT_EXIST = 3;
  public static final int ERROR_API_KEY_DISABLED = 4;
  public static final int ERROR_API_KEY_AND_APP_DIFTAB = 5;
  public static final int ERROR_PINCODE_AND_API_KEY_DIFTAB = 6;
  public static final int ERROR_CHANNEL_AND_API_KEY_DIFTAB = 7;
  public static final int ERROR_CHANNEL_DOES_NOT_EXIST = 8;
  public static final int ERROR_NO_SUCH_COMPANY_EXISTS = 9;
  public static final int ERROR_INVALID_PIN_CODE = 12;
  public static final int ERROR_PINCODE_IS_EXPIRED = 13;
  public static final int ERROR_NO_TECHNICIAN_AVAILABLE = 14;
  public static final int ERROR_NO_TECHNICIAN_LICENSE = 15;
  /**
   * Code 25 dispatches InvalidPinCodeForSessionTypeEvent.
   */
  public static final int ERROR_FORBIDDEN_ACTION_FOR_TECHNICIANNEWGEN_OR_NEW_TECH_VERSION = 25;
  public static final int ERROR_SDK_OLD_VERSION = 27;

  /**
   * Maps each known code to the dispatch it triggers; registerHandlers fills it once, and after
   * that it is only read.
   */
  private HashMap<Integer, ErrorHandler> handlers;
  private final EventDispatcher dispatcher;
  private final Session session;

  @Inject
  public SessionErrorHandler(EventDispatcher dispatcher, Session session) {
    this.dispatcher = dispatcher;
    this.session = session;
    registerHandlers();
  }

  private void registerHandlers() {
    handlers = new HashMap<>();
    handlers.put(ERROR_API_KEY_MISSING,
        e -> dispatcher.dispatch(new ApiKeyMissingEvent(session)));
    // Code 2 raises PackageNameMissingEvent, and in ApiKeyModule the appId string comes from
    // PackageNameProvider.
    handlers.put(ERROR_APPID_MISSING,
        e -> dispatcher.dispatch(new PackageNameMissingEvent(session)));
    handlers.put(ERROR_API_KEY_DOES_NOT_EXIST,
        e -> dispatcher.dispatch(new ApiKeyDoesNotExistEvent(session)));
    handlers.put(ERROR_API_KEY_DISABLED,
        e -> dispatcher.dispatch(new ApiKeyDisabledEvent(session)));
    handlers.put(ERROR_API_KEY_AND_APP_DIFTAB,
        e -> dispatcher.dispatch(new ApiKeyAndPackageNameNotFromTheSameCompanyEvent(session)));
    handlers.put(ERROR_PINCODE_AND_API_KEY_DIFTAB,
        e -> dispatcher.dispatch(new PinCodeAndApiKeyNotFromTheSameCompanyEvent(session)));
    handlers.put(ERROR_CHANNEL_AND_API_KEY_DIFTAB,
        e -> dispatcher.dispatch(new ChannelAndApiKeyNotFromTheSameCompanyEvent(session)));
    handlers.put(ERROR_CHANNEL_DOES_NOT_EXIST,
        e -> dispatcher.dispatch(new NoSuchChannelEvent(session)));
    handlers.put(ERROR_NO_SUCH_COMPANY_EXISTS,
        e -> dispatcher.dispatch(new NoSuchCompanyEvent(session)));
    handlers.put(ERROR_INVALID_PIN_CODE,
        e -> dispatcher.dispatch(new InvalidPinCodeEvent(session)));
    handlers.put(ERROR_PINCODE_IS_EXPIRED,
        e -> dispatcher.dispatch(new ExpiredPinCodeEvent(session)));
    // This handler alone uses its argument: the event carries the NoTechnicianAvailableUrl field,
    // which stays null if the body leaves it out.
    handlers.put(ERROR_NO_TECHNICIAN_AVAILABLE, e -> dispatcher
        .dispatch(new NoTechnicianAvailableEvent(session, e.getNoTechnicianUrl())));
    handlers.put(ERROR_NO_TECHNICIAN_LICENSE,
        e -> dispatcher.dispatch(new NoTechnicianLicenseEvent(session)));
    handlers
        .put(ERROR_FORBIDDEN_ACTION_FOR_TECHNICIANNEWGEN_OR_NEW_TECH_VERSION,
            e -> dispatcher.dispatch(new InvalidPinCodeForSessionTypeEvent(session)));
    handlers.put(ERROR_SDK_OLD_VERSION,
        e -> dispatcher.dispatch(new UnsupportedVersionEvent(session)));
  }

  @Override
  public void handleError(RestClient restClient, Response response) throws IOException {
    // The body is read and parsed here with the converter that RestClient supplies for
    // ErrorResponse, and a failed read or parse throws IOException to the caller.
    ErrorResponse errorResponse = (ErrorResponse) restClient
        .responseConverter(ErrorResponse.class, new Annotation[0])
        .convert(response.errorBody());
    dispatchError(errorResponse);
  }

  private void dispatchError(ErrorResponse errorResponse) {
    // Example: code 14 finds its handler and dispatches NoTechnicianAvailableEvent with the URL,
    // while code 10 finds none and dispatches GeneralErrorEvent with the message.
    ErrorHandler errorHandler = this.handlers.get(errorResponse.getCode());
    if (errorHandler != null) {
      errorHandler.handle(errorResponse);
    } else {
      dispatcher
          .dispatch(new GeneralErrorEvent(session, errorResponse.getMessage()));
    }
  }

  /**
   * The action for one code, applied to the parsed error body.
   */
  interface ErrorHandler {
    void handle(ErrorResponse errorResponse);
  }

}
