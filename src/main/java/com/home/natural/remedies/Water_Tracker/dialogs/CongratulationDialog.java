/*
 * Shows a full-window congratulation image on a transparent dialog background and closes when the
 * image is tapped; both drink dialogs open it when progress reaches 100.
 */
package com.home.natural.remedies.Water_Tracker.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.home.natural.remedies.R;

public class CongratulationDialog extends Dialog implements View.OnClickListener{
    private ImageView congratsImage;

    public CongratulationDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imageView2 :
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.congratulation_dialog);
        congratsImage = findViewById(R.id.imageView2);

        // Clearing the window background leaves only the layout's image visible instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        congratsImage.setOnClickListener(this);
    }
}
