/*
 * Shows the user's stored profile, read from the "UserDetails" shared preferences, as labelled
 * text plus a picture chosen from the stored BMI interpretation. onCreate loads every value first,
 * then binds the views, fills them and wires the buttons. The edit button opens User_Profile_Edit
 * on top of this screen, while the layout's back button and the action bar's back arrow both close
 * it. Values are read only in onCreate, so changes saved elsewhere appear only when the activity
 * is created again.
 */
package com.home.natural.remedies;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class User_Profile_View extends AppCompatActivity {

    SharedPreferences prefs;
    /**
     * Profile strings from preferences; each is null when its key was never stored.
     */
    String userName, userAge, userGender, userHeight, userWeight, userGoal, bmiInterpretation;
    /**
     * Position values read with a default of 0; this screen stores them but shows none of them.
     */
    int userAgePos, goalPosition, genderPosition;
    TextView userNameView, heightView, weightView, genderView, goalView, ageView;
    Button editButton, backButton;

    ImageView profilePhoto;

    /**
     * Looks up every widget in the view_profile layout, so it must run after setContentView has
     * set that layout.
     */
    private void bindViews() {
        userNameView = findViewById(R.id.userNameTXT);
        heightView = findViewById(R.id.heightTXT);
        weightView = findViewById(R.id.weightTXT);
        genderView = findViewById(R.id.genderTXT);
        goalView = findViewById(R.id.selectedGoalTXT);
        ageView = findViewById(R.id.userAgeTXT);
        profilePhoto = findViewById(R.id.user_profile_photo);
        editButton = findViewById(R.id.btn_edit);
        backButton = findViewById(R.id.backBtn);
    }

    // Replaces the action bar content with the custom layout holding a title and a back button.
    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        // Inflated with no parent, so the layout params are passed separately to setCustomView
        // below.
        View v = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        TextView tv = v.findViewById(R.id.actionbar_title);
        ImageView back_button = v.findViewById(R.id.back_button);
        tv.setText(title);
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        // Hiding the default title keeps it from showing next to the custom title text.
        actionBar.setDisplayShowTitleEnabled(false);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_profile);

        // Keys are exact, case-sensitive strings; a key that doesn't match yields the default
        // given here.
        prefs = getSharedPreferences("UserDetails", MODE_PRIVATE);
        userName = prefs.getString("User_Name", null);
        userAge = prefs.getString("User_Age", null);
        userGender = prefs.getString("User_Gender", null);
        userAgePos = prefs.getInt("UserAgePos", 0);
        goalPosition = prefs.getInt("UserGoalPos", 0);
        userGoal = prefs.getString("UserGoal", null);
        bmiInterpretation = prefs.getString("BMI_INTERPRETATION", null);
        userHeight = prefs.getString("User_Height", null);
        userWeight = prefs.getString("User_Weight_kg", null);
        genderPosition = prefs.getInt("MORF", 0);

        bindViews();

        Log.d("Name", userName);
        Log.d("Height", userHeight);
        Log.d("Weight", userWeight);
        Log.d("Gender", userGender);
        Log.d("Age Group", userAge);
        Log.d("Goal", userGoal);

        // Each label is joined to the raw value, so a missing value shows as the text "null" after
        // its label.
        userNameView.setText(userName);
        weightView.setText("Weight : " + userWeight);
        heightView.setText("Height : " + userHeight);
        genderView.setText("Gender : " + userGender);
        ageView.setText("Age Group : " + userAge);
        goalView.setText("Goal : "+userGoal);

        // Matching is exact and case-sensitive: only "Obese", "OverWeight" and "Underweight" pick
        // their own picture, and any other value, such as "Normal", gets the default image.
        if (bmiInterpretation.equals("Obese")) {
            profilePhoto.setImageResource(R.drawable.obese);
        } else if (bmiInterpretation.equals("OverWeight")) {
            profilePhoto.setImageResource(R.drawable.overweight);
        } else if (bmiInterpretation.equals("Underweight")) {
            profilePhoto.setImageResource(R.drawable.under_weight);
        } else {
            profilePhoto.setImageResource(R.drawable.home_remediess);
        }

        setupActionBar("Profile");

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The edit screen is pushed onto the back stack, and this activity stays beneath it.
            Intent intent = new Intent(User_Profile_View.this, User_Profile_Edit.class);
            startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns to whatever screen started it.
                finish();
            }
        });


    }
}
