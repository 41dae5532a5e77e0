/*
 * Computes body mass index from a height in centimetres and a weight, then swaps the input form
 * for a result panel. The calculate button's listener checks both fields and converts height to
 * metres. The result then passes through calculateBmi and getBmiCategory before showResult fills
 * the panel. showResult gets the weight gap to an ideal BMI of 22.9 from showWeightSuggestion. It
 * feeds that gap, truncated to whole kilograms, into showCalorieSuggestion and sets the tips link
 * blinking; tapping the link opens BMIDES with the category. A banner and an interstitial are
 * requested on creation, and a loaded interstitial is shown after a back press.
 */
package com.home.natural.remedies.BMI;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.home.natural.remedies.R;

import java.math.BigDecimal;

public class BmiActivity extends AppCompatActivity {

    EditText heightInput , weightInput ;
    Button calculateButton ;
    RelativeLayout mainContent , bmiContents;
    ActionBar actionBar;
    /**
     * Holds the last computed BMI, rounded to two decimals by calculateBmi.
     */
    float bmiValue ;
    TextView tipsText;
    /**
     * Holds the category text from getBmiCategory for the last result.
     */
    String bmiCategory;

    int counter =0;
    private InterstitialAd interstitialAd;
    private final String logTag = BmiActivity.class.getSimpleName();
    private AdView adView;

