/*
 * Shows transaction images for the id of the stored profile in a three-column grid, or an
 * empty-state layout when there are none. The grid is first filled synchronously from the local
 * database in onCreateView. Each onResume then has the view model load images on a background
 * thread, and its LiveData hands them to onImagesLoaded, which refills the same list the adapter
 * holds. onCreate creates the view model before onCreateView observes it.
 */
package asia.ifarmer.retailer.views.fragments.transaction.listAll;

import androidx.lifecycle.Observer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import asia.ifarmer.retailer.databinding.FragmentTransactionImageBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.transaction.all.TransactionImageViewModel;
import asia.ifarmer.retailer.views.adapters.TransactionImageAdapter;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class TransactionImageFragment extends Fragment {

    private FragmentTransactionImageBinding binding;
    private TransactionImageViewModel viewModel;
    private TransactionImageAdapter adapter;
    /**
     * Replaced in onCreateView before the adapter is built, after which the adapter and this field
     * share one list.
     */
    private ArrayList<TransactionImages> transactionImages=new ArrayList<>();

    public TransactionImageFragment() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = FragmentTransactionImageBinding.inflate(inflater,container,false);


        // The query runs on the calling main thread, and the cast requires the DAO result to be an
        // ArrayList at runtime.
        transactionImages=(ArrayList<TransactionImages>)DbClient.getInstance(getContext()).getAppDatabase().getTransactionImageDao().getAllTransactionImage(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        adapter = new TransactionImageAdapter(getContext(),transactionImages);
        binding.rvTransactionImage.setAdapter(adapter);

        binding.rvTransactionImage.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // Observing with the view lifecycle owner stops deliveries once the view is destroyed, so
        // binding is not used after that.
        viewModel.trImageListLiveData().observe(getViewLifecycleOwner(), (Observer<List<TransactionImages>>) this::onImagesLoaded);




        return binding.getRoot();
    }


    private void onImagesLoaded(List<TransactionImages> data) {
        // A null result is ignored and the images already shown stay.
        if (data==null) return;
        // Refilled in place because the adapter holds this list instance.
        transactionImages.clear();
        transactionImages.addAll(data);
        adapter.notifyDataSetChanged();



        // Shows the grid when it has images, otherwise the empty-state layout.
        if(transactionImages.size() > 0){
            binding.rvTransactionImage.setVisibility(View.VISIBLE);
            binding.llNoTransaction.setVisibility(View.GONE);

        }else {
            binding.rvTransactionImage.setVisibility(View.GONE);
            binding.llNoTransaction.setVisibility(View.VISIBLE);


        }


    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TransactionImageViewModel.class);
        viewModel.init();

    }




    @Override
    public void onResume() {
        super.onResume();

        // getTrImage runs on AsyncTask's shared background executor on every resume; its results
        // reach the UI only through the LiveData observer.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                viewModel.getTrImage();
            }
        });


    }

}
