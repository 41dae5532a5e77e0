/*
 * Holds a title text view and an image view for one cell.
 */
package com.home.natural.remedies.adapters;

import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextHolder {

    public TextView title;
    public ImageView image;

}
