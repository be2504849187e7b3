/*
 * Thin ViewModel over ProductRepository: the UI calls init once, then starts a product or
 * similar-product lookup and observes the matching LiveData, which comes straight from the
 * repository.
 */
package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.ProductRepository;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;

public class ProductViewModel extends ViewModel {

    ProductRepository repository;

    /**
     * Must run before any other method; until then repository is null and every call throws
     * NullPointerException.
     */
    public void init() {
        repository = new ProductRepository();
    }


    public void getProduct(String product) {
        repository.getProduct(product);
    }

    public MutableLiveData<ProductDetailsResponseDto> getProductLiveData() {
        return repository.getProductDetailsLiveData();
    }


    public void getSimilarProduct(String productId) {
        repository.getSimilarProduct(productId);
    }

    public MutableLiveData getSimilarProductLiveData() {
        return repository.getSimilarProductLiveData();
    }
}
