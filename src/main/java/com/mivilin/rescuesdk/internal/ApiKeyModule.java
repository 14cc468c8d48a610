/*
 * Guice module that sends session calls through SessionCallFactory, converts JSON, routes error
 * responses to SessionErrorHandler and supplies two named strings: "appId" from
 * PackageNameProvider and "apiKey" from the constructor.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

import retrofit2.Converter;

public class ApiKeyModule extends AbstractModule {
  private final String apiKey;

  public ApiKeyModule(String apiKey) {
    // Surrounding whitespace is cut from the key, and a null key throws NullPointerException as
    // the module is built.
    this.apiKey = apiKey.trim();
  }

  @Override
  protected void configure() {
    bind(SessionCaller.class).to(SessionCallFactory.class);
    bind(Converter.Factory.class).to(JsonConverterFactory.class);
    bind(ResponseErrorHandler.class).to(SessionErrorHandler.class);
    bind(String.class).annotatedWith(Names.named("appId")).toProvider(PackageNameProvider.class);
    bind(String.class).annotatedWith(Names.named("apiKey")).toInstance(apiKey);
  }
}
