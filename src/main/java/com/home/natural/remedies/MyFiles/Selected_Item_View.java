/*
 * Shows one food item passed in by the item_name, item_calories and image_name extras and lets the
 * user pick a quantity from 1 to 10. On Add it saves name, quantity and calories through
 * insertUserSelectedItem, then closes.
 */
package com.home.natural.remedies.MyFiles;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

public class Selected_Item_View extends AppCompatActivity {
    RemediesDbHelper database;
    TextView itemNameText;
    String itemName;
    String itemCalories;
    String imageName;
    ImageView itemImage;
    Button addMealButton;
    String quantity;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_content_view);
        this.database = new RemediesDbHelper(this);
        this.itemName = getIntent().getStringExtra("item_name");
        this.itemCalories = getIntent().getStringExtra("item_calories");
        this.imageName = getIntent().getStringExtra("image_name");
        this.itemImage = findViewById(R.id.item_image);
        this.addMealButton = findViewById(R.id.add_meal);
        NumberPicker numberPicker = findViewById(R.id.number_picker);
        this.itemNameText = findViewById(R.id.item_name);
        this.itemNameText.setText(this.itemName);
        // This default matches the picker minimum below, so adding without touching the picker
        // stores 1.
        this.quantity = "1";
        try {
            // The image is found by resource name at runtime, and getIdentifier returns 0 when no
            // drawable has that name. Any exception here is only printed.
            this.itemImage.setImageResource(getResources().getIdentifier(this.imageName, "drawable", getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(10);
        // Scrolling past 10 wraps around to 1, and below 1 wraps to 10.
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Stored as a String because it is passed straight to insertUserSelectedItem.
                Selected_Item_View.this.quantity = String.valueOf(newVal);
            }
        });
        this.addMealButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                long newRow = Selected_Item_View.this.database.insertUserSelectedItem(Selected_Item_View.this.itemName, Selected_Item_View.this.quantity, Selected_Item_View.this.itemCalories);
                // Toasts the value insertUserSelectedItem returned, then finishes to go back to
                // the previous screen.
                Toast.makeText(Selected_Item_View.this, "" + newRow, Toast.LENGTH_SHORT).show();
                Selected_Item_View.this.finish();
            }
        });
    }
}
