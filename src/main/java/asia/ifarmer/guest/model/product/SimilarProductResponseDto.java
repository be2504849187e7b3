/*
 * Describes a response with two product groups, company_products and similar_products, for Gson to
 * fill. Each group is a small wrapper whose data array holds the retailer package's
 * ProductListResponseDto.Datum, not the guest one.
 */
package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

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
     * Non-static inner class, so building one by hand needs an enclosing instance (response.new
     * CompanyProducts()), while SimilarProducts below is static and needs none.
     */
    public class CompanyProducts {

        /**
         * Stays null when the group has no data key.
         */
        @SerializedName("data")
        private List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data = null;

        public List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    public static class SimilarProducts {

        @SerializedName("data")
        private List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data = null;

        public List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<asia.ifarmer.retailer.model.product.ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    @SerializedName("company_products")
    private CompanyProducts companyProducts;
    @SerializedName("similar_products")
    private SimilarProducts similarProducts;

}
