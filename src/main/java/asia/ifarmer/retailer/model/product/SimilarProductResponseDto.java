package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

public class SimilarProductResponseDto extends BaseResponse {
    @b_2("company_products")
    private CompanyProducts companyProducts;
    @b_2("similar_products")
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

    /**
     * Static, so it can be created without an enclosing SimilarProductResponseDto.
     */
    public static class SimilarProducts {
        @b_2("data")
        private List<ProductListResponseDto.Datum> data = null;

        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    /**
     * Non-static inner class. Each instance keeps a reference to an enclosing
     * SimilarProductResponseDto and has to be created as outer.new CompanyProducts().
     */
    public class CompanyProducts {
        @b_2("data")
        private List<ProductListResponseDto.Datum> data = null;

        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }


}
