/*
 * Counts steps by feeding accelerometer samples to a ShakeDetector and adding one for every shake
 * it reports. The sensor is registered in onResume and unregistered in onPause, so counting
 * happens only while the fragment is resumed. The count is kept in a field and shown in a text
 * view.
 */
package com.home.natural.remedies.fragments;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.home.natural.remedies.MyFiles.ShakeDetector;
import com.home.natural.remedies.MyFiles.ShakeListener;
import com.home.natural.remedies.R;

/**
 * Counts steps while in front: each accelerometer sample goes to a ShakeDetector, and each shake
 * it reports is one step. The WALK STEPS tab and the PedoMeter screen both show it.
 */
public class WalkStepsFragment extends Fragment implements SensorEventListener, ShakeListener {

    SensorManager sensorManager;
    Sensor accelerometer;
    ShakeDetector shakeDetector;
    TextView stepsView;
    /**
     * Held only in this instance and never saved, so a new fragment instance starts at zero. A
     * view recreated for the same instance shows the count reached so far.
     */
    int steps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walk_steps, container, false);
        stepsView = view.findViewById(R.id.steps_count);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Null on a device without an accelerometer; registerListener then returns false and no
        // steps are counted.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        shakeDetector.setListener(this);
        stepsView.setText(String.valueOf(steps));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME asks for samples about every 20 ms.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops sensor delivery while the screen is not in front.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The timestamp is in nanoseconds, and the three values are the x, y and z acceleration in
        // m/s², gravity included.
        shakeDetector.addAcceleration(event.timestamp, event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onShake(long timestamp) {
        // Sensor callbacks arrive on the main thread when no handler is given, so the view is
        // updated directly.
        steps++;
        stepsView.setText(String.valueOf(steps));
    }
}
