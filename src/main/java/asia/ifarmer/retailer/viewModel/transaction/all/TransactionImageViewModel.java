/*
 * Exposes two repository LiveData objects for transaction images, one from an add-image call and
 * one holding the image list, and starts a load through getTrImage. The repository field has
 * package visibility and is set by init, which must run before any other call.
 */
package asia.ifarmer.retailer.viewModel.transaction.all;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import java.util.List;

public class TransactionImageViewModel extends ViewModel {
    TransactionRepository repository;

    public void init()
    {
        repository = new TransactionRepository();
    }

    public LiveData addTrImageLiveData()
    {
        return repository.getTransactionImagesMutableLiveData();
    }

    public LiveData<List<TransactionImages>> trImageListLiveData()
    {
        return repository.getTransactionImagesListMutableLiveData();
    }


    /**
     * Takes no filter or page; it only calls repository.getTransactionImage.
     */
    public void getTrImage()
    {
        repository.getTransactionImage();
    }
}
