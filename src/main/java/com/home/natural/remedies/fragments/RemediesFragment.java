/*
 * Collects the distinct first letters of the remedy names and hands both the names and the letters
 * to LetterGridAdapter, shown in a vertical list.
 */
package com.home.natural.remedies.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.HomeRemedies.Dashboard;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.LetterGridAdapter;

import java.util.ArrayList;

/**
 * The REMEDIES tab: the remedy names grouped by first letter; a name opens its cures.
 */
public class RemediesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remedies, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.remedies_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String[] diseaseNames = Dashboard.readDiseaseNames(getActivity());
        ArrayList<String> letters = new ArrayList<String>();
        // Letters keep their order of first appearance and are upper-cased, so "asthma" and "Acne"
        // share "A". Names must not be empty, since charAt(0) is read from each.
        for (String name : diseaseNames) {
            if (!letters.contains(("" + name.charAt(0)).toUpperCase())) {
                letters.add(("" + name.charAt(0)).toUpperCase());
            }
        }
        recyclerView.setAdapter(new LetterGridAdapter(diseaseNames, letters, getActivity()));
        return view;
    }
}
