/*
 * Detects shakes from a stream of accelerometer samples. It estimates gravity as the mean of the
 * last 50 samples, projects each new sample onto gravity's direction, and sums the last 10
 * projections. A shake is reported once when that sum rises past 50, and no sooner than 250 ms
 * after the previous one.
 */
package com.home.natural.remedies.MyFiles;

public class ShakeDetector{
	/**
	 * Must be set before the first shake crosses the threshold, because onShake is called on it
	 * directly.
	 */
	private ShakeListener listener;
	
	private int sampleCount = 0;
	private float[] xValues = new float[50];
	private float[] yValues = new float[50];
	private float[] zValues = new float[50];
	
	private int historyIndex = 0;
	private float[] projectionHistory = new float[10]; 
	
	private long lastShakeTime = 0;
	private float lastMagnitudeSum = 0;
	
	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	public void addAcceleration(long timestamp, float x, float y, float z){
		// add raw data to to list
		float[] updated = {x, y, z};
		
		sampleCount++;
		
		// The ring slot is taken after incrementing, so the first sample lands at index 1; modulo
		// 50 wraps the buffers.
		xValues[sampleCount % 50] = updated[0];
		yValues[sampleCount % 50] = updated[1];
		zValues[sampleCount % 50] = updated[2];
		
		// Dividing by min(sampleCount, 50) averages only the slots filled so far; after 3 samples
		// the sum is divided by 3.
		float[] gravityVector = {
				VectorMath.sum(xValues) / Math.min(sampleCount, 50),
				VectorMath.sum(yValues) / Math.min(sampleCount, 50),
				VectorMath.sum(zValues) / Math.min(sampleCount, 50)
		};
		
		float magnitude = VectorMath.magnitude(gravityVector);
		gravityVector[0] /= magnitude;
		gravityVector[1] /= magnitude;
		gravityVector[2] /= magnitude;
	
		
		// The dot product with the unit gravity vector gives the sample's length along gravity;
		// subtracting gravity's magnitude leaves only the extra acceleration.
		float accelerationMagnitude = VectorMath.dotProduct(gravityVector, updated) - magnitude;
		
		historyIndex++;
		projectionHistory[historyIndex % 10] = accelerationMagnitude; 
		
		float magnitudeSum = VectorMath.sum(projectionHistory);
		
		if (magnitudeSum > 50f
				&& lastMagnitudeSum <= 50f
				&& timestamp - lastShakeTime > 250 * 1000000) {
			
			listener.onShake(timestamp);
			lastShakeTime = timestamp;
		}
		// Keeping the previous sum means only an upward crossing of 50 fires, not every sample
		// above it.
		lastMagnitudeSum = magnitudeSum; 
	}
}
