/*
 * Pages a list of image URLs for a ViewPager, inflating one row per page and loading its image
 * with Glide, cached on disk and cropped to a circle. Each page's root view is itself the page
 * key: isViewFromObject compares it by identity, and destroyItem removes it from the pager.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.databinding.RowTimeLineImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProductImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> images;
    /**
     * Holds only the binding of the most recently inflated page; it is overwritten on each
     * instantiateItem.
     */
    private RowTimeLineImageBinding binding;
    public ProductImageAdapter(Context context, List<String> images){
        this.context = context;
        this.images = images;
    }
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return (view == o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
         binding = RowTimeLineImageBinding.inflate(LayoutInflater.from(context),
                container, false);
        Glide.with(context)
                .load(images.get(position))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                .into(binding.ivTimeline);
        ((ViewPager) container).addView(binding.getRoot());
        // Returning the root view lets it serve as the key object that the pager hands back to
        // destroyItem.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View)object);
    }
}
