package com.home.natural.remedies.MyFiles;

// listener used to listen out for a shake event
public interface ShakeListener {
	/**
	 * Gets the timestamp of the sample that triggered the shake, in the units given to
	 * addAcceleration.
	 */
	void onShake(long timestamp);
}
