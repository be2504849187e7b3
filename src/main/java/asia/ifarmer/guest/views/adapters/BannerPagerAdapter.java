/*
 * Supplies ViewPager banner pages, one per entry in the retailer info's data list. Each page loads
 * its banner image with Glide, and the first page only also shows the retailer's name, institute
 * and avatar. Pages are added to and removed from the container directly. The inflated root view
 * doubles as the page key object. getItemPosition returns POSITION_NONE, so notifyDataSetChanged
 * rebuilds every page.
 */
package asia.ifarmer.guest.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowBannerBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BannerPagerAdapter extends PagerAdapter {

    private RetailerInfoResponseDto data;
    private Context context;
    private boolean isRemoveVisible;
    /**
     * Holds only the most recently inflated page, since each instantiateItem overwrites it.
     */
    private RowBannerBinding binding;

    public BannerPagerAdapter(Context context, RetailerInfoResponseDto data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Both data and its list must be non-null, and the page count equals the number of
        // entries.
        return data.getData().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key matches because instantiateItem returns the page's root view as the object.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager that every existing page is stale, so all pages are
        // destroyed and recreated on a data change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        binding = RowBannerBinding.inflate(LayoutInflater.from(context), container, false);
        ViewPager viewPager = (ViewPager) container;

        Glide.with(context).load(data.getData().get(position).getBannerImg())
                .apply(new RequestOptions().error(R.drawable.cover))
                .into(binding.ivBnrImage);

        // Only the first banner shows the retailer's profile
        if (data.getData().get(position).getAvatarS3Url() != null && position == 0) {
            binding.llProfileHolder.setVisibility(View.VISIBLE);
            binding.tvName.setText(data.getData().get(position).getName());
            binding.tvInstitute.setText(data.getData().get(position).getBusinessInstitute());
            binding.ivProfile.setVisibility(View.VISIBLE);

            Glide.with(context).load(data.getData().get(position).getAvatarS3Url())
                    .apply(new RequestOptions().error(R.drawable.ic_avatar))
                    .into(binding.ivProfile);
        }else {
            // Setting GONE explicitly hides the profile on pages after the first and on page 0
            // when it has no avatar URL.
            binding.llProfileHolder.setVisibility(View.GONE);
        }

        viewPager.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
