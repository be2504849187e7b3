/*
 * Shows one image page of a story viewer. newInstance packs the index, image URL and duration into
 * the arguments. onResume loads the image, publishes the duration through StoryViewActivity's
 * static pictureDuration and starts a background thread that runs until onPause interrupts it.
 * Both pause and resume post an UpdateIndexer event with the page index on the default EventBus,
 * and registration happens in onStart while both onPause and onStop unregister.
 */
package asia.ifarmer.retailer.views.fragments.home.community.story;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentStoryImageBinding;
import asia.ifarmer.retailer.views.activities.timeline.StoryViewActivity;
import asia.ifarmer.retailer.views.events.dayStory.UpdateIndexer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentStoryImage extends Fragment {
    private FragmentStoryImageBinding binding;
    private Context context;
    /**
     * The ticker thread from the latest onResume. onPause interrupts it, and the thread may clear
     * this field itself when it exits.
     */
    private Thread thread;

    /**
     * Reads from the arguments, so the fragment must come from newInstance or from another path
     * that sets a Bundle holding these keys; otherwise getArguments() returns null and this call
     * throws.
     */
    public String getImageUrl() {
        return getArguments().getString("imageUrl");
    }

    /**
     * The values go into a Bundle because fragment arguments survive recreation by the framework,
     * which constructor parameters would not.
     */
    public static FragmentStoryImage newInstance(int index, String imageUrl, long duration) {
        Bundle bundle = new Bundle();
        FragmentStoryImage fragmentStoryImage = new FragmentStoryImage();
        bundle.putInt("index", index);
        bundle.putLong("duration", duration);
        bundle.putString("imageUrl", imageUrl);
        fragmentStoryImage.setArguments(bundle);
        return fragmentStoryImage;
    }

    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override // androidx.fragment.app.Fragment
    public CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = FragmentStoryImageBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Interrupting ends the thread's loop whether it is asleep or between sleeps.
        this.thread.interrupt();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new UpdateIndexer(getIndex(), false));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Glide.with(getActivity()) ties the request to the hosting activity's lifecycle rather
        // than to this fragment's.
        Glide.with(getActivity()).load(getImageUrl()).into(this.binding.ivStory);
        // Static field shared with the story activity. The long argument is narrowed to int, so
        // values above Integer.MAX_VALUE wrap.
        StoryViewActivity.pictureDuration = (int) getArguments().getLong("duration");
        // Posts the same event as onPause, so subscribers hear about this page both when it
        // appears and when it leaves.
        EventBus.getDefault().post(new UpdateIndexer(getIndex(), false));
        this.thread = new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The flag is checked on each pass, so an interrupt that lands while logging
                // rather than sleeping still stops the loop.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Log.e("thread", getClass().hashCode() + " ");
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // Catching InterruptedException clears the interrupt status, so it is set
                        // again before the thread exits.
                        Thread.currentThread().interrupt();
                        // Clears the field only if it still points at this thread, so a newer
                        // thread started by a later onResume is not wiped out.
                        if (FragmentStoryImage.this.thread == Thread.currentThread()) {
                            FragmentStoryImage.this.thread = null;
                        }
                        return;
                    }
                }
            }
        });
        this.thread.start();
        Log.e("thread", "should start");
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(int progress) {
    }
}
