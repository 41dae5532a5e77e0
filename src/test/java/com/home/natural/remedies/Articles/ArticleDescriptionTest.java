package com.home.natural.remedies.Articles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleDescriptionTest {

    @Test
    public void showsTheTextAndBackdropItIsGiven() {
        Intent intent = new Intent().putExtra("IMAGE", "health_article").putExtra("DESCRIPTION", "Walk every day.");
        ArticleDescription screen = Robolectric.buildActivity(ArticleDescription.class, intent).setup().get();
        assertEquals("Walk every day.", ((TextView) screen.findViewById(R.id.article_description)).getText().toString());
        ImageView backdrop = screen.findViewById(R.id.description_backdrop);
        assertEquals(R.drawable.health_article, shadowOf(backdrop.getDrawable()).getCreatedFromResId());
    }
}
