/*
 * Checks the step counter by feeding it synthetic accelerometer readings through Robolectric's
 * sensor manager shadow. The feed helper builds a vertical signal around gravity, either flat or
 * swinging, and sends each sample to every registered listener. The single test walks through one
 * sequence: the activity is created, the phone is held still, then it walks, then the activity is
 * paused and resumed. Steps fed while paused must not be counted. Timestamps carry on across all
 * the feeds in that sequence.
 */
package com.home.natural.remedies.PedoMeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PedoMeterTest {

    /**
     * Nanosecond timestamp of the last sample sent, kept between feed calls so the sensor always
     * sees time moving forward, even across pause and resume.
     */
    private long time;

    /** Samples 20 ms apart; each of the given steps is one 0.5 s swing of 10 m/s² about gravity. */
    private void feed(ShadowSensorManager sensors, Sensor accelerometer, int samples, int steps) {
        // The swing has a period of 25 samples, which at 20 ms each is 0.5 s. So the number of
        // steps comes from samples / 25, and steps only chooses between swinging and still: 250
        // samples make 10 swings and 125 make 5.
        for (int i = 0; i < samples; i++) {
            float z = 9.81f + (steps > 0 ? 10f * (float) Math.sin(2 * Math.PI * i / 25) : 0f);
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(time += 20_000_000L).setValues(new float[]{0f, 0f, z}).build());
        }
    }

    @Test
    public void walkingCountsStepsWhileInFrontAndAStillPhoneNone() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        ActivityController<PedoMeter> controller = Robolectric.buildActivity(PedoMeter.class).setup();
        TextView steps = controller.get().findViewById(R.id.steps_count);

        // 100 flat samples (2 s) at exactly 9.81 must leave the count at zero.
        feed(sensors, accelerometer, 100, 0);
        assertEquals("0", steps.getText().toString());

        feed(sensors, accelerometer, 250, 10);
        assertEquals("10", steps.getText().toString());

        // Once paused, the listener, which is the activity's first fragment, must be unregistered.
        // The 10 swings fed next therefore reach nothing, and after resuming only the 5 new swings
        // add up: 10 + 5 = 15.
        controller.pause();
        assertFalse(sensors.hasListener((SensorEventListener) controller.get().getSupportFragmentManager().getFragments().get(0)));
        feed(sensors, accelerometer, 250, 10);
        controller.resume();
        feed(sensors, accelerometer, 125, 5);
        assertEquals("15", steps.getText().toString());
    }
}
