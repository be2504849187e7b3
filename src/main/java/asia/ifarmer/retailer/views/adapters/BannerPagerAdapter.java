/*
 * Pages through the banner list held in a RetailerInfoResponseDto, one page per entry, and each
 * page shows that entry's banner image loaded with Glide.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowBannerBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private RowBannerBinding binding;
    private RetailerInfoResponseDto data;
    private boolean isRemoveVisible;

    public BannerPagerAdapter(Context context, RetailerInfoResponseDto data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.getData().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager discard and rebuild every page on notifyDataSetChanged
        // rather than keep the existing ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The field is overwritten on each call, so it only ever refers to the page built last.
        binding = RowBannerBinding.inflate(LayoutInflater.from(context), container, false);
        ViewPager viewPager = (ViewPager) container;
        // Returning true consumes every touch on the pager, so swipes never reach it and pages
        // change only by code.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        Glide.with(context)
                .load(data.getData().get(position).getBannerImg())
                .apply(new RequestOptions().error(R.drawable.cover))
                .into(binding.ivBnrImage);

        binding.llProfileHolder.setVisibility(View.GONE);

        viewPager.addView(binding.getRoot());
        // The root view is the page key: isViewFromObject compares it by identity, and destroyItem
        // removes that same view.
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }
}
