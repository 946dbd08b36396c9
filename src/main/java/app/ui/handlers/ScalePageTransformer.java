package app.ui.handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // The centred page is full height; a page one width away is shrunk to 85%.
        float nearness = 1.0f - Math.min(1.0f, Math.abs(position));
        page.setScaleY(0.85f + nearness * 0.15f);
    }
}
