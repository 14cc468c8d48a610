/*
 * Holds a chat command parsed from text that starts with "_!": an id, then space-separated
 * parameters that are read by index.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

public class ChatCommand {
	private static final String PREFIX = "_!";
	private static final String SEPARATOR = " ";

	private String id;
	private List<String> parameters;

	ChatCommand(final String id, final String... parameters) {
		this.id = id;
		this.parameters = Arrays.asList(parameters);
	}

	public String getId() {
		return id;
	}

	/**
	 * An index at or past the parameter count gives null instead of throwing.
	 */
	String getParameter(final int index) {
		if (index < parameters.size()) {
			return parameters.get(index);
		} else {
			return null;
		}
	}

	int getParameterCount() {
		return parameters.size();
	}

	/**
	 * Returns null unless the trimmed text starts with "_!". For example, " _!videoquality  low "
	 * is trimmed, loses its prefix, is split on single spaces and has the empty piece from the
	 * double space discarded, giving id "videoquality" and one parameter "low".
	 */
	public static ChatCommand parse(final String message) {
		String trimmed = message.trim();
		if (!trimmed.startsWith(PREFIX)) {
			return null;
		}
		trimmed = trimmed.substring(PREFIX.length());
		final List<String> parts = Stream.of(trimmed.split(SEPARATOR))
			.filterNot(String::isEmpty)
			.map(String::trim)
			.collect(Collectors.toList());
		// Text that is only the prefix gives an empty id and no parameters.
		final String id = parts.size() > 0 ? parts.remove(0) : "";
		return new ChatCommand(id, parts.toArray(new String[0]));
	}
}
