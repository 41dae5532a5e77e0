/*
 * Shows a grid of exercises read from RemediesDbHelper and opens Exercises_Des for the tapped one.
 * onCreate calls the overridable getExercises and getScreenTitle, so a subclass changes only the
 * query and the title. The list is read once, before the helper is closed, and from then on the
 * adapter works from that list in memory.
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
import com.home.natural.remedies.adapters.ResourceImageAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Grid of the warm-up exercises. Tapping one opens Exercises_Des for it. Stretching_Workout
 * shows the stretching exercises the same way.
 */
public class Warm_Up_Workout extends AppCompatActivity {
    GridView gridView;
    ResourceImageAdapter adapter;
    List<UserProfile> items;
    RemediesDbHelper dbHelper;
    /**
     * Not assigned anywhere in this class, so it is 0 when the query runs here.
     */
    int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);

        dbHelper = new RemediesDbHelper(this);
        // getExercises must run before close(), because the hook uses dbHelper and the helper is
        // closed on the next line.
        items = getExercises();
        dbHelper.close();
        setupActionBar(getScreenTitle());

        gridView = findViewById(R.id.workout_list_grid);
        adapter = new ResourceImageAdapter(this, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Intent intent = new Intent(Warm_Up_Workout.this, Exercises_Des.class);
                // The same extras as All_Exercises sends: the row's name, drawable name and
                // description.
                UserProfile user = (UserProfile) parent.getItemAtPosition(position);
                // The grid position equals the index into items, because the adapter is built from
                // that same list.
                intent.putExtra("SelectedIndex", position);
                intent.putExtra("Title", user.getName());
                intent.putExtra("ImageName", user.getImageName());
                intent.putExtra("desc", user.getDescription());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Called from onCreate while dbHelper is still open; an override must finish its query there,
     * since the helper is closed straight after.
     */
    List<UserProfile> getExercises() {
        return dbHelper.getWarmUpExercises(categoryId);
    }

    String getScreenTitle() {
        return "Warm-up";
    }

    /**
     * Replaces the action bar content with the custom layout. The back button finishes the screen.
     */
    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        // Inflated with a null parent, so the layout's root params are dropped; the explicit
        // params below fill the bar and centre the view.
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
