/*
 * Shows one Glide-loaded image per string in the list as ViewPager pages. Each page's root view is
 * added to the container and returned as its key, and destroyItem removes it by that key.
 */
package asia.ifarmer.guest.views.adapters;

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

public class TimelineImageAdapter extends PagerAdapter  {

    private Context context;
    private List<String> images;

    /**
     * Holds only the most recently inflated page.
     */
    private RowTimeLineImageBinding binding;

    public TimelineImageAdapter(Context context, List<String> images) {

        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        binding = RowTimeLineImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide
                .with(context).load(images.get(position))
                .into(binding.ivTimeline);

        ((ViewPager) container).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        // The images list must be non-null.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
