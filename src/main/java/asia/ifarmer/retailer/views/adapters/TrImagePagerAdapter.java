/*
 * Shows a list of image paths or URLs as ViewPager pages, each loaded with Glide, with an optional
 * remove button. Removing a page deletes its entry from the shared list, calls changeView on the
 * hosting activity, removes the page view and sets the adapter again. This makes the pager rebuild
 * from the shortened list. Because getItemPosition returns POSITION_NONE, every data change
 * recreates all pages instead of reusing them.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.databinding.RowTrImageAddBinding;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.activities.transaction.ViewTransactionImageActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class TrImagePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Holds only the most recently inflated page; each instantiateItem call overwrites it.
     */
    private RowTrImageAddBinding binding;
    /**
     * Held by reference, so a removal also shrinks the caller's list.
     */
    private List<String> images;
    private boolean isRemoveVisible;

    public TrImagePagerAdapter(Context context, List<String> images, boolean isRemoveVisible) {
        this.context = context;
        this.images = images;
        this.isRemoveVisible = isRemoveVisible;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached and added explicitly further down, since a PagerAdapter must place
        // its own page into the container.
        binding = RowTrImageAddBinding.inflate(LayoutInflater.from(context), container, false);
        ViewPager viewPager = (ViewPager) container;
        Glide.with(context).load(images.get(position)).into(binding.ivTrImage);
        binding.ivRemove.setVisibility(isRemoveVisible ? View.VISIBLE : View.GONE);
        // The lambda captures the position this page was created for.
        binding.ivRemove.setOnClickListener(view -> removeImageAt(position, viewPager, view));

        viewPager.addView(binding.getRoot());
        return binding.getRoot();
    }

    private void removeImageAt(int position, ViewPager viewPager, View view) {
        images.remove(position);
        // The context is checked against three activity types in turn; any other context is cast
        // to ViewTransactionImageActivity.
        if (context instanceof TransactionTypeInfoActivity)
            ((TransactionTypeInfoActivity) context).changeView(position);
        else if (context instanceof ReplacementRequestActivity)
            ((ReplacementRequestActivity) context).changeView(position);
        else if (context instanceof AddPostActivity)
            ((AddPostActivity) context).changeView(position);

        else ((ViewTransactionImageActivity) context).changeView(position);
        // Walks up from the clicked button to the ViewPager's direct child, which is the page root
        // added in instantiateItem.
        View page = view;
        while (page.getParent() instanceof View && page.getParent() != viewPager)
            page = (View) page.getParent();
        viewPager.removeView(page);
        // Setting the adapter again makes the pager drop its current pages and rebuild from the
        // updated list.
        viewPager.setAdapter(this);

        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page root itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, forcing a full rebuild on each data
        // change.
        return POSITION_NONE;
    }

    // entry point of ImageClickListener
    public static void onRemoveClick(TrImagePagerAdapter a, int position, ViewPager viewPager, View v) { a.removeImageAt(position, viewPager, v); }
}
