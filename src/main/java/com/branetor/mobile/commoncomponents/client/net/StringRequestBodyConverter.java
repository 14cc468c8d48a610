/*
 * Converts a String into an OkHttp request body with the media type "text/plain; charset=UTF-8",
 * for Retrofit to send as a request body.
 */
package com.branetor.mobile.commoncomponents.client.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class StringRequestBodyConverter implements Converter<String, RequestBody> {
	@Override
	public RequestBody convert(String value) throws IOException {
		return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
	}
}
