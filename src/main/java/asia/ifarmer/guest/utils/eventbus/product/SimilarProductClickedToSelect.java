/*
 * Wraps one product list entry passed at construction; the setter can swap it later and no null
 * check is made.
 */
package asia.ifarmer.guest.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductListResponseDto;

public class SimilarProductClickedToSelect {

    private ProductListResponseDto.Datum product;

    public SimilarProductClickedToSelect(ProductListResponseDto.Datum product) {
        this.product = product;
    }

    public ProductListResponseDto.Datum getProduct() {
        return product;
    }

    public void setProduct(ProductListResponseDto.Datum product) {
        this.product = product;
    }
}
