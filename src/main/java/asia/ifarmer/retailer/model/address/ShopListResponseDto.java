package asia.ifarmer.retailer.model.address;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shop list response. The shops themselves sit under shops.data. next and shopCount are null when
 * the JSON omits them.
 */
public class ShopListResponseDto extends BaseResponse {
    @SerializedName("next")
    private Boolean next;
    @SerializedName("shop_count")
    private Integer shopCount;
    @SerializedName("shops")
    private Shops shops;

    public Boolean getNext() {
        return next;
    }

    public Integer getShopCount() {
        return shopCount;
    }

    public Shops getShops() {
        return shops;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setShopCount(Integer shopCount) {
        this.shopCount = shopCount;
    }

    public void setShops(Shops shops) {
        this.shops = shops;
    }

    /**
     * Same layout as ShopDetailsResponseDto.Data: a String id here and an Integer id in
     * Attributes.
     */
    public class Datum {
        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Carries the same keys as ShopDetailsResponseDto.Attributes plus one local flag. The two
     * classes are separate, so a field added to one must be added to the other by hand.
     */
    public class Attributes {
        @SerializedName("address")
        private String address;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("coverage_area_name")
        private String coverageAreaName;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("full_address")
        private String fullAddress;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("name")
        private String name;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("updated_at")
        private String updatedAt;


        private boolean setSelected;

        public String getAddress() {
            return address;
        }

        public Integer getCoverageAreaId() {
            return coverageAreaId;
        }

        public String getCoverageAreaName() {
            return coverageAreaName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * Same field as getIsDefault(). Either getter works, and both return null when the key was
         * absent.
         */
        public Boolean getDefault() {
            return isDefault;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean isSetSelected() {
            return setSelected;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverageAreaId(Integer coverageAreaId) {
            this.coverageAreaId = coverageAreaId;
        }

        public void setCoverageAreaName(String coverageAreaName) {
            this.coverageAreaName = coverageAreaName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * Writes the same field as setIsDefault().
         */
        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setSetSelected(boolean setSelected) {
            this.setSelected = setSelected;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Wrapper for the list under "shops".
     */
    public class Shops {
        @SerializedName("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }
}
