/*
 * Pairs an ELD log record with a creation time for JSON output. Jackson writes createdTime as
 * epoch milliseconds through the annotated getter, and null fields are left out.
 */
package com.branetor.eldmain.data;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.eldmain.data.models.EldLogRecord;

import org.joda.time.DateTime;

@JsonInclude(JsonInclude.Include.NON_NULL) public class DataCaptureTimeOutEvent {

	@JsonProperty("eldLogRecord")
	private EldLogRecord eldLogRecord;

	private DateTime createdTime;
	
	public DataCaptureTimeOutEvent(final EldLogRecord eldLogRecord, final DateTime dateTime) {
		this.eldLogRecord = eldLogRecord;
		this.createdTime = dateTime;
	}

	public DateTime getCreatedTime() {
		return createdTime;
	}

	@JsonGetter("createdTime")
	public Long getCreatedTimeAsLong() {
		if(createdTime != null) {
			return createdTime.getMillis();
		} else {
			return null;
		}
	}

	public EldLogRecord getEldLogRecord() {
		return eldLogRecord;
	}

	public void setCreatedTime(final DateTime createdTime) {
		this.createdTime = createdTime;
	}
}
