/*
 * Reads the saved age position and gender from the UserDetails preferences, loads the matching
 * tips from the database and shows them in a pager.
 */
package com.home.natural.remedies.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.TipsPagerAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;

/**
 * The HOME tab: the tips for the stored age group and gender, in the pager's plain mode 0.
 */
public class HomeFragment extends Fragment {

    /**
     * Indexed by the saved UserAgePos, so the order must match the positions that are saved, and
     * positions must lie from 0 to 3.
     */
    String[] ageGroups = {"Teenagers", "Adult", "Middle Age", "Old"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ViewPager viewPager = view.findViewById(R.id.tips_pager);
        SharedPreferences userPrefs = getActivity().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // With no saved position the index is 0, which selects "Teenagers".
        String ageGroup = ageGroups[userPrefs.getInt("UserAgePos", 0)];
        RemediesDbHelper dataHelper = new RemediesDbHelper(getActivity());
        // The gender is null when none is saved, and it is passed on as is.
        viewPager.setAdapter(new TipsPagerAdapter(dataHelper.getTips(ageGroup, userPrefs.getString("User_Gender", null)),
                getActivity(), viewPager, 0));
        return view;
    }
}
