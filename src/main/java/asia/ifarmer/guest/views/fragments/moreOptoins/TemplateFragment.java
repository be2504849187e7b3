package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentTemplateBinding;

/**
 * Page that shows a title, a description and an image. The values are set through setters before
 * the view exists.
 */
public class TemplateFragment extends Fragment {

    private FragmentTemplateBinding binding;
    private Drawable imageDrawable;
    private String title;
    private String description;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTemplateBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Values are copied into the views only once, here, so setter calls made after this point
        // do not update a shown page. Values held only in fields are null after the fragment is
        // rebuilt through the empty constructor.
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
