// Stand-in for the maker's qfui banner library: a looping image banner on a ViewPager.
package com.qfui.banner.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.List;

public class BannerViewPager extends ViewPager {

    /** Fills the inflated page view of one item. */
    public interface ItemBinder<T> {
        void bind(View holder, T data, int position);
    }

    private static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows items, each inflated from layoutId and filled by binder; starts looping. */
    public <T> BannerViewPager setUp(Lifecycle lifecycle, final List<T> items, final int layoutId, final ItemBinder<T> binder) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                binder.bind(v, items.get(position), position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startLoop();
        return this;
    }

    public BannerViewPager setIndicator(final NormalIndicator indicator) {
        indicator.setPageCount(getAdapter() == null ? 0 : getAdapter().getCount());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPage(position);
            }
        });
        return this;
    }

    public void startLoop() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
