/*
 * Runs the app's home screen: a navigation drawer, a two-column grid of feature cards, a BMI
 * shortcut and a list of health articles, with a banner ad and a preloaded interstitial ad.
 * onCreate builds everything in one pass and reads two preference files: one decides whether the
 * first-run showcase is shown, the other holds when the user last rated the app. Drawer items and
 * grid taps both start other activities, while share, rate, privacy and more-apps entries hand off
 * to outside apps through intents. Pressing back with the drawer closed opens a rating dialog that
 * can send the user to the store or exit the app.
 */
package com.home.natural.remedies.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.home.natural.remedies.BMI.BmiActivity;
import com.home.natural.remedies.BeautyTips.BeautyTipsMain;
import com.home.natural.remedies.Helper.RecyclerItemClickListener;
import com.home.natural.remedies.HomeRemedies.Dashboard;
import com.home.natural.remedies.HomeWorkout.Home_Work_Out;
import com.home.natural.remedies.Mineral_Vitamis.Minerals_Vitamins_Activity;
import com.home.natural.remedies.MyFiles.NamesCal;
import com.home.natural.remedies.PedoMeter.PedoMeter;
import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Yoga.Disease_List;
import com.home.natural.remedies.adapters.ArticleAdapter;
import com.home.natural.remedies.adapters.RemedyImageAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.kidsremedies.KidsRemedies;
import com.home.natural.remedies.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainDashBoardDemo extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Four age-band labels kept as a plain array.
     */
    String[] ageGroups = {"Teenagers", "Adult", "Middle Age", "Old"};
    String selectedGender;
    String selectedCategory;
    RemediesDbHelper remedyRepository;
    List<UserProfile> primaryItems;
    List<UserProfile> secondaryItems;
    String selectedAge;
    ArrayList<Object> articles;
    /**
     * Nine drawer-style labels, including a vitamins entry that the eight-entry card arrays do not
     * have.
     */
    String[] menuTitles = {
            "Home Remedies",
            "Home Workout",
            "Yoga",
            "Water Tracker",
            "PedoMeter",
            "Calories",
            "Vitamin & Mineral",
            "Beauty Tips",
            "Kids Remedies"

    };
    LinearLayout bmiLayout;
    /**
     * Animated icons for the grid cards, read by the adapter in step with cardTitles.
     */
    int[] gifIcons = {
            R.drawable.home_remedies_gif,
            R.drawable.home_workout_gif,
            R.drawable.yoga_gif,
            R.drawable.water_tracker_gif,
            R.drawable.pedometer_gif,
            R.drawable.calories_gif,
            R.drawable.beauty_tips_gif,
            R.drawable.kids_remedies_gif

    };
    /**
     * Static dashboard images, eight entries ordered like cardTitles.
     */
    int[] dashIcons = {
            R.drawable.home_remedies_dash,
            R.drawable.home_workout_dash,
            R.drawable.yoga_dash,
            R.drawable.water_tracker_dash,
            R.drawable.pedometer_dash,
            R.drawable.calories_banner_dash,
            R.drawable.beauty_tips_dash,
            R.drawable.kids_dash


    };
    /**
     * cardTitles and gifIcons are parallel arrays of eight entries. Index i of each describes the
     * same card, and the tap switch in onCreate maps that same index to its screen. Adding,
     * removing or reordering an entry means changing all three together.
     */
    String[] cardTitles = {
            "Home Remedies",
            "Home Workout",
            "Yoga",
            "Water Tracker",
            "PedoMeter",
            "Calories",
            "Beauty Tips",
            "Kids Remedies"

    };
    RecyclerView articleList;
    SharedPreferences showcasePrefs;
    SharedPreferences.Editor prefsEditor;
    boolean showcaseDone;
    /**
     * Holds the "RateUsDate" string from the RATEUS preferences, written in dateFormat's pattern,
     * or null if no rating was ever saved.
     */
    String rateUsDate;
    SimpleDateFormat dateFormat;
    Calendar calendar;
    String todayDate;
    SharedPreferences rateUsPrefs;
    /**
     * Boxed Boolean read with a default of false, so it is never null after onCreate.
     */
    Boolean rateUsClicked;
    private DrawerLayout drawerLayout;
    private RecyclerView dashboardGrid;
    private AdView bannerAd;
    /**
     * Stays null until the load callback in onCreate succeeds, and is set back to null on failure,
     * so any use must check for null first.
     */
    private InterstitialAd interstitialAd;
    String ratingValue;
    /**
     * Whole days between the saved rating date and today, set in onCreate only when a date was
     * saved and both strings parse.
     */
    long daysSinceRate;
    TextView bmiTextView;
    RemedyImageAdapter dashboardAdapter;
    /**
     * Becomes 1 in onCreate when a saved rating date exists, and stays 0 otherwise.
     */
    int hasRateDate = 0;
    String[] dashTitles;
    int[] gifIconIds;
    int selectedIndex = 0;
    private final String TAG = MainDashBoardDemo.class.getSimpleName();

    /**
     * Field initializers run before this body, so both arrays already exist here; the assignments
     * share the same array objects rather than copying them.
     */
    public MainDashBoardDemo() {
        dashTitles = cardTitles;
        gifIconIds = gifIcons;
    }


    /**
     * Builds the exit/rating dialog from a custom layout. Its three controls are the rating bar, a
     * more-apps link and an exit button, and each of them ends the dialog in its own way.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainDashBoardDemo.this);
        View rateView = LayoutInflater.from(MainDashBoardDemo.this).inflate(R.layout.exist_layout, null);
        builder.setView(rateView);
        final AlertDialog dialog = builder.create();

        TextView tobeRate = rateView.findViewById(R.id.textTobeShow);
        TextView moretv = rateView.findViewById(R.id.moreBTN);
        TextView posBTN = rateView.findViewById(R.id.positiveBTN);
        RatingBar customRateBar = rateView.findViewById(R.id.ratebar);
        CardView rateLayout = rateView.findViewById(R.id.rateusDialoglayout);
        CardView afterRateUslayout = rateView.findViewById(R.id.afterRateusLayout);
        // Fires on every change the user makes to the bar, so the first tap already counts as the
        // rating.
        customRateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ratingValue = String.valueOf(v);
                // String.valueOf of a float gives "5.0" or "4.0" for whole stars, so only exact 4-
                // or 5-star ratings open the store listing; a half-star value such as 4.5 becomes
                // "4.5" and falls to the thank-you branch.
                if (ratingValue.equals("5.0")) {
                    rateApp();
                    Toast.makeText(MainDashBoardDemo.this, "↓↓ Scroll Down For 5 Star Rating ↓↓", Toast.LENGTH_LONG).show();
                } else if (ratingValue.equals("4.0")) {
                    rateApp();
                    Toast.makeText(MainDashBoardDemo.this, "↓↓ Scroll Down For 5 Star Rating ↓↓", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(MainDashBoardDemo.this, "Thank You For Rating Us", Toast.LENGTH_SHORT).show();

                }
                // Whatever the rating, the dialog closes and today's date plus the clicked flag
                // are saved, using dateFormat and calendar, which onCreate must set up before this
                // dialog can be shown.
                dialog.dismiss();
                todayDate = dateFormat.format(calendar.getTime());
                prefsEditor = rateUsPrefs.edit();
                prefsEditor.putString("RateUsDate", todayDate);
                prefsEditor.putBoolean("RateUsClick", true);
                prefsEditor.commit();
            }
        });

        // Opens the developer's store page and then closes the dialog.
        moretv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeveloperPage();
                dialog.dismiss();
            }
        });

        // Leaves the app instead of dismissing the dialog: on API 16 and later it finishes every
        // activity in this task and moves the task to the back, and on older versions it finishes
        // only this activity.
        posBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                    moveTaskToBack(true);
                } else {
                    finish();
                }

            }
        });
        dialog.show();
    }


    /**
     * Tries the store app's market URI first. Without a store app, startActivity throws
     * ActivityNotFoundException and the catch opens the same listing as a web page instead.
     */
    private void rateApp() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void openDeveloperPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
        startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
        startActivity(intent);
    }

    /**
     * Sends a plain-text link to this app's store listing through the system chooser, so the user
     * picks the target app; the subject is a fixed placeholder string.
     */
    private void shareApp() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;
        String shareSubject = "Subject/Title";
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Choose sharing method"));

    }

    /**
     * The 200 ms delay gives the grid time to lay out, because getChildAt(0) returns null before
     * the first child exists; if it still has none, the showcase points at the grid itself. The
     * STATUS flag is written right away, before the runnable runs, so finishing within the delay
     * still marks the showcase as done.
     */
    private void showShowcase() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = dashboardGrid.getChildAt(0);
                ViewTarget buttonViewTarget = new ViewTarget(view != null ? view : dashboardGrid);

                new ShowcaseView.Builder(MainDashBoardDemo.this, true)
                        .setTarget(buttonViewTarget)
                        .setContentTitle("Home Remedies")
                        .setContentText(" You Can Find in Your Kitchen")
                        .setStyle(R.style.CustomShowcaseTheme3)
                        .build();
            }
        }, 200);

        prefsEditor = showcasePrefs.edit();
        prefsEditor.putBoolean("STATUS", true);
        prefsEditor.commit();
    }

    /**
     * Feature ids pick an activity class and fall through to one startActivity call at the end.
     * Link-style ids act at once and return early, and so do unknown ids. Every path closes the
     * drawer and returns true, so the selection is always reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();
        Intent intent;
        if (id == R.id.homeremedies) {
            intent = new Intent(this, Dashboard.class);

        } else if (id == R.id.homeworkout) {
            intent = new Intent(this, Home_Work_Out.class);

        } else if (id == R.id.yoga) {
            intent = new Intent(this, Disease_List.class);

        } else if (id == R.id.watertracker) {
            intent = new Intent(this, WaterMainActivity.class);

        } else if (id == R.id.pedometer) {
            intent = new Intent(this, PedoMeter.class);

        } else if (id == R.id.nav_beautyTips) {
            intent = new Intent(this, BeautyTipsMain.class);


        } else if (id == R.id.nav_kids_remedies) {
            intent = new Intent(this, KidsRemedies.class);

        } else if (id == R.id.calories) {
            intent = new Intent(this, NamesCal.class);
        } else if (id == R.id.vitaminandmineral) {
            intent = new Intent(this, Minerals_Vitamins_Activity.class);
        } else if (id == R.id.bmi) {
            intent = new Intent(this, BmiActivity.class);
        } else if (id == R.id.nav_privacy_policies) {
            openPrivacyPolicy();
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_share) {
            shareApp();
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        } else if (id == R.id.nav_rate) {
            rateApp();
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        } else {
            // Any id not matched above reaches here; only more-apps does anything, and the others
            // just close the drawer.
            if (id == R.id.nav_more_apps) {
                openDeveloperPage();
            }
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        }
        startActivity(intent);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The first back press with the drawer open only closes it. With the drawer closed, back never
     * finishes directly and always opens the rating dialog, whose exit button is the way out.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showRateDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    /**
     * The id is read but not used, so every item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * setContentView has to run first, because every findViewById below depends on the inflated
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Starts the Mobile Ads SDK with an empty completion callback; ad requests are made
        // straight after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        //Banner
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // One AdRequest serves both the banner and the interstitial load below, and the
        // interstitial's result arrives later through the callback that sets the interstitialAd
        // field.
        bannerAd.loadAd(adRequest);

        //Interstitial
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                    }
                });

        //Testing Mediation Adapters, in debuggable builds only
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // FLAG_DEBUGGABLE is set only for debuggable builds, so release builds never open the
            // mediation test suite.
            MediationTestSuite.launch(MainDashBoardDemo.this);
        }

        remedyRepository = new RemediesDbHelper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // STATUS is false until showShowcase writes true, so the showcase appears only on the
        // first launch.
        showcasePrefs = getSharedPreferences("SHOWCASE", Context.MODE_PRIVATE);
        showcaseDone = showcasePrefs.getBoolean("STATUS", false);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        bmiLayout = findViewById(R.id.bmiMainLayout);
        bmiTextView = findViewById(R.id.text_bmi);
        dashboardGrid = findViewById(R.id.gridViewDashBoard);


        articleList = findViewById(R.id.article_recyclerview);


        // The rating dialog writes both keys read here, and the date is stored in the same
        // "dd/MMMM/yyyy" English pattern built just below, which the parse step depends on.
        rateUsPrefs = getSharedPreferences("RATEUS", Context.MODE_PRIVATE);
        rateUsClicked = rateUsPrefs.getBoolean("RateUsClick", false);
        rateUsDate = rateUsPrefs.getString("RateUsDate", null);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("dd/MMMM/yyyy", Locale.ENGLISH);


        if (rateUsDate != null) {
            hasRateDate = 1;
            // Formatting now and parsing it back cuts the time to midnight, so the difference
            // counts whole calendar days; for example, a rating two days ago gives 172,800,000 ms,
            // which converts to 2.
            String tDate = dateFormat.format(calendar.getTime());
            Date oldDate = null;
            try {
                oldDate = dateFormat.parse(rateUsDate);
                Date currentDate = dateFormat.parse(tDate);
                long diff = currentDate.getTime() - oldDate.getTime();
                System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                // TimeUnit conversion truncates toward zero, and if either parse throws, the value
                // keeps its previous value (0 by default).
                daysSinceRate = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            } catch (android.net.ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

        }

        articles = remedyRepository.getHealthArticles();

        // The try/catch keeps an error in building the showcase from stopping the rest of
        // onCreate.
        if (!showcaseDone) {
            try {
                showShowcase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final ImageView bmiIcon = findViewById(R.id.bmi_iconShow);
        // Glide loads the BMI icon into a custom target and sets the drawable by hand, caching on
        // disk with DiskCacheStrategy.ALL.
        Glide.with(this).load(R.drawable.bmi_icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                bmiIcon.setImageDrawable(resource);
            }
        });

        // selectedGender, selectedAge and selectedCategory are never assigned in this class, so
        // these queries receive null for them.
        primaryItems = remedyRepository.getTips(selectedGender, selectedAge);
        secondaryItems = remedyRepository.getGoalTips(selectedCategory);

        bmiTextView.setText("Know Your BMI ");
        // The whole BMI row is clickable and opens the same screen as the drawer's BMI entry.
        bmiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainDashBoardDemo.this, BmiActivity.class);
                startActivity(intent);
            }
        });


        // The adapter gets the same cardTitles and gifIcons arrays, so the grid position equals
        // the array index used by the tap switch below.
        dashboardAdapter = new RemedyImageAdapter(this, cardTitles, gifIcons);
        // Two columns lay the eight cards out in four rows.
        dashboardGrid.setLayoutManager(new GridLayoutManager(this, 2));
        articleList.setNestedScrollingEnabled(false);
        dashboardGrid.setAdapter(dashboardAdapter);

        // Navigation happens on a tap; the long-press handler is empty.
        // Positions outside 0 to 7 do nothing.
        dashboardGrid.addOnItemTouchListener(new RecyclerItemClickListener(this, dashboardGrid, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, final int position) {
                Log.i("CLICKED_POS", ":: " + position + " ::");
                Intent intent;
                // Each case starts the screen matching cardTitles at that index; for example,
                // position 5, "Calories", opens NamesCal, and position 6 opens the beauty-tips
                // screen even though the drawer lists vitamins before it.
                switch (position) {

                    case 0:
                        intent = new Intent(MainDashBoardDemo.this, Dashboard.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(MainDashBoardDemo.this, Home_Work_Out.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(MainDashBoardDemo.this, Disease_List.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(MainDashBoardDemo.this, WaterMainActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(MainDashBoardDemo.this, PedoMeter.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(MainDashBoardDemo.this, NamesCal.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(MainDashBoardDemo.this, BeautyTipsMain.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(MainDashBoardDemo.this, KidsRemedies.class);
                        startActivity(intent);
                        break;

                }

            }
        }));

        // The article list is a vertical list fed by the getHealthArticles result loaded earlier;
        // nested scrolling is off so it scrolls with the page around it instead of by itself.
        articleList.setLayoutManager(new LinearLayoutManager(this));
        articleList.setAdapter(new ArticleAdapter(this, articles));
    }
}
