/*
 * Lists nine workout routines in a grid and opens All_Workouts with the tapped position. Each cell
 * pairs a routine name with the drawable at the same index, so both arrays must keep the same
 * length and order. The custom action bar is set before the grid, and its back button just
 * finishes the screen.
 */
package com.home.natural.remedies.HomeWorkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.GridImageAdapter;

/**
 * Grid of the nine workout routines. Tapping one opens All_Workouts for that routine.
 */
public class Workouts extends AppCompatActivity {

    // The order must match the "0" to "8" branches in All_Workouts, because the grid position
    // becomes the extra.
    String[] routines = {"Seven minutes", "Abs in 5 minutes", "Sexy legs", "Buttocks", "Legs and buttocks",
            "Legs chest and core", "Upper body workout", "Strengthen your body |", "Strengthen your body ||"};
    /**
     * Parallel to routines: entry i is the picture for routine i, so nine entries in the same
     * order.
     */
    int[] images = {R.drawable.routine_seven_minutes, R.drawable.routine_abs_5_minutes, R.drawable.routine_sexy_legs,
            R.drawable.routine_buttocks, R.drawable.routine_legs_buttocks, R.drawable.routine_legs_chest_core,
            R.drawable.routine_upper_body, R.drawable.routine_strengthen_1, R.drawable.routine_strengthen_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);
        setupActionBar("Workouts");

        GridView gridView = findViewById(R.id.workout_list_grid);
        // GridImageAdapter pairs each label with the drawable at the same index.
        gridView.setAdapter(new GridImageAdapter(this, routines, images));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Intent intent = new Intent(Workouts.this, All_Workouts.class);
                // Sent as a string with the key spelled "postion", as All_Workouts reads it.
                intent.putExtra("postion", position+"");
                // For example, tapping the third cell, "Sexy legs", sends the string "2".
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces the action bar content with the custom layout. The back button finishes the screen.
     */
    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        View mCustomView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        );
        TextView mTitleTextView = mCustomView.findViewById(R.id.actionbar_title);
        ImageView backButton = mCustomView.findViewById(R.id.back_button);
        mTitleTextView.setText(title);
        actionBar.setCustomView(mCustomView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        backButton.setOnClickListener(v -> finish());
    }
}