    private void showResult(float bmiValue, final String bmiCategory, float weight)
    {
        // Hides the input form and shows the result panel in its place.
        mainContent.setVisibility(View.GONE);
        bmiContents.setVisibility(View.VISIBLE);

        TextView bmi = findViewById(R.id.result);
        TextView categoryText = findViewById(R.id.wait);
        tipsText = findViewById(R.id.tips);
        TextView lossOrObeseSuggestion = findViewById(R.id.suggestion_txt);
        TextView calorieSuggestion = findViewById(R.id.calorie_suggestion_txt);
        ImageView closeButton = findViewById(R.id.close_icon);
        bmi.setText("BMI  :  " + bmiValue);
        categoryText.setText(bmiCategory);

        // These strings must match getBmiCategory exactly, including the capital W in OverWeight.
        // A category that matches none leaves the tips text unchanged.
        if(bmiCategory.equals("Severely Underweight") || bmiCategory.equals("Underweight"))
            tipsText.setText("Tips To Gain Weight");
        else if(bmiCategory.equals("Normal"))
            tipsText.setText("Tips To Maintain Fitness");
        else if(bmiCategory.equals("OverWeight"))
            tipsText.setText(" Tips To Reduce Weight ");
        else if(bmiCategory.equals("Obese"))
            tipsText.setText("Tips To Reduce Weight");

        // bmiCategory is final so this listener can capture it; BMIDES receives it under the key
        // des.
        tipsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tipsIntent = new Intent(BmiActivity.this, BMIDES.class);
                tipsIntent.putExtra("des", bmiCategory);
                startActivity(tipsIntent);
            }
        });

        // The signed gap is truncated toward zero before the calorie step, so a gap of 0.9 kg
        // gives 0 calories.
        double difference = showWeightSuggestion(bmiValue,weight , lossOrObeseSuggestion);
        showCalorieSuggestion((int) difference , calorieSuggestion);
        blinkTips();
    }

    private void showCalorieSuggestion(int difference , TextView calorieText) {

        // difference, the kilograms to lose from showWeightSuggestion, was cast from double to
        // int, so 19.87 becomes 19. Example: 19 gives 146300, and 146300 / 30 = 4876, which shows
        // as 146K and 4 K after the integer division by 1000.
        int caloriesPer30Days= (int) ((difference*1000)*7.7)  ;
        int suggestedCalorieIntake = caloriesPer30Days / 30;

        // Negative when the weight is below the ideal one, so it has to be gained. This branch
        // strips the minus sign and words the result as a gain.
        if(caloriesPer30Days < 0)
        {
            // The sign is removed by string replacement before parsing, and the int casts in the
            // message drop the fraction left after dividing by 1000.
            String cal = String.valueOf(caloriesPer30Days).replace("-", "");
            String suggestedCalorie = String.valueOf(suggestedCalorieIntake).replace("-", "");
            double cal_30days = Double.parseDouble(cal);
            cal_30days = cal_30days / 1000;
            double cal_perDay = Double.parseDouble(suggestedCalorie);
            cal_perDay=cal_perDay / 1000;
            calorieText.setText("You need to gain "+(int)cal_30days+ "K Calories in 30days"
                    + " \n " + "Gain "+(int)cal_perDay+" K per day" );        }
        else
        {
            double cal_30days = Double.parseDouble(String.valueOf(caloriesPer30Days));
            cal_30days = cal_30days / 1000;
            double cal_perDay = Double.parseDouble(String.valueOf(suggestedCalorieIntake));
            cal_perDay = cal_perDay / 1000;
            calorieText.setText("You need to burn "+(int)cal_30days+ "K Calories in 30days"
                    + " \n " + "Burn "+(int)cal_perDay+" K per day" );        }
    }

    /**
     * Fades the tips text from invisible to visible over 500 ms and back again, repeating without
     * end, so it pulses for as long as it is on screen.
     */
    private void blinkTips()
    {
        Animation animation = new AlphaAnimation(0.0f, 1.0f); // Change alpha from invisible to fully visible
        animation.setDuration(500);
        animation.setStartOffset(20); // Start after 20 ms
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        tipsText.startAnimation(animation);
    }

    /**
     * Computes weight over height squared, with height in metres. The float goes through its
     * decimal string into BigDecimal and is rounded to two places, half-even. Example: 70 kg at
     * 1.75 m gives 22.857143, which becomes 22.86. A height of 0 would give a string BigDecimal
     * cannot parse; the click handler allows only heights above 0.
     */
    public static float calculateBmi(float weight, float height) {
        float bmi = weight / (height * height);
        BigDecimal bignum = new BigDecimal(bmi + ""); // make a bignum
        bignum = bignum.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bignum.floatValue();
    }


    /**
     * Thresholds are checked in rising order and each upper bound is exclusive: 18.5 is Normal, 25
     * OverWeight, 30 Obese, and anything under 16 is Severely Underweight.
     */
    public static String getBmiCategory(float bmi) {
        if (bmi < 16)
            return "Severely Underweight";
        else if (bmi < 18.5)
            return "Underweight";
        else if (bmi < 25)
            return "Normal";
        else if (bmi < 30)
            return "OverWeight";
        else
            return "Obese";
    }
    private double showWeightSuggestion(float bmi , float weight , TextView suggestionText) {

        // (bmi - (bmi - 22.9)) is 22.9 up to rounding, so this is weight / bmi * 22.9. Example:
        // 70 kg at BMI 22.86 gives about 70.12, a difference of -0.12.
        double idealWeight = (weight / bmi) * (bmi - (bmi - 22.9));
        double difference = weight - idealWeight;
        // A gain prints the full double with its sign stripped, while a loss is truncated to whole
        // kilograms. The returned difference keeps its sign for the calorie step.
        if(difference<0)
            suggestionText.setText("You Need to Gain "+String.valueOf(difference).replace("-","")+" Kg");
        else
            suggestionText.setText("You Need to Loose "+ (int)difference+" Kg");
        return difference;
    }

    /**
     * The back press is handled first and the interstitial is shown after it. Until onAdLoaded
     * stores an ad the field is null, and nothing is shown.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(BmiActivity.this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        // One request object serves both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial Ad
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id) , adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(logTag, loadAdError.getMessage());
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        BmiActivity.this.interstitialAd = interstitialAd;
                        Log.i(logTag, "onAdLoaded");
                    }
                });
        calculateButton = findViewById(R.id.calculate);
        heightInput = findViewById(R.id.height_edittext);
        weightInput = findViewById(R.id.weight_edittext);
        mainContent = findViewById(R.id.mainContent);
        bmiContents = findViewById(R.id.bmiContents);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Weight needs at least 2 characters and height at least 3, above zero. parseFloat
                // throws NumberFormatException on text that is not a number.
                if(weightInput.getText().toString().trim().length() >1 &&
                    heightInput.getText().toString().trim().length() > 2 &&
                    Float.parseFloat(heightInput.getText().toString()) > 0)
                {
                    String weight = weightInput.getText().toString();
                    String height= heightInput.getText().toString();
                    float weightFloat = Float.parseFloat(weight);
                    // Height is typed in centimetres, so 175 becomes 1.75 m.
                    float heightFloat = Float.parseFloat(height)/100;

                    bmiValue = calculateBmi(weightFloat,heightFloat);
                    bmiCategory = getBmiCategory(bmiValue);
                    showResult(bmiValue,bmiCategory,weightFloat);
                 }
                else
                {
                    Toast.makeText(BmiActivity.this,"Please Enter Your Height and Weight",Toast.LENGTH_SHORT).show();
                }
            }

        });

       setupActionBar();
    }


    /**
     * The back arrow calls finish directly, so it does not pass through onBackPressed and never
     * shows the interstitial.
     */
    void setupActionBar()
    {
        actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_with_back_btn);
        ImageView backArrowImageView = findViewById(R.id.backArrow);
        TextView headingTitle = findViewById(R.id.actionHeading);
        headingTitle.setText("BMI");
        backArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
