/*
 * Pages through a list of image URLs in a ViewPager and loads each into a fresh page with Glide,
 * using a circle crop and caching on disk. Each page's root view doubles as its key object, so
 * identity comparison matches pages, and destroyItem detaches the same view.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
    private RowTimeLineImageBinding binding;

    public ProductImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets its own inflation; the field keeps only the most recently created page's
        // binding.
        binding = RowTimeLineImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context)
                .load(images.get(position))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                .into(binding.ivTimeline);
        ((ViewPager) container).addView(binding.getRoot());
        // Returning the root makes the view itself the key that isViewFromObject and destroyItem
        // receive.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
