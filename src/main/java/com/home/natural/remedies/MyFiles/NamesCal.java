/*
 * Lets the user tick foods in a grid to build a running calorie total that is stored through
 * RemediesDbHelper, not held only in memory. onCreate loads the food rows and binds them to the
 * grid through CalorieAdapter. It also installs a click handler that ticks or unticks a row,
 * re-reads the stored total, and adds or subtracts that row's calories. The handler then shows and
 * saves the result and opens CalorieLimitDialog whenever a tick leaves the total at 3000 or more.
 * The adapter keeps each row's tick in a SparseBooleanArray so recycled cells show the right
 * state. Leaving the screen resets the stored total and shows an interstitial ad if one has
 * loaded.
 */
package com.home.natural.remedies.MyFiles;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.home.natural.remedies.data.RemediesDbHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NamesCal extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Food rows from getItemsForCalories, read by the keys name, calory and amount. This must be
     * filled before CalorieAdapter is built, because that adapter's field initializer reads
     * items.size().
     */
    ArrayList<LinkedHashMap<String, String>> items;
    ActionBar actionBar;
    /**
     * Scratch copy of the total. Each click overwrites it from the database before changing it, so
     * the stored total is the value that counts.
     */
    int totalCalories;
    RemediesDbHelper database;
    private GridView gridView;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private final String tag = NamesCal.class.getSimpleName();
    TextView titleText;
    boolean nothingChecked = true;
    TextView totalText;

    /**
     * Modal dialog without a title bar. Back presses and outside taps cannot cancel it, so only
     * its button dismisses it, and it always shows the same fixed text.
     */
    public class CalorieLimitDialog {
        public void showLimitDialog(final Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.calories_dialog);
            TextView text = dialog.findViewById(R.id.calorie_dialog);
            Button dialogButton = dialog.findViewById(R.id.btncalories_dialog);
            text.setText("Your today limit is Over.\nYour Daily limit is : 3000 Calories");
            dialogButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    class CalorieAdapter extends ArrayAdapter implements CompoundButton.OnCheckedChangeListener {
        LayoutInflater inflater;
        /**
         * Maps each position to its ticked state, and positions never set read as false. It is
         * sized up front from items, and SparseBooleanArray grows as needed.
         */
        private SparseBooleanArray checkedStates = new SparseBooleanArray(items.size());

        CalorieAdapter(Activity activity) {
            // Passes resource id 0 and no backing list. getCount, getItem and getView are
            // overridden so the grid reads items directly.
            super(activity, 0);
            this.inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            // Returns the position itself instead of the row map.
            return i;
        }

        public long getItemId(int i) {
            return 0;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Inflates only when the grid has no recycled cell to reuse. A reused cell still
                // carries the previous row's texts, tag and listener, and all of them are
                // overwritten below.
                view = this.inflater.inflate(R.layout.model, null);
            }
            CheckBox checkbox = view.findViewById(R.id.ticks);
            TextView name = view.findViewById(R.id.nameTxt);
            TextView calories = view.findViewById(R.id.caleoriesTxt);
            TextView amount = view.findViewById(R.id.amountTxt);
            name.setText(items.get(i).get("name"));
            calories.setText(items.get(i).get("calory"));
            amount.setText(items.get(i).get("amount"));
            // The tag must be set before setChecked. On a reused cell the listener from an earlier
            // bind is still attached, so setChecked may call onCheckedChanged. The fresh tag makes
            // that write go to position i with the value just read, which leaves the array
            // unchanged.
            checkbox.setTag(i);
            checkbox.setChecked(this.checkedStates.get(i, false));
            checkbox.setOnCheckedChangeListener(this);
            return view;
        }

        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Records every tick change under the position stored in the box's tag, whether it
            // comes from a tap on the box or from the grid click handler calling setChecked.
            this.checkedStates.put((Integer) compoundButton.getTag(), isChecked);
        }
    }

    /**
     * Replaces the action bar with the custom actionbar_layout. titleText and the back arrow are
     * looked up only after setCustomView, and setHeaderText relies on the titleText set here.
     */
    void setupToolbar() {
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.actionbar_layout);
        ImageView mImageView = findViewById(R.id.back_arrow_button);
        this.titleText = findViewById(R.id.mytext);
        mImageView.setOnClickListener(this);
    }

    void setHeaderText() {
        this.titleText.setText("Calories");
    }

    public void onBackPressed() {
        // Runs before finish so the stored total is reset whichever way the screen is left:
        // hardware back, or the toolbar arrow, which routes here through onClick.
        this.database.resetTotal();
        finish();
        // interstitialAd stays null until the load callback in onCreate succeeds and goes back to
        // null on failure, so an ad is shown only if one has loaded.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }
        // Slides the closing screen out to the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow_button:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_cal);
        // The completion listener is empty, and the banner and interstitial loads below start
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Reuses the banner's AdRequest. The callback arrives later, so interstitialAd may still
        // be null if back is pressed early.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(NamesCal.this.tag, loadAdError.getMessage());
                NamesCal.this.interstitialAd = null;
            }

            public void onAdLoaded(InterstitialAd interstitialAd) {
                NamesCal.this.interstitialAd = interstitialAd;
                Log.i(NamesCal.this.tag, "onAdLoaded");
            }
        });
        this.database = new RemediesDbHelper(this);
        this.gridView = findViewById(R.id.gridviewcal);
        this.totalText = findViewById(R.id.totalCalories);
        // Must run before CalorieAdapter is created, because its checkedStates initializer reads
        // items.size().
        items = this.database.getItemsForCalories();
        final CalorieAdapter adapter = new CalorieAdapter(this);
        this.gridView.setAdapter(adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the calories from the clicked cell's text, which getView filled from the
                // row's calory value. Integer.parseInt throws NumberFormatException if that text,
                // or the stored total, is not a whole number.
                TextView caloriesText = view.findViewById(R.id.caleoriesTxt);
                CheckBox checkbox = view.findViewById(R.id.ticks);
                if (!checkbox.isChecked()) {
                    // setChecked also fires the adapter's onCheckedChanged, so the tick is
                    // recorded in checkedStates for this position.
                    checkbox.setChecked(true);
                    NamesCal.this.nothingChecked = false;
                    // Starts from the stored total, not the field, so the sum carries across
                    // clicks through the database. Example: a stored 2800 plus a 250 cell gives
                    // 3050, which is shown and saved, and because it is at least 3000 it opens the
                    // limit dialog.
                    NamesCal.this.totalCalories = Integer.parseInt(NamesCal.this.database.getTotal());
                    NamesCal.this.totalCalories += Integer.parseInt(caloriesText.getText().toString());
                    NamesCal.this.totalText.setText("Total Calories :  " + NamesCal.this.totalCalories);
                    NamesCal.this.database.setTotal(NamesCal.this.totalCalories);
                    // The check is at or above 3000 and runs on every tick, so the dialog
                    // reappears for each further item ticked while the total stays there.
                    if (NamesCal.this.totalCalories >= 3000) {
                        new CalorieLimitDialog().showLimitDialog(NamesCal.this, "");
                        return;
                    }
                    return;
                }
                // Unticking reverses the add: with 3050 stored, the same 250-calorie cell brings
                // the total back to 2800. No limit check runs on this path.
                checkbox.setChecked(false);
                NamesCal.this.nothingChecked = true;
                NamesCal.this.totalCalories = Integer.parseInt(NamesCal.this.database.getTotal());
                NamesCal.this.totalCalories -= Integer.parseInt(caloriesText.getText().toString());
                NamesCal.this.totalText.setText("Total Calories :  " + NamesCal.this.totalCalories);
                NamesCal.this.database.setTotal(NamesCal.this.totalCalories);
            }
        });
        setupToolbar();
        setHeaderText();
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
    }
}
