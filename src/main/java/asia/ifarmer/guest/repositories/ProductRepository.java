/*
 * Loads product details and similar products through ProductApiService. Each request posts into
 * its own MutableLiveData, which callers get through a getter and observe. Requests run
 * asynchronously: a transport failure posts null, and an HTTP reply is passed to
 * Constants.sendResponse.
 */
package asia.ifarmer.guest.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.model.product.ProductDetailsResponseDto;
import asia.ifarmer.guest.model.product.SimilarProductResponseDto;
import asia.ifarmer.guest.services.ProductApiService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductRepository {
    private ProductApiService service;

    private MutableLiveData similarProductLiveData;
    private MutableLiveData productDetailsLiveData;


    public ProductRepository() {
        // The service is built once per repository from the shared client in Constants.
        service = Constants.getApiService().create(ProductApiService.class);

        similarProductLiveData = new MutableLiveData();
        productDetailsLiveData = new MutableLiveData();
    }

    public void getProduct(String id) {
        // The second argument is always 1 here; callers cannot change it.
        service.getProduct(id, 1).enqueue(new Callback<ProductDetailsResponseDto>() {
            @Override
            public void onFailure(Call<ProductDetailsResponseDto> call, Throwable t) {
                // Posts null on failure. As with similar products, overlapping getProduct calls
                // post in the order their replies arrive.
                productDetailsLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ProductDetailsResponseDto> call, Response<ProductDetailsResponseDto> response) {
                Constants.sendResponse(productDetailsLiveData, response, ProductDetailsResponseDto.class);
            }
        });

    }

    /**
     * The same instance is returned for the repository's whole life, so an observer attached once
     * sees every later getProduct result.
     */
    public MutableLiveData getProductDetailsLiveData() {
        return productDetailsLiveData;
    }

    /**
     * All calls share similarProductLiveData. If the product changes quickly, the request that
     * finishes last decides what observers see.
     */
    public void getSimilarProduct(String productId) {
        service.getSimilarProduct(productId, 1).enqueue(new Callback<SimilarProductResponseDto>() {
            @Override
            public void onFailure(Call<SimilarProductResponseDto> call, Throwable t) {
                similarProductLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<SimilarProductResponseDto> call, Response<SimilarProductResponseDto> response) {
                Constants.sendResponse(similarProductLiveData, response, SimilarProductResponseDto.class);

            }
        });
    }

    public MutableLiveData getSimilarProductLiveData() {
        return similarProductLiveData;
    }
}
