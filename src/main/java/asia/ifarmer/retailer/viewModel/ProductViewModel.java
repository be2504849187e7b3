package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.retailer.repositories.ProductRepository;

public class ProductViewModel extends v0_2 {

    ProductRepository repository;

    /**
     * Must run before any other method. Each call replaces the repository, so results fetched
     * earlier came from the old one.
     */
    public void init() {
        repository = new ProductRepository();
    }


    public void getProduct(String product) {
        repository.getProduct(product);
    }

    public c0_2 getProductLiveData() {
        return repository.getProductDetailsLiveData();
    }


    public void getSimilarProduct(String sub_category_id) {
        repository.getSimilarProduct(sub_category_id);
    }

    public c0_2 getSimilarProductLiveData() {
        return repository.getSimilarProductLiveData();
    }
}
