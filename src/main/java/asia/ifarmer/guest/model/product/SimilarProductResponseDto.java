package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

/**
 * Both lists hold the retailer package's ProductListResponseDto.Datum. It is named in full because
 * this package defines its own ProductListResponseDto with a Datum of the same simple name, and
 * the two are not interchangeable.
 */
public class SimilarProductResponseDto extends BaseResponse {

    public CompanyProducts getCompanyProducts() {
        return companyProducts;
    }

    public SimilarProducts getSimilarProducts() {
        return similarProducts;
    }

    public void setCompanyProducts(CompanyProducts companyProducts) {
        this.companyProducts = companyProducts;
    }

    public void setSimilarProducts(SimilarProducts similarProducts) {
        this.similarProducts = similarProducts;
    }

    /**
     * CompanyProducts is an inner class that needs an enclosing instance, while SimilarProducts is
     * static. Each list starts as null.
     */
    public class CompanyProducts {

        @b_2("data")
        private List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data = null;

        public List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    public static class SimilarProducts {

        @b_2("data")
        private List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data = null;

        public List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    @b_2("company_products")
    private CompanyProducts companyProducts;
    @b_2("similar_products")
    private SimilarProducts similarProducts;

}
