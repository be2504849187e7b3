package asia.ifarmer.retailer.model.address;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ShopDetailsResponseDto extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Top-level wrapper. Its String id and the Integer id inside Attributes come from separate
     * "id" keys at different depths.
     */
    public class Data {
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
     * Every field is a boxed type. A key missing from the JSON leaves the field null, so unboxing
     * getIsDefault() or any of the ids into a primitive can throw NullPointerException.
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

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
