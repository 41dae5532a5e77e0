/*
 * Shows a screen of weight-management advice chosen by a category label that the launching Intent
 * passes under the "des" key, rendered from inline HTML into one TextView. onCreate sets the
 * layout and reads the label. It then starts the Mobile Ads SDK, loads a banner, and starts an
 * asynchronous interstitial load whose result goes into the interstitialAd field. Last, it
 * installs a custom action bar and picks the text for the label. The interstitialAd field is the
 * shared state: the load callbacks write it, and both the action bar back arrow and the system
 * back key read it and show the ad only if one has arrived. Both exits then start
 * MainDashBoardDemo and finish this screen.
 */
package com.home.natural.remedies.BMI;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;

/**
 * Every field is assigned in onCreate and none is saved to the instance state bundle. A
 * configuration change that recreates the activity therefore reads the label again, reissues both
 * ad requests and reselects the text.
 */
public class BMIDES extends AppCompatActivity {
    /**
     * Holds the chosen advice text. It is looked up in onCreate from R.id.des and written once, by
     * whichever branch of the label test matches.
     */
    TextView descriptionView;
    Intent intent;
    /**
     * Category label from the "des" extra, for example "Normal" or "Underweight". The tests use
     * equals, so matching is exact and case-sensitive: "obese" in lower case matches no branch. If
     * the extra is absent the value is null, and the first equals call at the branch throws a
     * NullPointerException.
     */
    String weightType;
    /**
     * Banner view looked up in onCreate and loaded once with the same AdRequest that the
     * interstitial load uses.
     */
    private AdView adView;
    /**
     * Null until onAdLoaded stores the loaded ad, and set back to null by onAdFailedToLoad. Both
     * exit paths test it for null, so an exit before loading finishes just navigates without an
     * ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tag for the ad-load log lines. It is built from MainDashBoardDemo's simple name, so these
     * entries appear in logcat under that class's tag rather than this activity's.
     */
    private final String logTag = MainDashBoardDemo.class.getSimpleName();

