package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentTemplateBinding;

/**
 * Static page that shows the title, description and image set through the setters. Set them before
 * the view is created, because they are copied into the views only in onViewCreated. They are kept
 * in the arguments too, which the system hands back when it rebuilds the page.
 */
public class TemplateFragment extends Fragment {

    private FragmentTemplateBinding binding;
    private String title;
    private String description;
    private int imageResource;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        imageResource = getArguments().getInt("imageResource");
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
        // A null field shows empty text, and a zero resource no image.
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
