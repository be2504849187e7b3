/*
 * Shows one Glide-loaded image per string in a ViewPager. Each page's root view also serves as its
 * key object, so isViewFromObject compares by identity and destroyItem removes that same view from
 * the pager.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.databinding.RowTimeLineImageBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class TimelineImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;
    /**
     * Holds only the binding of the page made most recently; each instantiateItem call overwrites
     * it.
     */
    private RowTimeLineImageBinding binding;

    public TimelineImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the root is added to the pager explicitly two lines below.
        binding = RowTimeLineImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load(images.get(position)).into(binding.ivTimeline);
        ((ViewPager) container).addView(binding.getRoot());
        // The returned root is the key that isViewFromObject and destroyItem receive later.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