    /**
     * Replaces the default action bar title with a custom view that holds a title label and a back
     * image, and wires the image to an exit that shows the interstitial, opens the dashboard and
     * finishes. Precondition: the activity theme must supply a support action bar, because
     * actionBar is used without a null check. onCreate calls it once, after the ad loads have
     * started.
     */
    private void setupActionBar(String title) {
        // Returns null when the theme provides no action bar, and the setCustomView call below
        // would then throw.
        ActionBar actionBar = getSupportActionBar();

        // Set custom action bar view
        View view = getLayoutInflater().inflate(R.layout.custom_actionbar, null);

        // Set layout params
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        // Get references to action bar elements
        TextView textView = view.findViewById(R.id.actionbar_title);
        // Both lookups search the freshly inflated custom view, not the activity's content. The
        // ids actionbar_title and back_button must therefore exist in custom_actionbar; otherwise
        // these return null and the setText or setOnClickListener call throws.
        ImageView button = view.findViewById(R.id.back_button);

        // Receives the caller's title, which is "Tips" from onCreate. The built-in title is hidden
        // below so the text does not appear twice.
        textView.setText(title);

        // Apply action bar options
        actionBar.setCustomView(view, params);
        // Without this flag the custom view set above is stored but not drawn.
        actionBar.setDisplayShowCustomEnabled(true);
        // Hides the built-in title, which would otherwise show the activity label beside the
        // custom title label.
        actionBar.setDisplayShowTitleEnabled(false);

        // Set listeners
        button.setOnClickListener(new View.OnClickListener() {
            // Exit path for the on-screen back arrow. It shows the interstitial if one has loaded,
            // then opens the dashboard, then closes this screen; the system back key runs the same
            // steps in a different order.
            @Override
            public void onClick(View view) {

                // Non-null only after onAdLoaded has run. A tap before loading completes, or after
                // a failed load, skips the ad and only navigates.
                if (interstitialAd != null) {
                    // BMIDES.this is passed as the host activity, because inside the anonymous
                    // listener a plain this would refer to the OnClickListener, not the activity.
                    interstitialAd.show(BMIDES.this);
                }
                // This local Intent shadows the intent field. It carries no extras or flags, only
                // the target class.
                Intent intent = new Intent(BMIDES.this, MainDashBoardDemo.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving the dashboard does
                // not return here.
                finish();
            }
        });


    }

    /**
     * Handles the system back key. Unlike the back arrow, it requests the dashboard before showing
     * the interstitial, then finishes, and calls the superclass handler last.
     */
    @Override
    public void onBackPressed() {
        // Requested before the ad check, so the dashboard launch is issued whether or not an
        // interstitial has loaded.
        startActivity(new Intent(BMIDES.this, MainDashBoardDemo.class));
        // Uses the same null guard as the back arrow: a back press before onAdLoaded, or after a
        // load failure, shows no ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // Explicit finish, so this screen leaves the back stack whatever the superclass handler
        // does after it.
        finish();
        // Placed last, so the superclass back handling runs only after the navigation, ad and
        // finish requests above have been made.
        super.onBackPressed();
    }

    /**
     * Order matters here. The layout must be set before any findViewById call, and the label must
     * be read before the branch that uses it. The ad loads are only started here and complete
     * later through callbacks, so nothing in this method waits for an ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as AppCompatActivity requires, before the content view
        // or the action bar is touched.
        super.onCreate(savedInstanceState);
        // Sets the layout that must contain R.id.des and R.id.adView. Every view lookup below
        // depends on this call running first.
        setContentView(R.layout.activity_bmides);

        // Returns null if activity_bmides has no view with id des, and any setText call at the end
        // would then throw.
        descriptionView=findViewById(R.id.des);
        // getIntent returns the Intent that started this activity. It is kept in a field but read
        // only on the next line.
        intent = getIntent();
        // getStringExtra returns null when the launcher left out "des", and no check guards the
        // branch below against that.
        weightType=intent.getStringExtra("des");


        // Starts the Mobile Ads SDK. The completion callback is empty, and the banner and
        // interstitial requests below are issued right away instead of inside it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Left empty, because nothing in this class depends on the reported initialization
            // status.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Look up the AdView as a resource and load a request.
        adView = this.findViewById(R.id.adView);
        // One AdRequest serves both the banner and the interstitial load. The builder adds no
        // options, so both requests are plain defaults.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the banner fills in later. R.id.adView must be an AdView in
        // activity_bmides.
        adView.loadAd(adRequest);

        // Load the interstitial ad
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    // Runs later if loading fails. The message goes only to the info log and no
                    // retry is made, so this screen has no interstitial for the rest of its life.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(logTag, loadAdError.getMessage());
                        // Clearing the field keeps both exit paths on their navigate-without-ad
                        // branch.
                        interstitialAd = null;
                    }

                    // Runs asynchronously once an ad is ready. From then on, either exit path
                    // shows it when triggered.
                    @Override
                    public void onAdLoaded(InterstitialAd iAd) {
                        // Save the interstitial ad
                        interstitialAd = iAd;
                        // Logged only after the field has been set, so this entry means the ad is
                        // already available to the exit handlers.
                        Log.i(logTag, "onAdLoaded");
                    }
                });

        // Called after the ad requests are issued. The click listener reads interstitialAd only
        // when it is tapped, so it sees whatever the callbacks have stored by then.
        setupActionBar("Tips");

        // Picks the text by exact label. Trace: "Obese" matches here and gets the diet, foods,
        // lifestyle and exercise tips. "Underweight" fails all three tests here and is taken by
        // the next branch. Any other label, such as "Healthy", matches no branch, and
        // descriptionView keeps whatever text the layout gave it.
        if (weightType.equals("Normal") || weightType.equals("OverWeight") || weightType.equals("Obese")) {
            // Html.fromHtml turns the h3 and h5 headings and the font tags into styled spans. The
            // HTML parser treats the embedded "\n" characters as whitespace, so visible line
            // breaks come from the heading tags rather than from the newlines in the string.
            descriptionView.setText(Html.fromHtml("<h3><font color=\"#f79952\" face=\"times new roman\">Diet:</font></h3>\n" +
                    "Our body is greatly influenced by what we eat. Eating healthy foods provides us with nutrients that keep us full all day, preventing food cravings. Here are some simple diet tips that can help you get a slim and trim body.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">1. Water:</font></h5>\n" +
                    "Drink lots of water every day! Hunger pangs are mostly a sign of dehydration, which people solve by eating. Start drinking water whenever you feel hungry untimely. On empty stomach in the morning drink warm water with one squeezed lemon to hasten the weight loss process. Drinking a glass of water before every meal will produce a sensation of being full, reducing the possibility of overeating. Drinking two liters of water daily also helps to ward off the effects of constipation. It flushes out the excess sodium intake in the system, thereby preventing water retention. Water also improves the health of your skin. You can also drink herbal tea, soy milk and juice to improve the hydration levels in your body.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">2. Say no to sugary beverages:</font></h5>\n" +
                    "\n" +
                    "Sugary soft drinks and cola add excess calorieses to the diet, hence, should be avoided. Alcoholic beverages increase blood sugar and insulin levels, encouraging fat storage. You can consume red wine as it contains Resveratrol, known to have anticancer benefits. However, do not have more than two glasses of red wine, as it can be detrimental to your health. Swap these high calorie foods for low calorie beverages and sugar free tea to slim down naturally.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">3. Replace high fatty meals:</font></h5>\n" +
                    "Be creative while replacing high fat meals with healthy alternatives. Tofu, mushrooms and beans are excellent meat replacement products. Modify your favorite dishes with healthier ingredients. Also, choose whole foods like whole wheat, as the body takes a long time to digest them. Avoid consuming fatty meats, instead go for lean meat like chicken and turkey breast. Do not eat meat every day and stay away from using creamy and oily dressings on the salads.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">4. Say no to fruit juice:</font></h5>\n" +
                    "Main nutrition in a fruit is in it’s fiber. Juice is a fruit or vegetable without fiber. After processing they are high in sugar, which can negate your weight loss process. Healthier option will be consuming the whole fruit instead.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">5. Consume essential fatty acids:</font></h5>\n" +
                    "Our body needs certain types of essential fatty acids to survive. These are omega 3, omega 6 and 9 fatty acids, which are essential for a healthy diet and body. Essential fatty acids increase the metabolic rate and energy levels, helping us burn more calorieses. These healthy fats also help our kidney to release excess water held in the tissues, which otherwise leads to weight gain.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">6. Reduce your snack intake:</font></h5>\n" +
                    "You have to reduce and cut your snaky intake if you want to get a slim body. Snacks are not entirely bad as they provide energy required between the meals. However, you need to be cautious while selecting the snacks. Do not settle for junk foods or chocolate. Choose a green or chicken salad, granola bar, nuts and yogurt instead as a healthier choice.\n" +
                    "\n" +
                    "Talk to your nutritionist to establish your daily diet routine and learn more about foods and their nutrition.\n" +
                    "\n" +
                    "<h3><font color=\"#f79952\" face=\"times new roman\">Foods:</font></h3>\n" +
                    "Here is a list of foods that can help you get a slim body without leaving you hungry.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">7. Grapefruit:</font></h5>\n" +
                    "Grapefruit contains a compound that lowers the insulin, a fat storing hormone that can lead to weight loss. The enzymes and healthy carbohydrates in grapefruit keep you full for a longer time. Eating half a grapefruit before every meal may help you lose up to a pound each week. Grapefruit contains 90% water. It is a well known fruit in many famous diets worldwide.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">8. Whole grains:</font></h5>\n" +
                    "Our body burns twice as many calorieses breaking down whole foods than processed foods. The fiber in whole grain foods is linked not only to weight loss, but it can also reduce the belly and blood vessel inflammation that promotes the risk of heart diseases.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">9. Cucumbers</font></h5>\n" +
                    "Cucumber is an excellent low calorie food. It contains 95% water, which flushes out the toxins and waste from our system. Being a fiber rich food, cucumber fills you up controlling irregular hunger pangs.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">10. Kiwi:</font></h5>\n" +
                    "Kiwifruit is one of the best slimming foods. It is a good source of both soluble and insoluble fiber, which aids digestion by decreasing the transit time of stools from the body. Kiwi fruit promotes the feeling of fullness, aiding you to eat less and thus a slimmer body. Kiwifruit should be eaten on an empty stomach for more beneficial results.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">11. Kale:</font></h5>\n" +
                    "Kale contains chock full of fiber, which promotes optimum health and wellness. It creates the bulk in the stomach that keeps you full for a good amount of time. People on a weight loss diet should aim at eating kale daily. This green leafy vegetable is filling, hearty and delicious as well. It is also an excellent source of nutrients like vitamin A and calcium.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">12. Chia Seeds:</font></h5>\n" +
                    "Chia seeds are an excellent food choice for slimming down. It suppresses the appetite and increases the energy, helping you in weight management. Chia seeds absorb liquid, which fill up the stomach, making you feel that you have eaten much more than you really have. It nourishes the body and keeps you satiated, helping you control cravings. You can mix chia seeds with almond milk and oats to make a nice healthy snack in-between meals.\n" +
                    "\n" +
                    "<h3><font color=\"#f79952\" face=\"times new roman\">Lifestyle tips:</font></h3>\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">13. Sleep:</font></h5>\n" +
                    "Sleep is an essential component in losing weight. Researchers have found that better sleeping habits can lead to successful weight loss. Sleep deprivation interferes with leptin and ghrelin, hormones that regulate appetite. This way you will be more likely to indulge in poor eating habit. Recommended sleep duration of seven to eight hours every night, will leave you with more energy and reduced food cravings.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">14. Eat small meals:</font></h5>\n" +
                    "Eat 5 to 6 small meals instead of three large meals. People often find it difficult to eat six small meals while trying to lose weight, but this is the secret to reach your fitness goal. Eating small meals starts up a new spin cycle caused by the thermic effect of the foods, leading to a faster metabolism. Lean protein causes the thermic effect of 30%, while vegetables have a thermic effect of 20%. Fats and carbohydrates have the lowest thermic effect of 3%. Thus, eating 5 to 6 meals high in fiber accelerates the body’s natural rate of calorie burning process. Frequent meals also prevent irregular binging and craving. The body stays satisfied and the energy levels stay high. While eating do not rush through your meals. Rushing through the meals does not give the body enough time to send signals to the brain when you are full. This usually leads to overeating.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">15. Chew your food:</font></h5>\n" +
                    "Our brain takes up to 20 minutes to realize that the stomach is full. Take enough time to taste and chew your food. This way, the deeper parts of the brain will keep a track of what you are eating. Avoid distraction like television, cell phones and radio while eating your food. Wait until you swallow the food completely before picking up the next morsel. Drink soups and other beverages slowly so that you can savor them.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">16. Eat only when you feel hungry:</font></h5>\n" +
                    "You need to cut down on comfort eating and binging. Also, do not delay eating once you are physically hungry, lest you will end up overeating. Eat more during the day and stop eating after 8 p.m. This will also help you in sleeping better.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">17. Detoxification:</font></h5>\n" +
                    "The toxins, chemicals and compounds present in the foods contribute to the collective fat deposition in the body. Organochlorine compounds specifically can affect the body’s ability to oxidize fat. They resist being metabolized and stored in the fatty tissues. Did you know that these compounds are mainly found in plastics, herbicides and pesticides? Go organic and avoid consuming toxins whenever possible. A good cleanse can help reduce bloating, combat constipation and prevent weight gain. Opt for cleansing diets and programs rather than purchasing the cleansing products from the market.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">18. Do not opt for a crash diet:</font></h5>\n" +
                    "Drastic weight loss can wreak havoc in your body. It often results in irritability, bloating, and terrible skin. Overtly restrictive diet can also trigger food cravings, contributing to weight rebound. Any diet plan that claims to lose one to two pounds a week without working out is not sustainable in the long run.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">19. Cut back on the portion size:</font></h5>\n" +
                    "Cutting back on the portion size will have a huge impact on maintaining a slim body. Setting fixed timings for the meals and snacks will help you to stay consistent. Never let your busy schedule deter you from taking proper care of your diet.\n" +
                    "\n" +
                    "<h3><font color=\"#f79952\" face=\"times new roman\">Exercise:</font></h3>\n" +
                    "Exercise helps to burn the excess calorieses from the body. It not only improves the physique but also enhances grace, balance and posture. It improves digestion by aiding the natural peristaltic process. Here are some simple exercises that you can do to stay in the best shape.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">20. Weight training:</font></h5>\n" +
                    "Weight lifting is one of the most recommended exercises to lose fat. Muscle is the only tissue in the body that burns calorieses even while resting. Do heavy weight training to build up the arms, legs, torso and hips. For doing weight lifting at home, lift two pots filled with stones. Perform these exercises twice a week. It will increase your growth hormone, leading to faster weight loss.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">21. Dance:</font></h5>\n" +
                    "Combine your exercise routine with dance, this will speed up the weight loss process. Take a friend to dance along with you if you feel lazy to go to the dance class alone.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">22. Walk down the stairs:</font></h5>\n" +
                    "Walk up and down the stairs to burn calorieses. You can start by walking up and down one flight. Climb up the stairs as quickly as you can. Repeat this at least 5 times and do about 4 sets of it.\n" +
                    "Walking is as effective as running. Take longer steps and swing the arms while at it. This will engage the leg muscles, helping you burn more calorieses. Take a light stroll fist, and then increase the pace.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">23. Squat:</font></h5>\n" +
                    "The squat is one of the best exercises to get a slim body. Stand straight with your shoulder width apart. Lower yourself keeping your back straight, so that the thighs are parallel to the floor. Then straighten the legs and stand up slowly. Repeat this at least 10 times.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">24. Cartwheel:</font></h5>\n" +
                    "Cartwheel is another excellent exercise to lose weight. It burns calorieses and strengthens the arms, legs and core muscles. Cartwheel exercise requires skill and expertise, so move to another exercise if you find it difficult to follow. While doing cartwheels, make sure you do an equal number on both right and left sides to maintain the balance.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">25. Rest:</font></h5>\n" +
                    "Lastly, you need to rest your muscles for repair and recovery. Over training can make you lethargic or depressed, so take time out to rest. Do mild exercises rather than forcing yourself to exercise every day."));

        } else if (weightType.equals("Severely Underweight") || weightType.equals("Underweight")) {

            // Weight-gain advice for the two underweight labels. Its numbered sections use only h5
            // headings, with red font spans as subheads, and it has none of the h3 section titles
            // of the first branch. It is parsed the same way, so the plain "\n" between list
            // entries becomes spaces in the rendered text.
            descriptionView.setText(Html.fromHtml("<h5><font color=\"#f34cb617\" face=\"times new roman\">1. Include Calories In Your Diet</font></h5>\n" +
                    "Everything we eat has some calorie content. So like we eat food with fewer calorieses to lose weight, we need to eat food that has more calorieses to gain weight. You need to take in more than 250 calorieses daily to add roughly half a kilo to your current weight.\n" +
                    "\n" +
                    "<font color=\"red\">What You Need</font>\n" +
                    "Eat foods that are rich in calorieses like pulses, cereals, meat, bread, rice, dry fruits, and nuts.\n" +
                    "\n" +
                    "<font color=\"red\">Why This Works</font>\n" +
                    "Foods rich in calorieses and proteins easily help people gain and maintain weight as opposed to other foods (1).\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">2. Increase The Number Of Meals</font></h5>\n" +
                    "Have six meals a day – three big meals and three small. Breakfast, lunch, and dinner should be heavy and calorie-rich. A heavy dinner adds weight to your body as your metabolism is not as active when you sleep as compared to when you are awake.\n" +
                    "\n" +
                    "<font color=\"red\">Why Does It Work</font>\n" +
                    "Frequently eating every three to four hours helps maintain consistent energy levels in your body (2). The meal portions are not big, so there is no fat gain.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">3. High Proteins Along With Calories</font></h5>\n" +
                    "Only calorieses won’t add to your body weight; you need to include the right amount of proteins in your diet. Remember, if you want to put on weight and look fit, you need to build muscles, not flab.\n" +
                    "\n" +
                    "<font color=\"red\">What You Need</font>\n" +
                    "Eggs, lean meat, fish, skinless chicken, pulses, sprouts, and dairy products that rich sources of proteins. Fish such as tuna and mackerel are rich in oil and are one of the best ways to increase weight.\n" +
                    "\n" +
                    "<font color=\"red\">Why Does It Work</font>\n" +
                    "Proteins contain amino acids that are the building blocks of muscles. These food sources will give you enough protein necessary to build and tone muscles (3).\n" +
                    "So, do you have to ignore fats completely? The answer is no. Consuming fats is not always a bad habit, provided you know the type of fats you are consuming. Here is why you should include healthy fats in your daily diet.\n" +
                    "\n" + "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">4. Healthy Fats</font></h5>\n" +
                    "Good fats are necessary for muscle growth and production of hormones like testosterone. This is essential for the growth and strength of muscles. This also helps to elevate the metabolic rate, which in turn helps the body lose bad fats and gain good fats. Fats are essential for many vital body functions. Polyunsaturated and monounsaturated fats are considered good fats that can be obtained from nuts, leafy veggies, salmon, flaxseed oil, avocados oil, and many seeds. Healthy fats are also a good source of omega-3 and omega-6 fatty acids.\n" +
                    "If you still can’t gain weight, or if you are always traveling and do not have a kitchen to cook your food, you may try some of the weight gain supplements mentioned below.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">5. Weight Gain Supplements</font></h5>\n" +
                    "In some cases, just the diet and exercise may not bring results as quickly as you expect. Another way to go about this is by including some additional supplements in your diet.\n" +
                    "\n" +
                    "<font color=\"red\">What You Need</font>\n" +
                    "Whey protein is an increasingly popular supplement you can add to your milk or smoothies.\n" +
                    "\n" +
                    "<font color=\"red\">Why Does It Work</font>\n" +
                    "In this case, adding some supplements like whey protein contributes to the body mass and aid in muscle development (4).\n" +
                    "If you are confused regarding how to plan your foods and the best time to eat, here is a diet chart you can follow to put on the desired weight.\n" +
                    "\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">6. Yoga</font></h5>\n" +
                    "Yoga addresses the root of many conditions such as stress, poor metabolism, and lack of stamina. It helps to find a solution, and thereby, helps you to gain weight. It often increases the practitioner’s appetite.\n" +
                    "Sarvangasana helps to normalize your weight according to your age and height.\n" +
                    "Pawanmuktasana helps to release any complication related to your stomach and increase your appetite.\n" +
                    "Vajrasana works as a strength training pose and helps you to gain more muscles.\n" +
                    "\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">7. Exercises To Gain Weight</font></h5>\n" +
                    "\n" +
                    "Here is a list of exercises that will help you build muscle. Make sure you do these exercises under the supervision of a professional trainer. Do not forget your sports drink!\n" +
                    "Twisting Crunches\n" +
                    "Leg Press\n" +
                    "Leg Extension\n" +
                    "Leg Curls\n" +
                    "Arm Curls\n" +
                    "Shoulder Shrug\n" +
                    "Seated Dumbell Press\n" +
                    "Triceps Push Down\n" +
                    "Barbell Squats\n" +
                    "Pullups\n" +
                    "Ab Roller\n" +
                    "Incline Dumbell Press\n" +
                    "Side Lateral Raise\n" +
                    "Dumbell Lunges\n" +
                    "Weighted Crunches\n" +
                    "Why Does It Work\n" +
                    "Developing your lean muscles as opposed to fat deposits not only makes you stronger but also adds mass (5). This is definitely the right mix to gain weight.\n" +
                    "Apart from food and exercise, you also have to keep in mind other factors as discussed below.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">8. Keep A Food Journal</font></h5>\n" +
                    "You need to keep a food journal if you want to gain weight. Keeping track of what you have eaten throughout the day will obviously help you understand your eating habits better. Once you have weighed yourself at the end of every week, write that down as well. This will help you stay motivated throughout and encourage you to continue on the path to put on more weight.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">9. Eliminate Stress</font></h5>\n" +
                    "Losing or gaining weight has always been a stressful event for the concerned person. Stress often becomes a major hurdle in your way when you try to gain or lose weight. Therefore, it is important to be stress-free while performing exercises to lose or gain weight. Have a relaxing bath to reduce the stress. Or, put on some good music and dance till you drop. Meditation, yogaa, and breathing exercises also work well to reduce stress.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">10. Get Enough Sleep</font></h5>\n" +
                    "The next big step is to make sure you get enough sleep. Experts say that sleep is very essential for a person’s health and well-being. Sleep, like nutrition and physical activity, is an essential determinant of your health and well-being. A person needs a minimum of eight hours of sleep every day to stay fit and fine. This will give your body enough rest so that it can function properly.\n" +
                    "If you do strength training, your body repairs itself and builds better muscles during sleep.\n" +
                    "The next big step is to make sure you get enough sleep. Experts say that sleep is very essential for a person’s health and well-being. Sleep, like nutrition and physical activity, is an essential determinant of your health and well-being. A person needs a minimum of eight hours of sleep every day to stay fit and fine. This will give your body enough rest so that it can function properly.\n" +
                    "If you do strength training, your body repairs itself and builds better muscles during sleep.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">11. Keep Yourself Motivated</font></h5>\n" +
                    "Gaining weight is no joke. It is much more difficult than losing weight. However, if you want to reach your goal, you have to stay focused. Do not set unrealistic goals for yourself. You cannot expect to gain weight and flaunt the perfect figure immediately. In case you set your goals way too high, you will easily become overwhelmed and feel like quitting this entire thing soon.\n" +
                    "\n" +
                    "\n" +
                    "\n"));
        } else if (weightType.equals("OverWeight") || weightType.equals("Obese")) {
            // Weight-gain advice that no label reaches: "OverWeight" and "Obese" take the diet tips
            // of the first branch.
            descriptionView.setText(Html.fromHtml("<h5><font color=\"#f34cb617\" face=\"times new roman\">1. Start Slow</font></h5>\n" +
                    "Going from eating 1,000 calorieses one day to eating 3,000 calorieses the next is a recipe for disaster, not to mention digestive distress. Ease into increasing your portions sizes and servings of food gradually, allowing your stomach to stretch and for your body to get used to the number of calorieses and nutrition.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">2. Go For Nutrient and Caloric Density</font></h5>\n" +
                    "Always be on the hunt for whole foods that are not only nutrient-dense but also calorically dense. Some examples include coconut oil, nuts/seeds, avocados, grass-fed butter, olive oil, coconut milk, fruits, dried fruit, and starches like sweet potatoes.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">3. Eat Smaller Meals</font></h5>\n" +
                    "Eating smaller meals more frequently may help cut down the volume of your meals so you don’t feel so full all the time. Your body will adjust to the number of foods over time.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">4. Sneak Foods In Smoothies</font></h5>\n" +
                    "Smoothies are incredibly easy to sneak in heaps of good calorieses without making you feel incredibly full. The trick here is volume. In other words, opt for high calorieses in a small size. Use things like nut butter, coconut oil, fruit, and avocado to boost the calorie count.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">5. Change Up Your Exercise Routine</font></h5>\n" +
                    "If you’re engaging in a lot of cardio exercises (say, running, aerobic classes, sports), you may want to consider limiting these types of workouts. While working on weight gain, adjust this temporarily until you’ve met your healthy/goal weight. Also adding in body weight exercises, weight lifting, and resistance training is going to be crucial for helping maintain and build muscle mass. Check out this post to find an example bodyweight exercise routine.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">6. Seek Support</font></h5>\n" +
                    "Share your experience with friends and family so they can keep you accountable in eating all of your meals, sneaking in high-calorie add-ons, and helping you stay on track. This is key! Also, as mentioned earlier, rely on your health professional care team to keep you accountable and to allow them to check in on your health.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">7. Try A Food Diary</font></h5>\n" +
                    "For those who are suffering from disordered eating issues, I often don’t recommend tracking your food intake or logging your meals. That’s because this can become another outlet for the disorder or turn into an obsession. However, this can be a smart choice when done with a healthcare professional who is looking out for you. Those who are trying to gain muscle, recover from illness, etc. are more likely to benefit from tracking their meals. I recommend the app, MyFitnessPal because it’s simple, easy to use, and has an app. As always, use calorie counting as a tool – don’t let it use you!\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">8. Work With A Dietitian</font></h5>\n" +
                    "Find a local dietitian in your area who can help you come up with a plan for foods you should be consuming, how many calorieses you need, the best ratio of macronutrients, and an expert who can monitor your progress. To set up a time with me, check out my nutrition coaching services.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">9. Get Emotional Support</font></h5>\n" +
                    "If being underweight is caused by an underlying emotional/mental challenge, seek a professional to get on a path for your overall wellbeing and health. Remember to always be in communication with your physician, and keep an open mind about professionals who might be able to help you.\n" +
                    "\n" +
                    "<h5><font color=\"#f34cb617\" face=\"times new roman\">10. Share The Love</font></h5>\n" +
                    "I would love if you all would share this blog post with someone you know who is looking to get their health on track and who may find this blog post helpful. Again, one-on-one nutrition coaching sessions with me will help get those who need more guidance and a plan with gaining weight healthfully. I’d be happy to help!"));
        }
    }
}
