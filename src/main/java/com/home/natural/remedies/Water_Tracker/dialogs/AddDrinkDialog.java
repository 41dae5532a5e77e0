/*
 * Shows a dialog of preset drink sizes (glass, bottle, ship, normal) whose millilitre amounts come
 * from PreferenceReader and also label the buttons. A tap records that amount in the shared
 * WaterLog under the size's key, refreshes the static progress bar and text on WaterMainActivity,
 * plays a splash sound if sound is enabled, and closes. Progress is read before and after each
 * drink, so CongratulationDialog appears only when that drink brings progress to 100. The
 * other-size button passes the same WaterLog to OtherSizeDialog, and onStop frees the sound
 * player.
 */
package com.home.natural.remedies.Water_Tracker.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;
import com.home.natural.remedies.Water_Tracker.data.WaterLog;
import com.home.natural.remedies.Water_Tracker.alarms.DrinkDefaults;

public class AddDrinkDialog extends Dialog implements View.OnClickListener{

    /**
     * Keys passed with each drink to addDrink, naming which preset size was logged.
     */
    private final String glassKey = "glass";
    private final String bottleKey = "bottle";
    private final String shipKey = "ship";
    private final String normalKey = "normal";

    private WaterLog waterLog;
    private Button glassButton;
    private Button bottleButton;
    private Button shipButton;
    private Button normalButton;
    private Button cancelButton;
    private Button otherSizeButton;
    private int glassAmount;
    private int bottleAmount;
    private int normalAmount;
    private int shipAmount;
    private MediaPlayer soundPlayer;

    private Context context;


    /**
     * Only stores the context and the log; views, amounts and the sound player are set up in
     * onCreate, so the add methods work only after the dialog has been shown.
     */
    public AddDrinkDialog(Context context, WaterLog waterLog) {
        super(context);

        this.context = context;
        this.waterLog = waterLog;

    }

    /**
     * Progress is read before the drink is added so updateProgress can tell whether this drink
     * crossed the goal. addGlass, addNormal and addShip repeat the same steps with their own
     * amount and key.
     */
    private void addBottle() {
        int oldProgress = waterLog.getProgress();
        waterLog.addDrink(bottleAmount,bottleKey, DrinkDefaults.getDayStart(),DrinkDefaults.getDayEnd());
        waterLog.saveDrink(bottleAmount);
        updateProgress(oldProgress);
        playSoundIfEnabled();
        dismiss();
    }

    private void addGlass() {
        int oldProgress = waterLog.getProgress();
        waterLog.addDrink(glassAmount,glassKey,DrinkDefaults.getDayStart(),DrinkDefaults.getDayEnd());
        waterLog.saveDrink(glassAmount);
        updateProgress(oldProgress);
        playSoundIfEnabled();
        dismiss();
    }

    private void addNormal() {
        int oldProgress = waterLog.getProgress();
        waterLog.addDrink(normalAmount,normalKey,DrinkDefaults.getDayStart(),DrinkDefaults.getDayEnd());
        waterLog.saveDrink(normalAmount);
        updateProgress(oldProgress);
        playSoundIfEnabled();
        dismiss();
    }

    private void addShip() {
        int oldProgress = waterLog.getProgress();
        waterLog.addDrink(shipAmount,shipKey,DrinkDefaults.getDayStart(),DrinkDefaults.getDayEnd());
        waterLog.saveDrink(shipAmount);
        updateProgress(oldProgress);
        playSoundIfEnabled();
        dismiss();
    }

    /**
     * Preferences hold plain numbers such as "250": the parsed number is what gets logged, while
     * the button shows "250 ml". A value that is not a number makes Integer.valueOf throw
     * NumberFormatException, which stops onCreate.
     */
    private void loadAmounts() {
        String glassString = PreferenceReader.getGlassSize(context);
        String bottleString = PreferenceReader.getBottleSize(context);
        String normalString = PreferenceReader.getNormalSize(context);
        String shipString = PreferenceReader.getShipSize(context);

        glassAmount = Integer.valueOf(glassString);
        bottleAmount = Integer.valueOf(bottleString);
        normalAmount = Integer.valueOf(normalString);
        shipAmount = Integer.valueOf(shipString);

        //add labels to amounts
        glassString += " ml";
        bottleString += " ml";
        normalString += " ml";
        shipString += " ml";


        glassButton.setText(glassString);
        bottleButton.setText(bottleString);
        normalButton.setText(normalString);
        shipButton.setText(shipString);
    }

    private void playSoundIfEnabled() {
        if(PreferenceReader.isNotifSoundEnabled(context))
            soundPlayer.start();
    }

    /**
     * The new dialog receives this dialog's WaterLog, so both log to the same record; this dialog
     * closes once the other one is shown.
     */
    private void openOtherSizeDialog() {
        OtherSizeDialog otherDialog = new OtherSizeDialog(context, waterLog);
        otherDialog.show();

        dismiss();
    }
    /**
     * Writes to static views held by WaterMainActivity, which must exist when a drink is added.
     * With 1500 ml logged and a 2000 ml recommendation, the text reads "1500 out of 2000 ml".
     */
    private void updateProgress(int oldProgress) {
        int newProgress = waterLog.getProgress();

        WaterMainActivity.progressBar.setProgress(newProgress);
        String progressString = waterLog.getTotalAmount()
                + " out of " + PreferenceReader.getWaterRecommendation(context)
                + " ml";

        WaterMainActivity.progressText.setText(progressString);

        // The check needs both values: going from 90 to 100 shows the dialog, while another drink
        // at 100 starts with oldProgress at 100 and shows nothing. Progress that never equals
        // exactly 100 shows no dialog.
        if((newProgress==100)&&(oldProgress<100)) {
            CongratulationDialog dialog = new CongratulationDialog(context);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.water_glass_button:
                addGlass();
                break;

            case R.id.water_bottle_button:
                addBottle();
                break;

            case R.id.other_size_button:
                openOtherSizeDialog();
                break;

            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.water_one_ship:
                addShip();
                break;

            case R.id.water_glass_normal:
                addNormal();
                break;

        }

        // Every branch ends here, so the dialog also closes for a view id that matches no case;
        // the add methods and the cancel case have already called dismiss before this.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_drink_dialog);

        // Created once in onCreate and reused for every splash sound, then released in onStop.
        soundPlayer = MediaPlayer.create(context, R.raw.splash_water);

        otherSizeButton = findViewById(R.id.other_size_button);
        cancelButton = findViewById(R.id.cancel_button);
        bottleButton = findViewById(R.id.water_bottle_button);
        glassButton =  findViewById(R.id.water_glass_button);
        shipButton = findViewById(R.id.water_one_ship);
        normalButton = findViewById(R.id.water_glass_normal);

        bottleButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        shipButton.setOnClickListener(this);
        normalButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        otherSizeButton.setOnClickListener(this);

        setTitle("Select drink water");

        // Must run after the findViewById calls because it writes the button labels.
        loadAmounts();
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
