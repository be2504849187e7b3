/*
 * Supplies a ViewPager with one image page per URL: instantiateItem inflates layout_image, loads
 * the URL into its ivImage with Glide, adds the page to the container and returns the page view
 * itself as the page key. Because the key is the view, isViewFromObject compares by identity and
 * destroyItem removes that same view from the container.
 */
package asia.ifarmer.common.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.ifarmer.retailer.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class UpdateSummaryPagerAdapter extends PagerAdapter {
    private List<String> urls;
    private Context context;

    public UpdateSummaryPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // One page per URL, so three URLs give three pages.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_image, container, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.ivImage);

        Glide.with(context).load(urls.get(position)).into(imageView);

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
