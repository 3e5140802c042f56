// Stand-in for CoverFlow (not served on Maven Central): sets a ViewPager's page margin and a transformer that shrinks pages away from the centre.
package me.crosswall.lib.coverflow;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverFlow {
    private final float scale;
    private final float spaceSize;

    private CoverFlow(Builder b) {
        scale = b.scale;
        spaceSize = b.spaceSize;
        if (b.pager == null) throw new IllegalArgumentException("CoverFlow needs a ViewPager (Builder.with)");
        b.pager.setPageMargin((int) b.pagerMargin);
        b.pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                transform(page, position);
            }
        });
    }

    private void transform(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float s = 1f - scale * distance;
        page.setScaleX(s);
        page.setScaleY(s);
        page.setTranslationX(-position * spaceSize);
    }

    public static class Builder {
        private ViewPager pager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;

        public Builder with(ViewPager pager) {
            this.pager = pager;
            return this;
        }

        /** How much a page one step from the centre shrinks (0.3 = to 70%). */
        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder pagerMargin(float margin) {
            this.pagerMargin = margin;
            return this;
        }

        public Builder spaceSize(float size) {
            this.spaceSize = size;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
