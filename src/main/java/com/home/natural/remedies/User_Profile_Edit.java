/*
 * Loads the saved profile into the form, and on Save checks it, works out the BMI, writes every
 * field to "UserDetails" and reopens User_Profile_View. Each spinner is saved both as its text,
 * which other screens read, and as its position, which onCreate uses to reselect it next time. The
 * height stays the typed string in centimetres and is converted to metres only for the BMI.
 */
package com.home.natural.remedies;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.BMI.BmiActivity;

/**
 * Edits the profile in the "UserDetails" preferences that User_Profile_View and Main2Activity
 * read. The BMI and its category are worked out as BmiActivity does, from the height in
 * centimetres and the weight in kilograms.
 */
public class User_Profile_Edit extends AppCompatActivity {

    /**
     * Opened in onCreate before any read or save; saveProfile depends on it being set.
     */
    SharedPreferences prefs;
    /**
     * Created afresh on each save.
     */
    SharedPreferences.Editor prefsEditor;
    EditText nameField, heightField, weightField;
    Spinner ageSpinner, genderSpinner, goalSpinner;
    Button saveButton;

    private void bindViews() {
        nameField = findViewById(R.id.userNameEDT);
        heightField = findViewById(R.id.heightEDT);
        weightField = findViewById(R.id.weightEDT);
        ageSpinner = findViewById(R.id.ageSpinner);
        genderSpinner = findViewById(R.id.genderSpinner);
        goalSpinner = findViewById(R.id.goalSpinner);
        saveButton = findViewById(R.id.btn_save);
    }

    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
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
        actionBar.setDisplayShowTitleEnabled(false);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void saveProfile() {
        String name = nameField.getText().toString().trim();
        String height = heightField.getText().toString().trim();
        String weight = weightField.getText().toString().trim();
        // The checks run left to right, so an empty height is caught before parseFloat, and a zero
        // or negative height is refused before it reaches the BMI.
        if (name.isEmpty() || height.isEmpty() || weight.isEmpty() || Float.parseFloat(height) <= 0) {
            Toast.makeText(this, "Please Enter Your Name, Height and Weight", Toast.LENGTH_SHORT).show();
            return;
        }
        // Centimetres to metres, as in BmiActivity.
        float bmiResult = BmiActivity.calculateBmi(Float.parseFloat(weight), Float.parseFloat(height) / 100);

        prefsEditor = prefs.edit();
        prefsEditor.putString("User_Name", name);
        prefsEditor.putString("User_Age", ageSpinner.getSelectedItem().toString());
        prefsEditor.putInt("UserAgePos", ageSpinner.getSelectedItemPosition());
        prefsEditor.putString("User_Gender", genderSpinner.getSelectedItem().toString());
        prefsEditor.putInt("MORF", genderSpinner.getSelectedItemPosition());
        prefsEditor.putString("UserGoal", goalSpinner.getSelectedItem().toString());
        prefsEditor.putInt("UserGoalPos", goalSpinner.getSelectedItemPosition());
        prefsEditor.putString("User_Height", height);
        prefsEditor.putString("User_Weight_kg", weight);
        prefsEditor.putFloat("BMIRESULT", bmiResult);
        // The category comes from the same stored result, so the two stay consistent.
        prefsEditor.putString("BMI_INTERPRETATION", BmiActivity.getBmiCategory(bmiResult));
        // commit returns only after the write, so the new values are in place before the profile
        // screen starts and reads them.
        prefsEditor.commit();

        // The profile screen reads the values only in onCreate, so it is opened anew.
        Intent intent = new Intent(User_Profile_Edit.this, User_Profile_View.class);
        // CLEAR_TOP finishes a User_Profile_View already in the back stack and the screens above
        // it, so one fresh instance results instead of a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);

        prefs = getSharedPreferences("UserDetails", MODE_PRIVATE);
        bindViews();

        // The stored values come back for editing; the positions select the spinner items.
        nameField.setText(prefs.getString("User_Name", null));
        // A missing key gives null, which setText shows as an empty field on a first run.
        heightField.setText(prefs.getString("User_Height", null));
        weightField.setText(prefs.getString("User_Weight_kg", null));
        // Position 0 is the default on a first run and selects each spinner's first item.
        ageSpinner.setSelection(prefs.getInt("UserAgePos", 0));
        genderSpinner.setSelection(prefs.getInt("MORF", 0));
        goalSpinner.setSelection(prefs.getInt("UserGoalPos", 0));

        setupActionBar("Edit Profile");

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });
    }
}
