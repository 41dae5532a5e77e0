/*
 * Shows one health article full screen. onCreate reads the image name and text passed in the
 * starting Intent under the keys IMAGE and DESCRIPTION. It looks up the image as a drawable by
 * name and puts the image and the text into the layout. A collapsing toolbar keeps its title blank
 * until the app bar is fully collapsed. A Facebook banner is added to the banner container and
 * released in onDestroy.
 */
package com.home.natural.remedies.Articles;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.home.natural.remedies.R;

public class ArticleDescription extends AppCompatActivity {

    TextView descriptionText;
    ImageView backdropImage;
    String imageName , description ;
    private AdView adView;

    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // setting empty space as title, to hide the title as soon as app starts
        collapsingToolbar.setTitle(" ");

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the title is shown now, so the blank title is set only once
            // after the bar leaves the collapsed state.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached; -1 marks it as
                // not yet read.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the scroll range, so a sum of 0 means
                // fully collapsed. With a range of 300, an offset of -300 shows the title.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("  Health Article");
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_description);

        setupCollapsingToolbar();

        descriptionText = findViewById(R.id.article_description);
        backdropImage = findViewById(R.id.description_backdrop);

        imageName = getIntent().getStringExtra("IMAGE");
        description = getIntent().getStringExtra("DESCRIPTION");

        descriptionText.setText(description);

        // getIdentifier returns 0 when no drawable has that name.
        int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());
        backdropImage.setImageResource(resID);

        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity runs its own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
