/*
 * Models a reply with two product lists, one under "company_products" and one under
 * "similar_products", each wrapping a "data" array of ProductListResponseDto.Datum. The same item
 * type fills both lists and can nest back into this class through Datum.similarProducts.
 */
package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SimilarProductResponseDto extends BaseResponse {
    @SerializedName("company_products")
    private CompanyProducts companyProducts;
    @SerializedName("similar_products")
    private SimilarProducts similarProducts;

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

    public static class SimilarProducts {
        @SerializedName("data")
        private List<ProductListResponseDto.Datum> data = null;

        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    /**
     * Unlike the static SimilarProducts, CompanyProducts is a non-static inner class, so building
     * one by hand needs an enclosing instance, as outer.new CompanyProducts().
     */
    public class CompanyProducts {
        @SerializedName("data")
        private List<ProductListResponseDto.Datum> data = null;

        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }


}
