/*
 * Forwards product detail and similar-product requests to a repository and exposes the
 * repository's live data for each. init must run first, since repository stays null until then and
 * any other call would throw a NullPointerException.
 */
package asia.ifarmer.guest.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.guest.repositories.ProductRepository;

public class ProductViewModel extends ViewModel {

    ProductRepository repository;

    public ProductViewModel() {

    }

    /**
     * Each call makes a new repository, so live data fetched before belongs to the old one.
     */
    public void init(){
        this.repository = new ProductRepository();
    }

    public void getProduct(String productId){
        repository.getProduct(productId);
    }

    public MutableLiveData getProductLiveData(){
        return repository.getProductDetailsLiveData();
    }

    public void getSimilarProduct(String productId){
        repository.getSimilarProduct(productId);
    }

    public MutableLiveData getSimilarProductLiveData(){
        return repository.getSimilarProductLiveData();
    }

}
