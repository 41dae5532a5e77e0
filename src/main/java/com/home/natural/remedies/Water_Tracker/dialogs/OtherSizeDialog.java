/*
 * Lets the user log a custom drink amount picked on a NumberPicker in 5 ml steps, from 0 to 1500
 * ml. Each picker change stores the amount in pickedAmount. The set button adds that amount to the
 * shared WaterLog under the "other" key and refreshes WaterMainActivity's static progress bar and
 * text. It then shows CongratulationDialog when this drink brings progress to 100, plays a sound
 * if enabled and closes; onStop frees the sound player.
 */
package com.home.natural.remedies.Water_Tracker.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;
import com.home.natural.remedies.Water_Tracker.data.WaterLog;
import com.home.natural.remedies.Water_Tracker.alarms.DrinkDefaults;

public class OtherSizeDialog extends Dialog implements
        View.OnClickListener, NumberPicker.OnValueChangeListener {

    private final String otherKey = "other";
    private Context context;
    private WaterLog waterLog;
    private MediaPlayer soundPlayer;
    private NumberPicker picker;
    private Button setButton;
    /**
     * Stays 0 until the picker value changes, so pressing set without moving the picker logs 0 ml.
     */
    private int pickedAmount;

    public OtherSizeDialog(Context context, WaterLog waterLog) {
        super(context);

        this.context = context;
        this.waterLog = waterLog;
    }

    private void saveAmount() {
        int oldProgress = waterLog.getProgress();
        waterLog.addDrink(pickedAmount,otherKey,DrinkDefaults.getDayStart(), DrinkDefaults.getDayEnd());
        waterLog.saveDrink(pickedAmount);
        updateProgress(oldProgress);

        playSoundIfEnabled();

        dismiss();
    }

    private void playSoundIfEnabled() {
        if(PreferenceReader.isNotifSoundEnabled(context))
            soundPlayer.start();
    }

    /**
     * The picker holds step indexes 0 to 300, and the formatter changes only the label, so index
     * 12 shows as "60 ml". Turning off wrap stops the wheel jumping from 1500 ml back to 0.
     */
    private void setupPicker() {

        // each picker step is 5 ml
        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.valueOf(value * 5) + " ml";
            }
        } ;

        picker.setFormatter(formatter);
        picker.setMaxValue(300);
        picker.setMinValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(this);
    }
    /**
     * Same update as in AddDrinkDialog, with "of" in the text, for example "1500 of 2000 ml". The
     * dialog appears only when progress goes from below 100 to exactly 100.
     */
    private void updateProgress(int oldProgress) {
        int newProgress =  waterLog.getProgress();

        WaterMainActivity.progressBar.setProgress(waterLog.getProgress());

        String progressString = waterLog.getTotalAmount()
                + " of " + PreferenceReader.getWaterRecommendation(context)
                + " ml";
        WaterMainActivity.progressText.setText(progressString);


        if((oldProgress < 100) && (newProgress == 100)) {
            CongratulationDialog dialog = new CongratulationDialog(context);
            dialog.show();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks on the picker itself do nothing; its values arrive through onValueChange.
            case R.id.numberPicker:
                break;

            case R.id.set_button:
                saveAmount();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_picker_dialog);


        picker = findViewById(R.id.numberPicker);
        setButton = findViewById(R.id.set_button);

        soundPlayer = MediaPlayer.create(context, R.raw.splash_water);

        setButton.setOnClickListener(this);
        picker.setOnClickListener(this);
        setupPicker();

        setTitle("Add drink Water");
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Reads the picker's current index and scales it to millilitres, so index 12 stores 60.
        pickedAmount = picker.getValue() * 5;
    }

    /**
     * A sound that is still playing frees its player when it ends. There is no player when
     * MediaPlayer.create could not open the sound.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (soundPlayer == null)
            return;
        soundPlayer.setOnCompletionListener(MediaPlayer::release);
        if (!soundPlayer.isPlaying())
            soundPlayer.release();
    }
}
