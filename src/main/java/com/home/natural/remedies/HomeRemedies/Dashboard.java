/*
 * Shows the list screen of remedy names with search and ads. onCreate reads the disease names from
 * the bundled XML asset, then setupList builds Selection items from a string resource, attaches a
 * single-column list and replaces its adapter with a letter-grouped one. Search text later
 * rebuilds that adapter from a filtered copy of the names. A banner loads at once and an
 * interstitial loads in the background, to be shown on back navigation if it has arrived by then.
 * The parsed names, not the resource array, feed every adapter.
 */
package com.home.natural.remedies.HomeRemedies;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.JokeAdapter;
import com.home.natural.remedies.adapters.LetterGridAdapter;
import com.home.natural.remedies.model.Selection;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Dashboard extends AppCompatActivity implements SearchView.OnQueryTextListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    /**
     * Static, so one layout manager reference is shared by every Dashboard instance and replaced
     * each time setupList runs.
     */
    static RecyclerView.LayoutManager gridLayoutManager;
    JokeAdapter diseaseAdapter;
    SearchView searchView;
    ArrayList<Selection> items;
    String[] diseaseNames;
    private ArrayList<Selection> sectionItems;
    private String[] remedyNames;
    private LetterGridAdapter sectionAdapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private final String logTag = Dashboard.class.getSimpleName();

    /**
     * Sorts the items by uppercase first letter and builds sectionItems with a header Selection
     * before each new letter. Collections.sort is stable, so items that share a letter keep their
     * resource order: "Acne", "burns", "asthma" yields A, Acne, asthma, B, burns. An empty label
     * makes charAt(0) throw.
     */
    private void populateSections(ArrayList<Selection> items) {
        // Sorting

        Collections.sort(items, new Comparator<Selection>() {
            @Override
            public int compare(Selection first, Selection second) {
                return String.valueOf(first.label.charAt(0)).toUpperCase().compareTo(String.valueOf(second.label.charAt(0)).toUpperCase());
            }
        });

        int jokeCount = items.size();

        //Insert headers
        String firstLetter;
        String previousLetter = "";
        sectionItems = new ArrayList<>();
        for (int i = 0; i < jokeCount; i++) {

            Selection item = items.get(i);
            firstLetter = String.valueOf(item.label.charAt(0)).toUpperCase();
            if (!TextUtils.equals(previousLetter, firstLetter)) {

                previousLetter = firstLetter;
                sectionItems.add(new Selection(firstLetter, true));
            }
            sectionItems.add(item);

            // letters holds each distinct uppercase first letter of diseaseNames in first-seen
            // order, so "Cold", "acne", "Cough" give C, A. The adapter set on the last pass is the
            // one the list keeps; with no items the loop never runs and the plain adapter from
            // setupList stays.
            ArrayList<String> letters = new ArrayList<String>();

            for (int j = 0; j < diseaseNames.length; j++) {
                if (!letters.contains(("" + diseaseNames[j].charAt(0)).toUpperCase())) {
                    letters.add(("" + diseaseNames[j].charAt(0)).toUpperCase());
                }
            }

            sectionAdapter = new LetterGridAdapter(diseaseNames, letters, this);
            recyclerView.setAdapter(sectionAdapter);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    String[] filteredNames;
    @Override
    public boolean onQueryTextChange(String s) {
        s=s.toLowerCase();

        ArrayList<String> filteredList = new ArrayList<String>();

        for(String disease:diseaseNames){
            if(disease.toLowerCase().contains(s))
                filteredList.add(disease);
        }

        filteredNames=new String[filteredList.size()];

        for(int i=0;i<filteredList.size();i++){
            filteredNames[i]=filteredList.get(i);
        }

        ArrayList<String> letters = new ArrayList<String>();

        for (int j = 0; j < filteredNames.length; j++) {
            if (!letters.contains(("" + filteredNames[j].charAt(0)).toUpperCase())) {
                letters.add(("" + filteredNames[j].charAt(0)).toUpperCase());
            }
        }

        sectionAdapter = new LetterGridAdapter(filteredNames, letters, this);
        recyclerView.setAdapter(sectionAdapter);

        return true;
    }

    void setupList(){
        // Requires diseaseNames to be read first, since both the initial adapter and
        // populateSections index into it; the resource names only become Selection items for
        // sectioning.
        remedyNames=Dashboard.this.getApplicationContext().getResources().getStringArray(R.array.remedies_name);
        items = new ArrayList<>();

        for(int i=0; i<remedyNames.length;i++) {
            items.add(new Selection(remedyNames[i],false));
        }

        recyclerView = findViewById(R.id.jokesList);
        // One span makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        diseaseAdapter=new JokeAdapter(diseaseNames,this);
        recyclerView.setAdapter(diseaseAdapter);

        populateSections(items);
    }
    @Override
    public void onBackPressed() {
        // super runs first, so an interstitial that has loaded is shown as the activity closes;
        // the field stays null until onAdLoaded and is reset to null on a load failure.
        super.onBackPressed();

        if (interstitialAd != null) {
            interstitialAd.show(Dashboard.this);
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * The disease names of assets/data/content.xml in file order, or null when it cannot be read.
     */
    public static String[] readDiseaseNames(Context context) {
        String[] diseaseNames = null;
        try (InputStream is = context.getAssets().open("data/content.xml")) {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            // normalize merges adjacent text nodes, so later reads see a single text node per run
            // of text.
            doc.getDocumentElement().normalize();
            NodeList diseaseList=doc.getElementsByTagName("disease");
            // Index i of the result matches the i-th disease element in document order, and the
            // copy below keeps that order.
            String diseases[]=new String[diseaseList.getLength()];

            for(int i=0;i<diseaseList.getLength();i++) {
                Node nNode = diseaseList.item(i);
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;
                    diseases[i]=(eElement.getAttribute("name"));
                }
            }

            diseaseNames=new String[diseases.length];
            for(int i=0;i<diseaseNames.length;i++)
                diseaseNames[i]=diseases[i];

        } catch (Exception ex) {
            // Any read or parse failure is only printed, and null is returned.
            ex.printStackTrace();
        }
        return diseaseNames;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);

        // Must come before setupList, which builds its adapters from these names.
        diseaseNames = readDiseaseNames(this);

        setupList();

        // The completion callback is empty, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView=findViewById(R.id.adView);
        // The same request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(logTag, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Dashboard.this.interstitialAd = interstitialAd;
                        Log.i(logTag, "onAdLoaded");
                    }
                });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager =(SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView=(SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setMaxWidth(android.R.attr.width);
        // Links the search widget to this activity's searchable configuration from the search
        // service.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false keeps the SearchView's default close behaviour of clearing the
                // text and collapsing.
                return false;
            }
        });

        return true;
    }
}
