/*
 * Shows the BMI result and its interpretation from the UserDetails preferences, and opens the BMI
 * calculator when the view is tapped. The values are read only when the view is created.
 */
package com.home.natural.remedies.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.home.natural.remedies.BMI.BmiActivity;
import com.home.natural.remedies.R;

/**
 * The BMI tab: the stored BMI and its interpretation; a tap opens the BMI calculator.
 */
public class BmiFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        SharedPreferences userPrefs = getActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        TextView bmiText = view.findViewById(R.id.text_bmi);
        // With nothing saved this reads "Your BMI 0.0" and then "null" on the next line, since the
        // defaults are 0 and null.
        bmiText.setText("Your BMI " + userPrefs.getFloat("BMIRESULT", 0) + "\n" + userPrefs.getString("BMI_INTERPRETATION", null));
        // The whole view is the tap target, not a separate button.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BmiActivity.class));
            }
        });
        return view;
    }
}
