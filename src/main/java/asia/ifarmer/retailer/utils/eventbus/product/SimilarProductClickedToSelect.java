/*
 * Holds one product list entry to select, set at construction and replaceable through setProduct;
 * there is no second product shape here.
 */
package asia.ifarmer.retailer.utils.eventbus.product;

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
