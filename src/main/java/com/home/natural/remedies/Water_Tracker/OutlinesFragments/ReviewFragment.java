/*
 * Displays one review page: a text, an image, and a button that shares the text as plain text.
 * newInstance stores the two resource ids in the argument bundle. onCreateView inflates the layout
 * and keeps its root. onStart then finds the views inside that root and fills them, so it depends
 * on onCreateView having run first.
 */
package com.home.natural.remedies.Water_Tracker.OutlinesFragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.R;

public class ReviewFragment extends Fragment {
    TextView reviewView;
    ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field stores the inflated root, not the parent passed in. Using false leaves
        // attaching to the fragment manager.
        this.container = (ViewGroup) inflater.inflate(R.layout.activity_fragment_water, container, false);
        return this.container;
    }

    private class ShareClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            Intent sharing = new Intent();
            sharing.setAction(Intent.ACTION_SEND);
            // Reads the text at click time, using the view that onStart bound.
            sharing.putExtra(Intent.EXTRA_TEXT, reviewView.getText());
            sharing.setType("text/plain");
            // An implicit ACTION_SEND intent, so the system chooses which app receives the text.
            startActivity(sharing);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        int reviewId = 0;
        int imageId = 0;
        if (args != null) {
            reviewId = args.getInt("review");
            imageId = args.getInt("image");
        }
        // The views are looked up and bound on every onStart, so the page is refilled each time
        // the fragment becomes visible again.
        Button btn = container.findViewById(R.id.shareBtn);
        btn.setOnClickListener(new ShareClickListener());
        reviewView = container.findViewById(R.id.review_view);
        ImageView imageView = container.findViewById(R.id.image_view);
        reviewView.setText(reviewId);
        imageView.setImageResource(imageId);
    }

    public static ReviewFragment newInstance(int reviewId, int imageId) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle reviewArgs = new Bundle();
        // These keys must match the ones read in onStart.
        reviewArgs.putInt("image", imageId);
        reviewArgs.putInt("review", reviewId);
        fragment.setArguments(reviewArgs);
        return fragment;
    }
}
