/*
 * Gives the app a SQLite database that comes prebuilt from the assets folder instead of being
 * created by SQL. On construction it compares the version stored in default shared preferences
 * with databaseVer. It deletes a stale file, then copies the asset whenever no file exists. The
 * version is recorded only after a copy succeeds, so a failed copy is retried on the next
 * construction.
 */
package com.home.natural.remedies.MyFiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HomeRemediesDatabaseHelper extends SQLiteOpenHelper{
    /**
     * Raising this number makes every install with a different stored "db_ver" drop its database
     * file and copy the asset again.
     */
    private static final int  databaseVer = 24;
    private static final String databaseName = "home_remedies.db" ;
    private final Context context ;

    public HomeRemediesDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVer);
        this.context = context;
        // Runs before any database is opened, so the asset copy is in place by the time
        // getReadableDatabase or getWritableDatabase is called.
        checkDatabase();
    }

    /**
     * Left empty: the tables come only from the file that copyDatabase writes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private boolean databaseExists() {
        File dbFile = context.getDatabasePath(databaseName);
        return dbFile.exists();
    }

    private void checkDatabase() {
        if (databaseExists()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key counts as version 1; with databaseVer at 24, a stored value of 23 or
            // none leads to the delete-and-copy path.
            int oldDbVersion = prefs.getInt("db_ver", 1);

            //If the database version doesn't match, then we need to update existing
            if (databaseVer!=oldDbVersion) {
                File dbFile = context.getDatabasePath(databaseName);
                // If the delete fails, the old file still exists, so the copy below is skipped and
                // the stale database stays in use.
                if (!dbFile.delete()) {
                    Log.w("ContentValues", "Unable to update database");
                }
            }
        }
        if (!databaseExists()) {
            copyDatabase();
        }
    }

    private void copyDatabase(){
        String databasePath;
        String databaseFilename;
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
             databasePath = context.getDatabasePath(databaseName).getParent();
             databaseFilename = context.getDatabasePath(databaseName).getPath();

            File f = new File(databasePath);
            // mkdir creates only the last directory level; when it fails, the method returns
            // without copying or recording a version.
            if(!f.exists() && !f.mkdir()){
                Log.w("ContentValues", "Unable to create database directory");
                return;
            }

            myInput = context.getAssets().open(databaseName);
            myOutput = new FileOutputStream(databaseFilename);
            byte [] buffer = new byte[1024];
            int length;
            // Streams the asset in 1 KB chunks until read returns no more bytes.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer,0,length);
            }
            myOutput.flush();
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("db_ver", databaseVer);
            // Reached only when every write succeeded, so the version is never saved for a partial
            // copy.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(myInput!=null) {
                try {
                    myInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(myOutput!=null) {
                try {
                    myOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
