/*
 * Builds a fixed six-cell body-part grid by pairing each label with the drawable at the same index
 * in GridImageAdapter.
 */
package com.home.natural.remedies.HomeWorkout;

import android.content.Context;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.GridImageAdapter;

/**
 * The six body parts, in the order of All_Exercises' "0" to "5" branches.
 */
public class BodyPartListAdapter extends GridImageAdapter {
    public BodyPartListAdapter(Context context) {
        // Both arrays are parallel, so reordering a label needs the same move for its drawable.
        super(context, new String[]{"Abs", "Arms", "Butt", "Legs", "Back", "Chest"},
                new int[]{R.drawable.body_abs, R.drawable.body_arms, R.drawable.body_butt, R.drawable.body_legs,
                        R.drawable.body_back, R.drawable.body_chest});
    }
}
