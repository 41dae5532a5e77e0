/*
 * Shows how many glasses of water were drunk today, worked out from the total and the glass size
 * in the Settings preferences. One local receiver is registered for two actions when the view is
 * made and removed when it is destroyed, and it redraws the count whenever either broadcast
 * arrives. The button opens the hydration settings.
 */
package com.home.natural.remedies.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.home.natural.remedies.MyFiles.HydrationSettingActivity;
import com.home.natural.remedies.R;

/**
 * The WATER GLASSES tab: the glasses drunk today, redrawn when a glass is added from the reminder
 * or the total is reset; the button opens the reminder settings.
 */
public class WaterFragment extends Fragment {

    TextView glassesView;
    /**
     * Kept in a field so the instance registered in onCreateView is the same one unregistered in
     * onDestroyView.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showGlasses();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water, container, false);
        glassesView = view.findViewById(R.id.glasses_count);
        view.findViewById(R.id.hydration_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HydrationSettingActivity.class));
            }
        });
        // Drawn once right away, since broadcasts arrive only when something changes.
        showGlasses();
        // DrinkWaterNotificationService and ResetAppService send these through LocalBroadcastManager.
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(getActivity());
        // The action strings come from resources, so senders must use the same resource strings.
        broadcasts.registerReceiver(updateReceiver, new IntentFilter(getString(R.string.bigText_updatePiechart)));
        // One receiver may be registered under two filters, and a single unregister removes both.
        broadcasts.registerReceiver(updateReceiver, new IntentFilter(getString(R.string.appReset)));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super, while getActivity() is still set, stops showGlasses from
        // running after the view is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
        super.onDestroyView();
    }

    void showGlasses() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        int total_consumption = sharedPreferences.getInt(getString(R.string.total_consumption), 0);
        // The same default glass as DrinkWaterNotificationService, which adds one glass per drink.
        int glass_size = sharedPreferences.getInt(getString(R.string.glass_size), 150);
        // Integer division rounds down: 1000 ml with 150 ml glasses shows 6. The stored glass size
        // must not be 0.
        glassesView.setText(String.valueOf(total_consumption / glass_size));
    }
}
