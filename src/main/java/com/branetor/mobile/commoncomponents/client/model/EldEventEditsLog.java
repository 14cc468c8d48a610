/*
 * Groups the EldEventEdit records of one suggested edit on a log together with its owner, action,
 * comment and creation time, as exchanged in JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldEventEditsLog extends ModelObject {

	public enum ActionEnum {
		SWITCH_DRIVERS_REQUEST, SILENT_APPROVE_APPLY, SILENT_REJECT_APPLY,
		APPLY, DEACTIVATE
	}

	@JsonProperty("logId")
	@Nullable
	public Long logId = null;

	@JsonProperty("suggestedEditId")
	@Nullable
	public Long suggestedEditId = null;

	@JsonProperty("owner")
	@Nullable
	public String owner = null;

	@JsonProperty("action")
	@Nullable
	public ActionEnum action = null;

	@JsonProperty("comment")
	@Nullable
	public String comment = null;

	@JsonProperty("created")
	@Nullable
	public Long created = null;

	/**
	 * Starts as an empty list, so a new instance can be iterated without a null check unless
	 * deserialization assigns another value.
	 */
	@JsonProperty("eventEdits")
	public List<EldEventEdit> eventEdits = new ArrayList<>();

	public Long driverId = null;
}
