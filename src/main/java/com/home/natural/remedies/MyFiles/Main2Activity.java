/*
 * Main home screen: it sets up a navigation drawer and a grid of cards that start the app's
 * feature activities, and it shows a banner ad. It reads the stored user profile to choose age-
 * and gender-specific tips for a ViewPager and to show the saved BMI, and it listens on a realtime
 * database node for pager items. onCreate must run before onBackPressed, the dialogs and
 * onDestroy, because it assigns the preferences, date format, calendar, database references and
 * listener those methods use. On back press it picks a rating dialog or an exit dialog from a rate
 * date stored in the RATEUS preferences. A local broadcast receiver is registered in onResume and
 * unregistered in onPause.
 */
package com.home.natural.remedies.MyFiles;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.home.natural.remedies.BMI.BmiActivity;
import com.home.natural.remedies.BeautyTips.BeautyTipsMain;
import com.home.natural.remedies.HomeRemedies.Dashboard;
import com.home.natural.remedies.HomeWorkout.Home_Work_Out;
import com.home.natural.remedies.Mineral_Vitamis.Minerals_Vitamins_Activity;
import com.home.natural.remedies.PedoMeter.PedoMeter;
import com.home.natural.remedies.PushNotification.NotificationUtils;
import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Yoga.Disease_List;
import com.home.natural.remedies.adapters.TipsPagerAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.kidsremedies.KidsRemedies;
import com.home.natural.remedies.model.UserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own navigation listener, so every drawer menu click arrives in
 * onNavigationItemSelected.
 */
