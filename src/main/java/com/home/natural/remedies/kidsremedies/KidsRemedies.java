/*
 * Loads the rows that getRemedies returns for argument 0 and shows them in a grid through
 * ResourceImageAdapter, under a custom action bar with a title and a back button. A tap passes the
 * row's position, name, drawable name and text to Exercises_Des and plays a slide animation. Rows
 * are read back through getItemAtPosition, so the adapter must return the UserProfile for each
 * position.
 */
package com.home.natural.remedies.kidsremedies;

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

import com.home.natural.remedies.HomeWorkout.Exercises_Des;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.ResourceImageAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Grid of the kids remedies in the remedies table. Tapping one opens Exercises_Des with its name,
 * drawable name and text.
 */
public class KidsRemedies extends AppCompatActivity {
    GridView gridView;
    ResourceImageAdapter adapter;
    /**
     * Fetched once in onCreate, so the grid does not change if the table changes while the screen
     * is open.
     */
    List<UserProfile> items;
    RemediesDbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_remedies);

        dbHelper = new RemediesDbHelper(this);
        items = dbHelper.getRemedies(0);
        setupActionBar("Kids Remedies");

        gridView = findViewById(R.id.kids_remedies_grid);
        adapter = new ResourceImageAdapter(this, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(KidsRemedies.this, Exercises_Des.class);
                // Rows are UserProfile objects whose name, imageName and description fields carry the
                // title, drawable name and text for the detail screen.
                UserProfile user = (UserProfile) parent.getItemAtPosition(position);
                // The detail screen gets the grid position along with the row's own fields.
                intent.putExtra("SelectedIndex", position);
                intent.putExtra("Title", user.getName());
                intent.putExtra("ImageName", user.getImageName());
                intent.putExtra("desc", user.getDescription());
                startActivity(intent);
                // Called right after startActivity so the new screen slides in instead of using
                // the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Replaces the action bar's own title with a custom view that holds the title text and a back
     * button that closes the screen.
     */
    private void setupActionBar(String title) {
        // getSupportActionBar returns null when the theme has no action bar; this code expects one
        // to be there.
        ActionBar actionBar = getSupportActionBar();
        // Inflated with a null root because the action bar attaches it; the layout params below
        // set its size instead.
        View mCustomView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        // MATCH_PARENT in both directions with centre gravity makes the custom view fill the bar.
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
        // Turned off so the default title does not show next to the custom one.
        actionBar.setDisplayShowTitleEnabled(false);
        // The back button only calls finish, with no custom exit animation.
        backButton.setOnClickListener(v -> finish());
    }
}
