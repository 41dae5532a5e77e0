/*
 * Shows the activity_suggest_choose_meals layout and nothing more: it reads no extras and holds no
 * listeners or state.
 */
package com.home.natural.remedies.MyFiles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;

public class SuggestChooseMeals extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_choose_meals);
    }
}
