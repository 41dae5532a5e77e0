/*
 * Builds a fixed four-cell menu grid by pairing each label with the drawable at the same index in
 * GridImageAdapter.
 */
package com.home.natural.remedies.HomeWorkout;

import android.content.Context;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.GridImageAdapter;

/**
 * The four sections of the workout menu, in the order Home_Work_Out's click handler maps them.
 */
public class HomeMenuAdapter extends GridImageAdapter {
    public HomeMenuAdapter(Context context) {
        // Both arrays are parallel, so reordering a label needs the same move for its drawable.
        super(context, new String[]{"Workouts", "Stretching", "Exercises", "Warm-up"},
                new int[]{R.drawable.menu_workouts, R.drawable.menu_stretching, R.drawable.menu_exercises,
                        R.drawable.menu_warm_up});
    }
}