public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private AdView adView;
    //    VIEW
    CardView cardHomeRemedies;
    CardView cardWorkout;
    CardView cardThree;
    CardView cardWater;
    CardView cardYoga;
    CardView cardPedometer;
    CardView cardCalories;
    CardView cardVitamins;
    CardView cardBeautyTips;
    CardView cardKidsRemedies;
    LinearLayout bmiLayout;
    String lastRateDate;
    /**
     * Set to 1 in onCreate only when a rate date is stored; while it is 0, onBackPressed always
     * shows the rating dialog.
     */
    int hasRated=0;
    /**
     * Assigned in onCreate with the pattern dd/MMMM/yyyy in English. It both writes the rate date
     * and parses it back, so changing the pattern would make dates stored earlier fail to parse.
     */
    SimpleDateFormat dateFormat;
    Calendar calendar;
    String todayDate;
    SharedPreferences rateUsPrefs;
    SharedPreferences.Editor prefsEditor;
    Boolean rateUsClicked;
    //  END
    SharedPreferences userPrefs;
    String userName;
    String userAge;
    String userGender;
    int ageGroupPos;
    String ageGroup;
    TextView bmiText;
    /**
     * Reads 0 when no BMI has been saved yet.
     */
    float bmiResult;
    String bmiInterpretation;
    //    Sliding Pager
    ViewPager viewPager;
    TipsPagerAdapter pagerAdapter;
    //    Tips Data
    List<UserProfile> pagerData;
    /**
     * Indexed by the stored UserAgePos, which must stay within 0 to 3 or the lookup in onCreate
     * throws.
     */
    String[] ageGroups = {"Teenagers", "Adult", "Middle Age", "Old"};
    //Others
    RemediesDbHelper dataHelper;
    private BroadcastReceiver registrationReceiver;
    private FirebaseDatabase database;
    SharedPreferences ratingPrefs;
    String ratingText;
    //    Firebase Database.
    private DatabaseReference rootRef,remediesRef;
    private ValueEventListener pagerListener;
    ArrayList<String> pagerItems;

    /**
     * Gets the default database instance at construction, so onCreate can derive rootRef from it.
     */
    public Main2Activity() {
        database=FirebaseDatabase.getInstance();
    }
    /**
     * Whole days from the stored rate date to today, computed once in onCreate. It stays 0 when no
     * date is stored or parsing fails.
     */
    long daysSinceRated;
    Boolean enabled=true;
    /**
     * Inflates the shared exit layout and leaves the rating card as the layout defines it.
     * Choosing a rating stores today's date and a clicked flag in RATEUS. On the next launch that
     * sets hasRated and starts the seven-day count again.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //        Get Layout for dialog
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.exist_layout, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        //        Get VIEW IN dialog
        final TextView view = dialogView.findViewById(R.id.textTobeShow);
        final TextView moreButton = dialogView.findViewById(R.id.moreBTN);
        final TextView positiveButton = dialogView.findViewById(R.id.positiveBTN);
        RatingBar ratingBar = dialogView.findViewById(R.id.ratebar);
        final CardView rateLayout = dialogView.findViewById(R.id.rateusDialoglayout);
        final CardView afterRateLayout = dialogView.findViewById(R.id.afterRateusLayout);




        // Runs on every rating change. The float is turned into a string and compared, so 4 gives
        // "4.0" and opens the store listing. 3.5 gives "3.5" and shows only the thank-you toast.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
               ratingText=String.valueOf(rating);
               Toast toast;
                if (ratingText.equals("5.0")||ratingText.equals("4.0")){
                    final String packageName=getPackageName();
                    try {
                        // The market scheme targets an installed store app. If no activity can
                        // handle it, the catch opens the web listing for the same package instead.
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));

                    }
                    toast= Toast.makeText(Main2Activity.this, "\u2193\u2193 Scroll Down For 5 Star Rating \u2193\u2193", Toast.LENGTH_LONG);
                }
                else {
                    toast = Toast.makeText(Main2Activity.this, "Thank You For Rating Us", Toast.LENGTH_SHORT);
                }
                toast.show();

                // Closes the dialog before the date is saved, so one rating change records a
                // single date.
                dialog.dismiss();

                // Written in the same dd/MMMM/yyyy form that onCreate parses back. commit writes
                // synchronously, so the value is on disk before the activity can be finished.
                todayDate=dateFormat.format(calendar.getTime());
                prefsEditor=rateUsPrefs.edit();
                prefsEditor.putString("RateUsDate",todayDate);
                prefsEditor.putBoolean("RateUsClick",true);
                prefsEditor.commit();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer page in a viewer and then closes the dialog.
                openDeveloperPage();
                dialog.dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and the ones below it in the task, and
                // moveTaskToBack then sends the task to the background.
                finishAffinity();
                moveTaskToBack(true);
            }
        });
        dialog.show();
    }
    /**
     * Reuses the rating dialog's layout but hides the rating card and shows the after-rate card.
     * The buttons are looked up by their 1-suffixed ids, which belong to that visible card.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //        Get Layout for dialog
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.exist_layout, null);
        builder.setView(dialogView);
        final Dialog dialog = builder.create();

        //        Get VIEW IN dialog
        final TextView view = dialogView.findViewById(R.id.textTobeShow);
        final TextView moreButton = dialogView.findViewById(R.id.moreBTN1);
        final TextView positiveButton = dialogView.findViewById(R.id.positiveBTN1);
        final CardView rateLayout = dialogView.findViewById(R.id.rateusDialoglayout);
        final CardView afterRateLayout = dialogView.findViewById(R.id.afterRateusLayout);
        rateLayout.setVisibility(View.GONE);
        afterRateLayout.setVisibility(View.VISIBLE);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike in the rating dialog, the dialog stays open after the developer page is
                // started.
                openDeveloperPage();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
                moveTaskToBack(true);
            }
        });

        dialog.show();
    }

    /**
     * Opens this package's store listing, falling back from the market scheme to the web URL when
     * no app handles the first intent.
     */
    private void openPlayStore(){
        final String packageName=getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));

        }
    }

    /**
     * Opens the fixed developer listing URL with ACTION_VIEW.
     */
    private void openDeveloperPage(){
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
    }

    /**
     * Shares the web store link for this package as plain text through a system chooser, so the
     * user picks the target app.
     */
    private void shareApp(){
        final String packageName=getPackageName();
        String shareBody ="https://play.google.com/store/apps/details?id="+packageName;
        Intent shareIntent =new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Choose sharing method"));
    }


    /**
     * Maps the clicked menu id to an activity or an action. An id with no matching branch does
     * nothing, but the drawer is still closed.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.homeremedies) {
            intent=new Intent(this, Dashboard.class);
            startActivity(intent);
        } else if (id == R.id.homeworkout) {
            intent=new Intent(this,Home_Work_Out.class);
            startActivity(intent);

        } else if (id == R.id.yoga) {
            intent=new Intent(this,Disease_List.class);
            startActivity(intent);

        } else if (id == R.id.watertracker) {
            intent=new Intent(this,WaterMainActivity.class);
            startActivity(intent);

        } else if (id == R.id.pedometer) {
            intent=new Intent(this,PedoMeter.class);
            startActivity(intent);

        }else if (id==R.id.nav_beautyTips){
            intent=new Intent(this,BeautyTipsMain.class);
            startActivity(intent);
        }else if (id==R.id.nav_kids_remedies){
            intent=new Intent(this, KidsRemedies.class);
            startActivity(intent);

        } else if (id==R.id.calories){
            intent=new Intent(this,NamesCal .class);
            startActivity(intent);
        }else if (id== R.id.vitaminandmineral){
            intent=new Intent(this,Minerals_Vitamins_Activity.class);
            startActivity(intent);
        }else if (id==R.id.bmi){
            intent=new Intent(this,BmiActivity.class);
            startActivity(intent);
        }else if (id==R.id.nav_share){
            shareApp();
        }else if (id==R.id.nav_rate){
            openPlayStore();
        }else if (id==R.id.nav_more_apps){
            openDeveloperPage();

        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }
    /**
     * Needs remediesRef and pagerItems to be set first; onCreate assigns both before calling this.
     * The listener stays attached until onDestroy removes it, so each change to the node fires
     * onDataChange again.
     */
    void subscribePagerData(){
        /*Using Firebase Getting Pager Items from Firebase Realtime Database.*/
        pagerListener = remediesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Shows the database error message for a failed or denied read.
                Toast.makeText(Main2Activity.this, "Pager failed: "+databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared before refilling so each snapshot replaces the list instead of appending
                // duplicates. Every child value goes through String.valueOf, so a null value
                // becomes "null".
                pagerItems.clear();
                for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
                    pagerItems.add(String.valueOf(postSnapShot.getValue()));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press and is only closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The rating dialog shows when no date was ever stored, or when more than seven days
            // have passed. For example, 8 days gives 8 > 7 and the rating dialog, while 7 days
            // falls through to the exit dialog.
            if (hasRated==0 || daysSinceRated>7){
                showRateDialog();
                return;
            }
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle links the toolbar icon to the drawer, and syncState draws the icon to match
        // the drawer's current state.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        /*
        Facebook Audience Network Ads Banner
         */
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The ad view is placed in its container before loadAd, so a loaded banner has somewhere
        // to appear.
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        dataHelper = new RemediesDbHelper(this);
        cardHomeRemedies=findViewById(R.id.card1);
        cardWorkout=findViewById(R.id.card2);
        cardThree=findViewById(R.id.card3);
        cardWater=findViewById(R.id.card4);
        cardYoga=findViewById(R.id.card5);
        cardPedometer=findViewById(R.id.card6);
        cardCalories=findViewById(R.id.card7);
        cardVitamins=findViewById(R.id.card8);
        cardBeautyTips=findViewById(R.id.card9);
        cardKidsRemedies=findViewById(R.id.card10);
        bmiLayout = findViewById(R.id.bmiMainLayout);

        /*
        Sliding pager Veriabel
         */
        viewPager=findViewById(R.id.viewpager);
        // UserDetails holds the saved profile. Strings read null and numbers read 0 when a key has
        // never been written.
        userPrefs=getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        userName=userPrefs.getString("User_Name",null);
        userAge=userPrefs.getString("User_Age",null);
        userGender=userPrefs.getString("User_Gender",null);
        ageGroupPos=userPrefs.getInt("UserAgePos", 0);
        bmiResult=userPrefs.getFloat("BMIRESULT", 0);
        bmiInterpretation=userPrefs.getString("BMI_INTERPRETATION", null);
        // For example, a stored position of 2 selects "Middle Age", and position 0 (the default)
        // selects "Teenagers".
        ageGroup=ageGroups[ageGroupPos];
        // Tips come from the local database, filtered by age group and gender. The gender may be
        // null when no profile is saved.
        pagerData=dataHelper.getTips(ageGroup, userGender);
        pagerAdapter =new TipsPagerAdapter(pagerData,this, viewPager, 1);
        viewPager.setAdapter(pagerAdapter);


        bmiText=findViewById(R.id.text_bmi);
        // String concatenation prints a missing interpretation as "null". With nothing saved the
        // text reads "Your BMI 0.0", a newline, then "null".
        bmiText.setText("Your BMI "+bmiResult+"\n"+bmiInterpretation);

        bmiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bmiIntent=new Intent(Main2Activity.this,BmiActivity.class);
                startActivity(bmiIntent);
            }
        });
        // Each card listener starts its activity on top of this one without finishing it, so back
        // returns here.
        cardHomeRemedies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeRemediesIntent=new Intent(Main2Activity.this,Dashboard.class);
                startActivity(homeRemediesIntent);

            }
        });
        cardWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent waterIntent=new Intent(Main2Activity.this,WaterMainActivity.class);
                startActivity(waterIntent);
            }
        });
        cardWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeWorkoutIntent=new Intent(Main2Activity.this,Home_Work_Out.class);
                startActivity(homeWorkoutIntent);
            }
        });
        cardYoga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent yogaIntent=new Intent(Main2Activity.this,Disease_List.class);
                startActivity(yogaIntent);
            }
        });
        cardCalories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent caloriesIntent=new Intent(Main2Activity.this,NamesCal.class);
                startActivity(caloriesIntent);
            }
        });
        cardVitamins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mineral_Vitamins=new Intent(Main2Activity.this,Minerals_Vitamins_Activity.class);
                startActivity(mineral_Vitamins);
            }
        });
        cardPedometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pedoIntent=new Intent(Main2Activity.this,PedoMeter.class);
                startActivity(pedoIntent);
            }
        });
        cardBeautyTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent beautyIntent=new Intent(Main2Activity.this,BeautyTipsMain.class);
                startActivity(beautyIntent);
            }
        });
        cardKidsRemedies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent kidsIntent=new Intent(Main2Activity.this, KidsRemedies.class);
                startActivity(kidsIntent);
            }
        });

        ratingPrefs=getSharedPreferences("RATING",MODE_PRIVATE);
        // Must exist before subscribePagerData, because the data callback clears and fills this
        // list.
        pagerItems = new ArrayList<>();
        // Find the PagerData node
        rootRef=database.getReference();
        remediesRef=rootRef.child("remedies_parent");
        rateUsPrefs=getSharedPreferences("RATEUS",MODE_PRIVATE);
        // Read here but not used elsewhere in this class; whether a rating happened is taken from
        // lastRateDate below.
        rateUsClicked=rateUsPrefs.getBoolean("RateUsClick",false);
        lastRateDate=rateUsPrefs.getString("RateUsDate",null);

        calendar=Calendar.getInstance();
        dateFormat=new SimpleDateFormat("dd/MMMM/yyyy", Locale.ENGLISH);
        // Both dates are reduced to the dd/MMMM/yyyy form, which drops the time of day. The
        // difference is then measured from midnight to midnight, so a rating made ten days ago
        // gives daysSinceRated 10.
        if (lastRateDate!=null){
            // Set as soon as a date string exists, even if parsing it fails below.
            hasRated=1;
            String nowDate=dateFormat.format(calendar.getTime());

            try {
                Date rateDate=dateFormat.parse(lastRateDate);
                Date today=dateFormat.parse(nowDate);
                // TimeUnit.convert truncates the millisecond difference toward zero when it turns
                // it into days.
                long diff=today.getTime()-rateDate.getTime();
                System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                daysSinceRated=TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

        }

        // Runs after remediesRef and pagerItems are assigned above, which the listener depends on.
        subscribePagerData();
        // For the registrationComplete action it subscribes this device to the "global" messaging
        // topic. For pushNotification it reads the message extra from the intent.
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");
                }
            }
        };



    }

    @Override
    protected void onDestroy() {
        // Detaches the listener attached in subscribePagerData, so database updates no longer call
        // into this destroyed activity.
        remediesRef.removeEventListener(pagerListener);
        // Releases the banner's resources before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Matches the registration in onResume, so broadcasts reach the receiver only while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                new IntentFilter("pushNotification"));
        // Clears the app's shown notifications each time this screen comes to the foreground.
        NotificationUtils.clearNotifications(getApplicationContext());
    }
}
