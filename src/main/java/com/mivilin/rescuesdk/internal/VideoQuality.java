/*
 * Maps each quality level to a supplier that builds a new matching event object on every asEvent
 * call.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.function.Supplier;

public enum VideoQuality {
	LOW(LowQualityEvent::new), MEDIUM(MediumQualityEvent::new), HIGH(HighQualityEvent::new);

	final Supplier<VideoQualityEvent> supplier;

	VideoQuality(final Supplier<VideoQualityEvent> supplier) {
		this.supplier = supplier;
	}

	public VideoQualityEvent asEvent() {
		return supplier.get();
	}
}
