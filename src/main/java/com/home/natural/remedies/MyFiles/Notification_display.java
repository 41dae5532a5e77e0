/*
 * Shows a message with an optional image, passed in as the url and message extras that Splash
 * sets, and lets the user share a snapshot of the message layout. Both share paths capture the
 * notll layout through its drawing cache, write it to a PNG with saveImage, and send it as a
 * content Uri with a Play Store link for this package. One path goes through the system chooser,
 * and the other targets WhatsApp only. A Facebook banner and interstitial are created in onCreate,
 * the interstitial is shown on back, and both are destroyed in onDestroy.
 */
package com.home.natural.remedies.MyFiles;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Notification_display extends AppCompatActivity implements View.OnClickListener {
    ImageView shareJokeButton, whatsappButton, facebookButton;
    RelativeLayout bottomLayout;
    Intent intent;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Writes the bitmap as a timestamped PNG into the app's external Pictures folder and returns a
     * content Uri from the app's FileProvider, or null if writing fails. PNG is lossless, so the quality argument 90 has no
     * effect.
     */
    public static Uri saveImage(Bitmap image, Context context) {
        File imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
        Uri uri = null;
        try {
            FileOutputStream stream = new FileOutputStream(imageFile);
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    private void shareJoke() {
        LinearLayout snapshotLayout = findViewById(R.id.notll);
        snapshotLayout.setDrawingCacheEnabled(true);
        Bitmap bm = snapshotLayout.getDrawingCache();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        String shareBody = "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        share.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
        share.putExtra(Intent.EXTRA_STREAM, saveImage(bm, this));
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share current joke"));
    }

    /**
     * setPackage limits delivery to WhatsApp. When no such app is installed, startActivity throws
     * ActivityNotFoundException, and the catch turns it into a short toast instead of a crash.
     */
    private void shareToWhatsApp() {
        LinearLayout snapshotLayout = findViewById(R.id.notll);
        snapshotLayout.setDrawingCacheEnabled(true);
        Bitmap bm = snapshotLayout.getDrawingCache();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_STREAM, saveImage(bm, this));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns to the dashboard explicitly rather than to whatever screen was below, shows the
     * interstitial, then finishes this screen.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainDashBoardDemo.class));
        this.interstitialAd.show();
        finish();
    }

    /**
     * Ids without a case, including the third share button registered in onCreate, fall to default
     * and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_current_joke:
                shareJoke();
                return;
            case R.id.share_with_whatsapp:
                shareToWhatsApp();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_display);
        TextView head = findViewById(R.id.text1);
        ImageView image = findViewById(R.id.notimage);
        this.shareJokeButton = findViewById(R.id.share_current_joke);
        this.whatsappButton = findViewById(R.id.share_with_whatsapp);
        this.facebookButton = findViewById(R.id.my_fb_share_button);
        this.bottomLayout = findViewById(R.id.bottom_layout);
        this.shareJokeButton.setOnClickListener(this);
        this.whatsappButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        this.interstitialAd.loadAd();
        this.intent = getIntent();
        // These extra keys match the ones Splash puts on the Intent it starts. Either may be null
        // when the activity is opened another way.
        String imageUrl = this.intent.getStringExtra("url");
        String message = this.intent.getStringExtra("message");
        // With no image URL the view is hidden, so the placeholder set just before is not seen.
        // Otherwise Glide loads the URL into it asynchronously.
        if (imageUrl == null) {
            image.setImageResource(R.drawable.background);
            image.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(imageUrl).into(image);
        }
        head.setText(message);
    }

    protected void onDestroy() {
        // Releases both ad objects built in onCreate before the activity is torn down.
        this.bannerAd.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }
}
