/*
 * Holds a single product list entry given to the constructor; the setter can replace it, and
 * nothing here checks it for null.
 */
package asia.ifarmer.guest.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductListResponseDto;

public class SimilarProductClickedToDeSelect {

    private ProductListResponseDto.Datum product;

    public SimilarProductClickedToDeSelect(ProductListResponseDto.Datum product) {
        this.product = product;
    }

    public ProductListResponseDto.Datum getProduct() {
        return product;
    }

    public void setProduct(ProductListResponseDto.Datum product) {
        this.product = product;
    }
}
