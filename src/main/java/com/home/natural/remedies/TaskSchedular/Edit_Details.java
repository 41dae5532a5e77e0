/*
 * Fills the form from the extras, and saveMedicine runs on Save. It parses every line first and
 * stops with a toast if any line fails, so bad input cancels and writes nothing. Only after all
 * lines parse does it cancel the alarms stored under the old name, arm the new ones, write the row
 * and close.
 */
package com.home.natural.remedies.TaskSchedular;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Edits one medicine of dash: name, description and its alarms, one "dd/MM/yyyy HH:mm" line each
 * (the "datearray" extra). Save cancels the row's earlier alarms, sets one alarm a line with a new
 * random request code and stores the lines and the codes in the row. Opened with no "medname", it
 * adds a new medicine instead.
 */
public class Edit_Details extends AppCompatActivity {
    RemediesDbHelper db;
    EditText medName;
    EditText medDesc;
    EditText alarmTime;
    Button save;
    String oldName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_details);
        db=new RemediesDbHelper(this);
        // A null oldName means add mode; it also keys both the lookup of the old alarm codes and
        // the update, so a renamed medicine still finds its old row.
        oldName=getIntent().getStringExtra("medname");

        medName=findViewById(R.id.medname);
        medDesc=findViewById(R.id.meddesc);
        alarmTime=findViewById(R.id.alarmtime);
        save=findViewById(R.id.save);
        medName.setText(oldName);
        medDesc.setText(getIntent().getStringExtra("meddesc"));
        alarmTime.setText(getIntent().getStringExtra("datearray"));

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMedicine();
            }
        });
    }

    private void saveMedicine() {
        String name=medName.getText().toString();
        String desc=medDesc.getText().toString();
        String times=alarmTime.getText().toString().trim();
        // Trimming first stops a trailing newline from adding an empty line; an empty field still
        // splits into one empty string, which fails to parse and shows the toast.
        String[] dates=times.split("\n");
        SimpleDateFormat format=new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        Calendar[] calendars=new Calendar[dates.length];
        try {
            for(int i=0;i<dates.length;i++) {
                calendars[i]=Calendar.getInstance();
                calendars[i].setTime(format.parse(dates[i]));
            }
        } catch (ParseException e) {
            Toast.makeText(this,"Alarm time must be dd/MM/yyyy HH:mm",Toast.LENGTH_SHORT).show();
            return;
        }

        AlarmReceiver alarmReceiver=new AlarmReceiver();
        if(oldName!=null) {
            // The stored codes are one per line, so each one cancels the alarm that was armed
            // under it.
            for(String code : db.getMedicineAlarmTime(oldName).split("\n")) {
                alarmReceiver.cancelAlarm(this,Integer.parseInt(code));
            }
        }
        Random random=new Random();
        String codes="";
        for(int i=0;i<dates.length;i++) {
            // Each code is a random number from 0 to 99999; three lines might give
            // "4821\n90017\n311", in the same order as the times.
            String code=""+random.nextInt(100000);
            alarmReceiver.setAlarm(this,calendars[i],code,name,desc,dates[i]);
            codes+=(i==0?"":"\n")+code;
        }
        if(oldName==null) {
            db.insertMedicine(name,desc,times,codes);
        } else {
            db.updateMedicine(name,desc,times,codes,oldName);
        }
        finish();
    }
}
