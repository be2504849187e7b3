package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentTemplateBinding;

/**
 * Static page that shows the title, description and image set through the setters. Set them before
 * the view is created, because they are copied into the views only in onViewCreated.
 */
public class TemplateFragment extends Fragment {

    private FragmentTemplateBinding binding;
    private String title;
    private String description;
    private Drawable imageDrawable;

    public TemplateFragment() {
    }

    public String getDescription() {
        return description;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // False keeps the root detached from the container; the fragment manager adds the returned
        // view itself.
        binding = FragmentTemplateBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null field shows empty text or no image.
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(description);
        binding.ivImage.setImageDrawable(imageDrawable);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
