package asia.ifarmer.guest.viewModel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.guest.repositories.ProductRepository;

public class ProductViewModel extends v0_2 {

    ProductRepository repository;

    public ProductViewModel() {

    }

    /**
     * Must run before any other method; until then repository is null and each call throws
     * NullPointerException. Calling it again replaces the repository, so live data fetched earlier
     * is no longer the one later requests feed.
     */
    public void init(){
        this.repository = new ProductRepository();
    }

    /**
     * Only starts the request; results arrive through getProductLiveData.
     */
    public void getProduct(String productId){
        repository.getProduct(productId);
    }

    public c0_2 getProductLiveData(){
        return repository.getProductDetailsLiveData();
    }

    /**
     * Only starts the request; results arrive through getSimilarProductLiveData.
     */
    public void getSimilarProduct(String productId){
        repository.getSimilarProduct(productId);
    }

    public c0_2 getSimilarProductLiveData(){
        return repository.getSimilarProductLiveData();
    }

}
