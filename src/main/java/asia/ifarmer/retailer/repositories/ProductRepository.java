/*
 * Fetches a product's details and its similar products for the user's operational area, enqueuing
 * Retrofit calls whose replies Constants.sendResponse posts into two LiveData, with null posted on
 * failure. Each fetch re-reads the saved coverage area, so a change of area applies to the next
 * request, and no stale reply is filtered: overlapping fetches post in arrival order.
 */
package asia.ifarmer.retailer.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.services.ProductApiService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductRepository {

    private ProductApiService service = Constants.getApiService().create(ProductApiService.class);
    private MutableLiveData similarProductLiveData = new MutableLiveData();
    private MutableLiveData productDetailsLiveData = new MutableLiveData();
    /**
     * Read at construction, then overwritten on each fetch, so it holds the area from the latest
     * read, which may be null.
     */
    private CoverageArea address = Constants.getSharedPreferences().getCoverageArea();

    public void getProduct(String productId){

        address = Constants.getSharedPreferences().getCoverageArea();
        // Falls back to area 1 when no coverage area is saved; with a saved area whose operational
        // id is 7, the request uses 7.
        int id = address != null ? address.getOperationalAreaId() : 1;

        service.getProduct(productId,id).enqueue(new Callback<ProductDetailsResponseDto>() {
            @Override
            public void onResponse(Call<ProductDetailsResponseDto> call, Response<ProductDetailsResponseDto> response) {
                Constants.sendResponse(productDetailsLiveData,response,ProductDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductDetailsResponseDto> call, Throwable t) {
                productDetailsLiveData.setValue(null);
                // Only the details failure is logged; the similar product failure below just posts
                // null.
                Log.e("TAG", "onFailure: "+t.getMessage() );
            }
        });
    }

    public MutableLiveData getProductDetailsLiveData() {
        return productDetailsLiveData;
    }

    public void getSimilarProduct(String productId){

        address = Constants.getSharedPreferences().getCoverageArea();
        int id = address != null ? address.getOperationalAreaId() : 1;

        service.getSimilarProduct(productId,id).enqueue(new Callback<SimilarProductResponseDto>() {
            @Override
            public void onResponse(Call<SimilarProductResponseDto> call, Response<SimilarProductResponseDto> response) {
                Constants.sendResponse(similarProductLiveData,response,SimilarProductResponseDto.class);
            }

            @Override
            public void onFailure(Call<SimilarProductResponseDto> call, Throwable t) {
                similarProductLiveData.setValue(null);
            }
        });

    }

    public MutableLiveData getSimilarProductLiveData() {
        return similarProductLiveData;
    }
}
