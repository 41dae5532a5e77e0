/*
 * Shows one remedy per page in a swipeable pager, opening at the entry whose name the caller
 * passed. initViews parses the same XML asset into index-aligned title and cure arrays. onCreate
 * then finds the chosen title, builds the pager and keeps a page counter and previous and next
 * arrows in step with each page change. Buttons share the current page's text through a chooser or
 * straight to one messaging app. Banner and interstitial ads from the imported ads library load on
 * create and are destroyed on exit.
 */
package com.home.natural.remedies.HomeRemedies;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.home.natural.remedies.Helper.TransitionPageTransformer;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.ReadingCardPagerAdapter;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Description extends AppCompatActivity implements View.OnClickListener {
    ViewPager viewPager;
    ActionBar actionBar;
    String selectedTitle;
    /**
     * selectedPosition and currentPage hold the zero-based index of the shown page, and
     * lastPosition holds the final index.
     */
    int selectedPosition, lastPosition, currentPage;
    String[] titles, cures, sideNotes;
    ReadingCardPagerAdapter pagerAdapter;
    TransitionPageTransformer pageTransformer;
    int textSize;
    /**
     * adCounter cycles from 0 to 3 with adInterval 4, wrapping to 0 on every fourth page change.
     */
    int adCounter = 0;
    int adInterval = 4;
    SharedPreferences prefs;
    TextView titleText, countText;
    ImageView nextButton, prevButton, shareButton, whatsappButton, facebookButton;
    private AdView bannerAdView;
    private InterstitialAd interstitialAd;

    private void incrementAdCounter() {
        adCounter++;
        if (adCounter >= adInterval) {
            adCounter = 0;
        }
    }

    /**
     * Returns the text of the first child node of the first element with this tag under e1; a
     * missing or empty element makes it throw, which initViews catches.
     */
    private static String getXmlValue(String name, Element e1) {
        NodeList x1 = e1.getElementsByTagName(name);
        Element e2 = (Element) x1.item(0);
        return e2.getChildNodes().item(0).getNodeValue();
    }

    /**
     * These listeners replace the activity-wide listener that initViews set on the same buttons,
     * so this must run after initViews; the counter adds one to currentPage for its one-based
     * display.
     */
    private void setupClickListeners() {
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    updateNavButtons();
                    updatePageCounter(currentPage + 1);

                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cures.length - 1 is the last index, so next stops at the final remedy.
                if (viewPager.getCurrentItem() != cures.length - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    updateNavButtons();
                    viewPager.getCurrentItem();
                    updatePageCounter(currentPage + 1);

                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = Description.this.getApplicationContext().getPackageName();
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // The shared text is the current page's cure followed by a store link built from
                // this app's package name.
                String body = cures[viewPager.getCurrentItem()];
                body += "\n" + "https://play.google.com/store/apps/details?id=" + appPackageName;

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsApp();

            }
        });
    }

    private void shareToWhatsApp() {

        final String appPackageName = getApplicationContext().getPackageName();

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // setPackage limits the intent to a single app, so when that app is absent startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, titles[viewPager.getCurrentItem()] + "\n" + cures[
                viewPager.getCurrentItem()] + "\n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Description.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }
    void initViews() {
        actionBar = getSupportActionBar();
        // Passing DISPLAY_SHOW_CUSTOM alone clears the other display flags, so only the custom
        // view shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_layout);
        ImageView backButton = findViewById(R.id.back_arrow_button);
        titleText = findViewById(R.id.mytext);
        countText = findViewById(R.id.totaljokes);
        backButton.setOnClickListener(this);
        viewPager = findViewById(R.id.readJokePager);

        nextButton = findViewById(R.id.nextbtn);
        prevButton = findViewById(R.id.prevbtn);
        shareButton = findViewById(R.id.share_current_joke);
        whatsappButton = findViewById(R.id.share_with_whatsapp);
        facebookButton = findViewById(R.id.my_fb_share_button);

        nextButton.setOnClickListener(this);

        shareButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);

        prevButton.setOnClickListener(this);

        facebookButton.setOnClickListener(this);
        // Each disease element gives its name attribute as the title and its first cure child's
        // text as the cure at the same index, so titles[i] pairs with cures[i]; the local cures
        // array shadows the field, hence this.cures in the copy.
        try (InputStream is = getAssets().open("data/content.xml")) {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            doc.getDocumentElement().normalize();
            NodeList diseaseList = doc.getElementsByTagName("disease");
            String diseases[] = new String[diseaseList.getLength()];
            String cures[] = new String[diseaseList.getLength()];
            for (int i = 0; i < diseaseList.getLength(); i++) {
                Node nNode = diseaseList.item(i);
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;
                    diseases[i] = (eElement.getAttribute("name"));
                    cures[i] = getXmlValue("cure", eElement);
                }
            }
            this.titles = new String[diseases.length];
            this.cures = new String[cures.length];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = diseases[i];
                this.cures[i] = cures[i];
            }
        } catch (Exception ex) {
            // On failure the trace is only printed and the fields keep their earlier values.
            ex.printStackTrace();
        }
    }

    void updatePageCounter(int currentPage) {
        titleText.setText("Home Remedies");
        countText.setVisibility(View.VISIBLE);
        // Takes a one-based page number: index 4 of 10 titles shows "5 / 10".
        countText.setText("" + currentPage + " / " + titles.length);
    }

    void updateNavButtons() {
        // The branches exclude each other: on the first page only prev is hidden and on the last
        // only next, so with a single title the first branch wins and next stays visible.
        if (selectedPosition == 0) {
            prevButton.setVisibility(View.GONE);
        } else if (selectedPosition == lastPosition) {
            nextButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // finish comes before the interstitial is shown, so the ad appears as this screen closes;
        // isAdLoaded keeps it from showing an ad that is still loading.
        finish();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here.
        if (v.getId() == R.id.back_arrow_button) {
            onBackPressed();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        Intent extra_intent = getIntent();
        if (extra_intent.getExtras() != null) {
            selectedTitle = extra_intent.getStringExtra("SelectedIndex");
        }
        // The stored text size, 3 by default, is handed to the pager adapter.
        prefs = this.getSharedPreferences("JOKES_TEXT_SIZE", MODE_PRIVATE);
        textSize = prefs.getInt("TEXT_SIZE", 3);

        initViews();

        // initViews must run first, since titles is filled there.
        lastPosition = titles.length - 1;

        // With no break the last matching title wins; if none matches or no extra was passed,
        // selectedPosition stays 0 and the pager opens at the first remedy.
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(selectedTitle)) {
                selectedPosition = i;
            }
        }

        currentPage = selectedPosition;
        updatePageCounter(currentPage + 1);
        updateNavButtons();
        pagerAdapter = new ReadingCardPagerAdapter(this, titles, cures, sideNotes, textSize);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(8);
        // Set after the adapter, since the pager has no pages to select before then.
        viewPager.setCurrentItem(selectedPosition);

        pageTransformer = new TransitionPageTransformer(TransitionPageTransformer.TransitionType.FLOW);

        // Passing true draws pages from last to first.
        viewPager.setPageTransformer(true, pageTransformer);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the index fields in step with swipes as well as arrow taps, so the
                // counter, the arrows and sharing all follow the visible page.
                selectedPosition = i;
                currentPage = i;
                updatePageCounter(i + 1);
                updateNavButtons();
                incrementAdCounter();
            }
        });

        bannerAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerLayout = findViewById(R.id.banner_container);
        // The banner goes into its container before loadAd, so it has a place to render.
        bannerLayout.addView(bannerAdView);

        bannerAdView.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();

        setupClickListeners();
    }
    @Override
    protected void onDestroy() {
        // Both ads are destroyed before the activity's own teardown.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu with no items inflated.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
