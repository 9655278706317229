// Stand-in for XBanner (com.stx.xhb.androidx, not served).
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one page (an ImageView the XBannerAdapter fills) per item, swiped or turned every
 * five seconds while auto-play runs (from the last item back to the first); a tap reports the item.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /**
     * Fixed at five seconds with no setter, whereas the library's interval can be set from its
     * attributes.
     */
    private static final long INTERVAL = 5000;

    private final ViewPager pager;
    private final List<BaseBannerInfo> items = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener clickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay) return;
            // With 3 items, index 2 goes to (2 + 1) % 3 = 0, an animated scroll back over every
            // page, whereas the library's banner keeps moving forward in a loop.
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                final BaseBannerInfo model = items.get(position);
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, image, position);
                image.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onItemClick(XBanner.this, model, v, position);
                });
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setBannerData(@NonNull List<? extends BaseBannerInfo> models) {
        items.clear();
        items.addAll(models);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    /** Fills each page's ImageView. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Touching the banner does not pause this timer, unlike the library, which stops auto-play
     * while a finger is down.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        autoPlay = true;
        handler.postDelayed(turn, INTERVAL);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
