/*
 * Immutable gateway entry holding a host name and a weight, read by Gson from the JSON keys
 * HostName and Weighted.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

public final class Gateway {

	@SerializedName("HostName")
    private final String host;
	
    @SerializedName("Weighted")
    private final int weight;

    public Gateway(String host, int weight) {
        this.host = host;
        this.weight = weight;
    }

    public String getHost() {
        return host;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Hashing and equality both use host and weight, so two entries with the same host but
     * different weights count as different.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((host == null) ? 0 : host.hashCode());
		result = prime * result + weight;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// instanceof would also accept subclasses, but the class is final, so none can exist.
		if (!(obj instanceof Gateway)) {
			return false;
		}

		Gateway other = (Gateway) obj;
		if (host == null) {
			if (other.host != null) {
				return false;
			}
		} else if (!host.equals(other.host)) {
			return false;
		}

		return weight == other.weight;
	}

	@Override
    public String toString() {
        return String.format(
            "Gateway [host=%s, weight=%s]", host, weight);
    }
}
