/*
 * Carries a product to select, either as a list entry in product or as detail data in product2.
 * Each constructor fills just one of them and the other stays null, so receivers must test both
 * getters; the setters can change either one later.
 */
package asia.ifarmer.retailer.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

public class ProductClickedToSelect {
    private ProductListResponseDto.Datum product;
    private ProductDetailsResponseDto.Data product2;

    public ProductClickedToSelect(ProductListResponseDto.Datum product) {
        this.product = product;
    }

    public ProductClickedToSelect(ProductDetailsResponseDto.Data product) {
        product2 = product;
    }

    public ProductListResponseDto.Datum getProduct() {
        return product;
    }

    public ProductDetailsResponseDto.Data getProduct2() {
        return product2;
    }

    public void setProduct(ProductListResponseDto.Datum product) {
        this.product = product;
    }

    public void setProduct2(ProductDetailsResponseDto.Data product2) {
        this.product2 = product2;
    }
}
