package com.prilario.iotble;

public class Hard_Driving_Event {
	public double starting_mph;	 // Starting MPH of the event.
	public double ending_mph;
	/**
	 * A Java byte is signed, so durations above 127 seconds cannot be stored here.
	 */
	public byte duration_seconds; // in seconds
}
