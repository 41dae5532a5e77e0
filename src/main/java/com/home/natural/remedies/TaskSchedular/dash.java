/*
 * Shows the stored medicines with their alarm dates and times, and a stop dialog when opened from
 * the alarm notification. onCreate and onResume each load the rows from RemediesDbHelper into
 * medicines and bind them with a SimpleAdapter whose getView condenses each row's
 * newline-separated "date time" entries. A tap on a row opens Edit_Details with that row's data.
 * The collapsing app bar's offset, taken as a fraction of its scroll range, fades the large title
 * block and the toolbar title and sets the top padding of the list and the empty-state text. The
 * stop dialog acts on the ring player held in AlarmReceiver's static field.
 */
package com.home.natural.remedies.TaskSchedular;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Medicine list screen; the collapsing app bar reports its offset through onOffsetChanged().
 */
public class dash extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    RemediesDbHelper db;
    ListView list;
    SimpleAdapter adapter;
    /**
     * Paired by position: "index" fills R.id.srno, "name" fills R.id.medicine, and so on, so both
     * arrays must keep the same length and order.
     */
    String from[]={"index","name","desc","alarmtime"};
    int to[]={R.id.srno,R.id.medicine,R.id.desc,R.id.alarmtime};

    TextView title;

    /**
     * One map per database row; getView and the click listeners read its "name", "desc" and
     * "alarmtime" keys by list position.
     */
    ArrayList<HashMap<String,String>> medicines=new ArrayList<>();

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private LinearLayout titleLayout;
    private AppBarLayout appBar;

    /**
     * These flags record the last fade target, so each threshold crossing runs one animation
     * rather than one per offset callback.
     */
    private boolean toolbarTitleVisible =false;
    private boolean titleLayoutVisible=true;

    private void initViews() {
        toolbar=findViewById(R.id.main_toolbar);
        toolbarTitle=findViewById(R.id.main_textview_title);
        titleLayout=findViewById(R.id.main_linearlayout_title);
        appBar=findViewById(R.id.main_appbar);

        toolbarTitle.setVisibility(View.GONE);
        // The toolbar becomes the action bar with its default title hidden; the screen shows its
        // own title views instead.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void updateTitleLayout(float percentage)
    {
        // Fades the large title block out once the app bar is 30% collapsed and back in below
        // that; a 300 px range at offset -120 gives 0.4, so it fades out.
        if (percentage >= 0.3F)
        {
            if (titleLayoutVisible)
            {
                fadeView(titleLayout, 200L, View.INVISIBLE);
                titleLayoutVisible = false;
            }
        }
        else if (!titleLayoutVisible)
        {
            fadeView(titleLayout, 200L, View.VISIBLE);
            titleLayoutVisible = true;
        }
    }

    private void updateToolbarTitle(float percentage)
    {
        // At 90% collapse the toolbar title fades in. The empty-state text, and the list when that
        // text is GONE, get a top padding of the toolbar height plus 4 px so they start below the
        // toolbar. Below 90% the padding is reset. This needs title and list, which onCreate sets.
        if (percentage >= 0.9F)
        {
            if(!toolbarTitleVisible)
            {
                fadeView(toolbarTitle, 200L, View.VISIBLE);
                toolbarTitleVisible = true;
                title.setPadding(0,toolbar.getHeight()+4,0,0);
                if(title.getVisibility()== View.GONE)
                {
                    list.setPadding(0,toolbar.getHeight()+4,0,0);
                }
                toolbarTitle.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            if(toolbarTitleVisible)
            {
                fadeView(toolbarTitle, 200L, View.INVISIBLE);
                toolbarTitleVisible = false;
            }
            if(title.getVisibility()== View.GONE)
            {
                list.setPadding(0,0,0,0);
            }
            title.setPadding(0,0,0,0);
            toolbarTitle.setVisibility(View.GONE);
        }
    }
    public static void fadeView(final View view, long duration, int visibility)
    {
        AlphaAnimation alphaAnimation;
        if(visibility ==View.VISIBLE)
        {
            alphaAnimation=new AlphaAnimation(0.0F,1.0F);
        }
        else {
            alphaAnimation=new AlphaAnimation(1.0F,0.0F);
        }
        alphaAnimation.setDuration(duration);
        // The visibility argument only picks the direction, and the view's visibility property is
        // never changed here; setFillAfter keeps the final alpha, so a faded view stays
        // transparent.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // verticalOffset is 0 when fully expanded and negative while collapsing, so this yields 0
        // to 1. With a range of 400, offset -360 gives 0.9 and both thresholds are met. A zero
        // range gives NaN, which both updates treat as expanded.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        updateTitleLayout(percentage);
        updateToolbarTitle(percentage);
    }


    public void showStopDialog(String name,String desc,String date){
        AlertDialog.Builder builder = new AlertDialog.Builder(dash.this);
        builder.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                AlarmReceiver alarmReceiver=new AlarmReceiver();
                // This is the static player shared with AlarmReceiver, so the button stops
                // whatever alarm is ringing, if any.
                if(alarmReceiver.alarmPlayer != null) {
                    alarmReceiver.alarmPlayer.stop();
                    alarmReceiver.alarmPlayer.stop();
                }
            }
        });

        AlertDialog dialog = builder.create();
        View dialogView = getLayoutInflater().inflate(R.layout.stop_dialog,null);

        ImageView medImage = dialogView.findViewById(R.id.medimage);
        TextView medName = dialogView.findViewById(R.id.medname);
        TextView medDesc = dialogView.findViewById(R.id.meddesc);
        TextView medTime = dialogView.findViewById(R.id.medtime);

        medName.setText(name);
        medDesc.setText(desc);
        medTime.setText("Time : "+date);
        // The picture is read from the Medicine folder in external storage, named after the
        // medicine; if decoding fails the bitmap is null and the image stays empty.
        medImage.setImageBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Medicine/"+name+".jpg"));


        dialog.setView(dialogView);
        // The title feature has to be removed before show() adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();}

    @Override
    public void onBackPressed() {
        // Sends the task to the background and, from API 16 on, also finishes every activity in
        // this task's affinity.
        moveTaskToBack(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        // Opened from its own launcher entry, possibly before Splash has copied the database.
        new HomeRemediesDatabaseHelper(this);
        db=new RemediesDbHelper(this);

        initViews();
        appBar.addOnOffsetChangedListener(this);
        // A duration of 0 hides the toolbar title at once, matching toolbarTitleVisible starting
        // as false.
        fadeView(toolbarTitle, 0L, View.INVISIBLE);


        // Tint the background of the window title bar, if there is one
        final int _temp_color = Color.parseColor("#84c1ff");
        Window _window = getWindow();
        View window_view = _window.findViewById(android.R.id.title);
        if(window_view != null){
            final ViewParent parent_view = window_view.getParent();
            if(parent_view != null && parent_view instanceof View) {
                final View screenTitle = (View) parent_view;
                screenTitle.setBackgroundColor(_temp_color);
            }
        }


        // The notification built by AlarmReceiver sets "stop"; a launch without that extra skips
        // the dialog.
        if(getIntent().getStringExtra("stop")!=null)
        {
            showStopDialog(getIntent().getStringExtra("name"),getIntent().getStringExtra("desc"),getIntent().getStringExtra("date"));
        }


        title=findViewById(R.id.title);
        list =findViewById(R.id.list);


        medicines=db.getMedicines();

        // With no rows only the empty-state text shows and no adapter is set here; onResume, which
        // follows onCreate, rebuilds the list either way.
        if(medicines.size()==0)
        {
            title.setVisibility(View.VISIBLE);
        }
        else {
            title.setVisibility(View.GONE);
            adapter = new SimpleAdapter(dash.this, medicines, R.layout.medicine_item, from, to) {
                @Override
                public View getView(final int pos, View convertView, ViewGroup parent) {
                    View v = super.getView(pos, convertView, parent);
                    ImageView im = v.findViewById(R.id.alimg);
                    ImageView del = v.findViewById(R.id.delete);
                    TextView alarmTime=v.findViewById(R.id.alarmtime);
                    im.setImageBitmap(BitmapFactory.decodeFile( Environment.getExternalStorageDirectory() + "/Medicine/"+medicines.get(pos).get("name")+".jpg"));



                    // Each line of alarmtime is one "date time" entry, and temp[1] is read
                    // unconditionally, so every line must contain a space. Dates and times are
                    // de-duplicated in first-seen order: "d1 t1\nd2 t1\nd2 t2" gives dates d1, d2
                    // and times t1, t2.
                    String[] val=medicines.get(pos).get("alarmtime").split("\n");

                    ArrayList<String> dates=new ArrayList<>();
                    ArrayList<String> times=new ArrayList<>();
                    for(int i=0;i<val.length;i++) {
                        String[] temp = val[i].split(" ");
                        if (!dates.contains(temp[0]))
                            dates.add(temp[0]);
                        if (!times.contains(temp[1]))
                            times.add(temp[1]);
                    }

                    String date = "<b>Alarm Date : </b>";
                    for(int i=0;i<dates.size();i++)
                    {
                        date+=dates.get(i)+",";
                    }
                    String time = "<b>Alarm Time : </b>";
                    for(int i=0;i<times.size();i++)
                    {
                        time+=times.get(i)+",";
                    }
                    // Both lists hold at least one item here, so the substring only drops the
                    // trailing comma left by the loops.
                    alarmTime.setText(date.substring(0,date.length()-1)+"\n"+time.substring(0,time.length()-1));

                    return v;
                }
            };

            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row's full newline-separated alarm text is passed as "datearray", along
                    // with the name and description.
                    Intent intent=new Intent(dash.this, Edit_Details.class);
                    intent.putExtra("medname",medicines.get(position).get("name"));
                    intent.putExtra("meddesc",medicines.get(position).get("desc"));
                    intent.putExtra("datearray",medicines.get(position).get("alarmtime"));
                    startActivity(intent);

                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.add_medicine)
        {
            // The add item opens Edit_Details with no extras, unlike a tap on a row.
            startActivity(new Intent(dash.this, Edit_Details.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1: a denied or cancelled request shows a toast, then finishes the
            // activities and sends the task back.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Required..", Toast.LENGTH_SHORT).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    {
                        finishAffinity();
                    }
                    moveTaskToBack(true);
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so rows added or edited elsewhere appear; the
        // adapter and the click listener are rebuilt against the new list.
        medicines=db.getMedicines();
        title.setVisibility(medicines.size()==0 ? View.VISIBLE : View.GONE);
        adapter = new SimpleAdapter(dash.this, medicines, R.layout.medicine_item, from, to) {
            @Override
            public View getView(final int pos, View convertView, ViewGroup parent) {
                View v = super.getView(pos, convertView, parent);
                ImageView im = v.findViewById(R.id.alimg);
                TextView alarmTime=v.findViewById(R.id.alarmtime);
                im.setImageBitmap(BitmapFactory.decodeFile( Environment.getExternalStorageDirectory() + "/Medicine/"+medicines.get(pos).get("name")+".jpg"));



                String[] val=medicines.get(pos).get("alarmtime").split("\n");

                ArrayList<String> dates=new ArrayList<>();
                ArrayList<String> times=new ArrayList<>();
                for(int i=0;i<val.length;i++) {
                    String[] temp = val[i].split(" ");
                    if (!dates.contains(temp[0]))
                        dates.add(temp[0]);
                    if (!times.contains(temp[1]))
                        times.add(temp[1]);
                }

                // Show only the first and the last date as a range
                String date = "Alarm Date : ";
                // Keeps the first and last distinct dates: d1, d2, d3 becomes "d1,d3," and, after
                // trimming and replacing commas, "d1 to d3". The size check stops a single date
                // from being added twice, so one date shows alone.
                for(int i=0;i<dates.size();i++)
                {
                    if(i == 0) {
                        date += dates.get(i) + ",";
                    }

                    if(i==dates.size()-1 && dates.size()-1 != 0)
                    {
                        date += dates.get(i) + ",";
                    }

                }
                String time = "Alarm Time : ";
                for(int i=0;i<times.size();i++)
                {
                    time+=times.get(i)+",";
                }
                // The comma replacement applies to the date part only, so the times stay
                // comma-separated.
                alarmTime.setText(date.substring(0,date.length()-1).replace(",", " to ")+"\n"+time.substring(0,time.length()-1));
                return v;
            }
        };

        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the same extras as the listener set in onCreate, which this one replaces.
                Intent intent=new Intent(dash.this, Edit_Details.class);
                intent.putExtra("medname",medicines.get(position).get("name"));
                intent.putExtra("meddesc",medicines.get(position).get("desc"));
                intent.putExtra("datearray",medicines.get(position).get("alarmtime"));
                startActivity(intent);

            }
        });
    }
}
