/*
 * Gives Retrofit one Jackson mapper for both directions. Every response type goes to
 * ValidatingJacksonResponseBodyConverter and every request body type gets a converter, so Retrofit
 * never asks a factory added after this one for body conversion.
 */
package com.branetor.mobile.commoncomponents.client.net.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.branetor.mobile.commoncomponents.client.net.StringRequestBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Jackson converters for Retrofit: responses go through ValidatingJacksonResponseBodyConverter
 * (rules validation and null collection replacement), request bodies are written as JSON, plain
 * String bodies as text.
 */
public final class ValidatingJacksonConverterFactory extends Converter.Factory {
  /**
   * Content type set on each JSON request body; String bodies go through
   * StringRequestBodyConverter instead and do not use it.
   */
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

  private final ObjectMapper mapper;

  public ValidatingJacksonConverterFactory(ObjectMapper mapper) {
    // Rejects a null mapper at construction, so the failure surfaces here rather than on the first
    // request.
    if (mapper == null) throw new NullPointerException("mapper == null");
    this.mapper = mapper;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    return new ValidatingJacksonResponseBodyConverter<>(mapper, type);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    if (type == String.class) {
      return new StringRequestBodyConverter();
    }
    // The writer is built once per declared type when Retrofit creates the converter, so generic
    // parameter types are kept when values are written.
    final ObjectWriter writer = mapper.writerFor(mapper.getTypeFactory().constructType(type));
    return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, writer.writeValueAsBytes(value));
  }
}
