/*
 * Holds one clicked product as either a details record or a list entry. Each constructor fills a
 * single field and leaves the other null until a setter fills it.
 */
package asia.ifarmer.guest.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

public class ProductClickedToSelect {

    private ProductDetailsResponseDto.Data product2;
    private ProductListResponseDto.Datum product;

    /**
     * Calling with a bare null needs a cast, since both constructors take a single reference
     * argument.
     */
    public ProductClickedToSelect(ProductDetailsResponseDto.Data product2) {
        this.product2 = product2;
    }

    public ProductClickedToSelect(ProductListResponseDto.Datum product) {
        this.product = product;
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
