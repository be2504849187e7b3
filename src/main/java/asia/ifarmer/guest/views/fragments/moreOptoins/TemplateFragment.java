package asia.ifarmer.guest.views.fragments.moreOptoins;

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
 * the view exists, and kept in the arguments, which the system hands back when it rebuilds the page.
 */
public class TemplateFragment extends Fragment {

    private FragmentTemplateBinding binding;
    private int imageResource;
    private String title;
    private String description;

    public TemplateFragment() {
        setArguments(new Bundle());
    }

    public String getDescription() {
        return description;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        imageResource = getArguments().getInt("imageResource");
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
        // do not update a shown page.
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(description);
        binding.ivImage.setImageResource(imageResource);
    }

    public void setDescription(String description) {
        this.description = description;
        getArguments().putString("description", description);
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
        getArguments().putInt("imageResource", imageResource);
    }

    public void setTitle(String title) {
        this.title = title;
        getArguments().putString("title", title);
    }
}
