/*
 * Small float helpers used by ShakeDetector.
 */
package com.home.natural.remedies.MyFiles;

public  class VectorMath{

	public static float sum(float[] vector) {
		float sum = 0.0f;
		for (int i = 0; i < vector.length; i++) {
			sum += vector[i];
		}
		return sum;
	}

	public static float magnitude(float[] vector) {
		float sum = 0.0f;
		for (int i = 0; i < vector.length; i++) {
			sum += vector[i] * vector[i];
		}
		return (float)Math.sqrt(sum);
	}
	
	/**
	 * Reads only indices 0 to 2, so both arrays need at least three elements.
	 */
	public static float dotProduct(float[] vec1, float[] vec2) {
		return vec1[0] * vec2[0] + vec1[1] * vec2[1] + vec1[2] * vec2[2];
	}
}
