/*
 * Wraps one page of SOS summaries with its query context and paging data for JSON exchange.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary list is written as "sosSummaries" and read from that key or "lineItems". It starts
 * empty, so a reply lacking the key yields an empty list, not null.
 */
@ApiModel
public class SosSummaryPage extends ModelObject {
    /**
     * SOS summary context
     */
    @JsonProperty("context")
    @Nullable
    public  SosSummaryContext context = null;

    /**
     * Page
     */
    @JsonAlias({"paging", "page"})
    @Nullable
    public  Page paging = null;

    /**
     * Array of SOS summary objects
     */
    @JsonAlias({"sosSummaries", "lineItems"})
    @JsonProperty("sosSummaries")
    public List<SosSummary> sosSummaries = new ArrayList<>();

}
