/*
 * Animates ViewPager pages in one of four styles fixed at construction. The pager calls
 * transformPage for each page with its offset from the current page: 0 is centred, -1 is a full
 * page to the left and 1 is a full page to the right. Each branch derives alpha, scale and
 * horizontal shift from that offset and writes them at the end. Pages outside a branch's range get
 * the neutral 1, 1 and 0, so they reset after an animation; FLOW only rotates and returns early.
 */
package com.home.natural.remedies.Helper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransitionPageTransformer implements ViewPager.PageTransformer {

    public enum TransitionType {
        FLOW, DEPTH, ZOOM, SLIDE_OVER
    }

    private final TransitionType transformType;

    public TransitionPageTransformer(TransitionType transformType){
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View pageView, float position) {
        float alpha = 1;
        float scale= 1;
        float translationX = 0;

        switch (transformType) {
            case FLOW:
                pageView.setRotationY(position * -30);
                return;

            case SLIDE_OVER:
                alpha = 1;
                scale = 1;
                translationX = 0;

                if (position < 0 && position > -1) {
                    // Scale runs from 1 at offset 0 down to 0.85 near -1; at -0.5 it is 0.5 × 0.15
                    // + 0.85 = 0.925, and alpha is 0.5, floored at 0.35.
                    scale = (Math.abs(Math.abs(position) - 1) * (1 - 0.85f)) + 0.85f;
                    alpha = Math.max(0.35f, 1 - Math.abs(position));

                    float minTranslation = -pageView.getWidth();
                    // A negative offset times the negative width gives a rightward shift that
                    // cancels the page's slide to the left, so it stays in place while the next
                    // page slides over it.
                    float normalTranslation = position * minTranslation;
                    if (normalTranslation > minTranslation) {
                        translationX = normalTranslation;
                    }
                }
                break;

            case DEPTH:
                if (position > 0 && position < 1) {
                    alpha = 1 - position;
                    scale = 0.75f;
                    // Offset 0.5 gives alpha 0.5 and scale 0.875, and the shift of -0.5 × width
                    // holds the page in place as it fades.
                    scale = scale + (1 - scale) * (1 - Math.abs(position));
                    translationX = -position * pageView.getWidth();
                }
                break;

            case ZOOM:
                if ((position >= -1) && (position <= 1)) {
                    float minScale = 0.85f;
                    float maxScale = 1.0f;
                    scale = Math.max(minScale, maxScale - Math.abs(position));
                    float vertMargin = pageView.getHeight() * (maxScale - scale) / 2;
                    float horzMargin = pageView.getWidth() * (maxScale - scale) / 2;
                    translationX = position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2;
                    // Offset 0.1 gives scale 0.9 and alpha (0.05 / 0.15) × 0.5 + 0.5 ≈ 0.67; alpha
                    // bottoms out at 0.5 once scale reaches its 0.85 floor.
                    alpha = (scale - minScale) / (maxScale - minScale) * (maxScale - 0.5f) + 0.5f;
                }
                break;

            default:
                return;
        }

        pageView.setAlpha(alpha);
        pageView.setTranslationX(translationX);
        pageView.setScaleX(scale);
        pageView.setScaleY(scale);
    }
}
