/*
 * Guice module that sends session calls through SessionCallerImpl, converts JSON and routes errors
 * to SessionErrorHandler. Unlike ApiKeyModule, it binds no appId or apiKey strings.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;

import retrofit2.Converter;

public class SessionApiModule extends AbstractModule {
  @Override
  protected void configure() {
    bind(SessionCaller.class).to(SessionCallerImpl.class);
    bind(Converter.Factory.class).to(JsonConverterFactory.class);
    bind(ResponseErrorHandler.class).to(SessionErrorHandler.class);
  }
}
