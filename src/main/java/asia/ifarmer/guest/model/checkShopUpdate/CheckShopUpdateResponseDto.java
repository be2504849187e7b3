/*
 * Maps a JSON reply onto Java objects through Gson's @SerializedName keys. The top level carries a
 * popup flag and a default_shop object. That object nests data and then attributes, so a shop's
 * fields are reached as getDefaultShop().getData().getAttributes(). Each nested level is a static
 * class, so it can be built without an enclosing response instance. Every class overrides toString
 * to print its own fields in brackets, showing <null> for each absent value. Because nested
 * objects are printed through their own toString, one call on the response prints the whole tree,
 * but not the fields inherited from BaseResponse.
 */
package asia.ifarmer.guest.model.checkShopUpdate;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Top level of the reply. Both fields are object types with no initializer, so each stays null
 * when its JSON key is missing.
 */
public class CheckShopUpdateResponseDto extends BaseResponse {

    /**
     * Holds the nested default_shop object. Gson leaves an absent object unset, so an accessor
     * chain through it must check each level for null.
     */
    @SerializedName("default_shop")
    private DefaultShop defaultShop;

    /**
     * Boolean rather than boolean, so a reply without popup gives null instead of false. Unboxing
     * it directly, as in if (getPopup()), would then throw NullPointerException.
     */
    @SerializedName("popup")
    private Boolean popup;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CheckShopUpdateResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[defaultShop=");
        // Appending the object calls DefaultShop.toString, which in turn prints Data and
        // Attributes. For a fully populated shop this one entry makes up most of the output.
        builder.append(defaultShop == null ? "<null>" : defaultShop);
        builder.append(",popup=");
        builder.append(popup == null ? "<null>" : popup);
        // When the check below runs, the comma appended here is always the last character, so the
        // branch that follows turns it into the closing bracket.
        builder.append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public DefaultShop getDefaultShop() {
        return defaultShop;
    }

    public void setDefaultShop(DefaultShop defaultShop) {
        this.defaultShop = defaultShop;
    }

    public Boolean getPopup() {
        return popup;
    }

    public void setPopup(Boolean popup) {
        this.popup = popup;
    }

    /**
     * Shop fields from the innermost attributes object. The id here is an Integer while Data.id is
     * a String, so comparing the two needs a conversion.
     */
    public static class Attributes {

        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        @SerializedName("address")
        private String address;

        @SerializedName("full_address")
        private String fullAddress;

        /**
         * Null when is_default is missing, so callers must treat null separately from false.
         */
        @SerializedName("is_default")
        private Boolean isDefault;

        @SerializedName("retailer")
        private String retailer;

        @SerializedName("coverage_area_name")
        private String coverageAreaName;

        @SerializedName("retailer_id")
        private Integer retailerId;

        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;

        @SerializedName("operational_area_id")
        private Integer operationalAreaId;

        /**
         * Both timestamps are kept as the raw text sent in JSON with no format enforced, so
         * parsing them, and handling any parse failure, is left to callers.
         */
        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Attributes.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",name=");
            builder.append(name == null ? "<null>" : name);
            builder.append(",address=");
            builder.append(address == null ? "<null>" : address);
            builder.append(",fullAddress=");
            builder.append(fullAddress == null ? "<null>" : fullAddress);
            builder.append(",isDefault=");
            builder.append(isDefault == null ? "<null>" : isDefault);
            builder.append(",retailer=");
            builder.append(retailer == null ? "<null>" : retailer);
            builder.append(",coverageAreaName=");
            builder.append(coverageAreaName == null ? "<null>" : coverageAreaName);
            builder.append(",retailerId=");
            builder.append(retailerId == null ? "<null>" : retailerId);
            builder.append(",coverageAreaId=");
            builder.append(coverageAreaId == null ? "<null>" : coverageAreaId);
            builder.append(",operationalAreaId=");
            builder.append(operationalAreaId == null ? "<null>" : operationalAreaId);
            builder.append(",createdAt=");
            builder.append(createdAt == null ? "<null>" : createdAt);
            builder.append(",updatedAt=");
            builder.append(updatedAt == null ? "<null>" : updatedAt);
            builder.append(',');
            // Replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public String getRetailer() {
            return retailer;
        }

        public String getCoverageAreaName() {
            return coverageAreaName;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public Integer getCoverageAreaId() {
            return coverageAreaId;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setCoverageAreaName(String coverageAreaName) {
            this.coverageAreaName = coverageAreaName;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setCoverageAreaId(Integer coverageAreaId) {
            this.coverageAreaId = coverageAreaId;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Wrapper level holding a type, a String id and the attributes payload. getAttributes returns
     * null when the attributes key is missing.
     */
    public static class Data {

        @SerializedName("type")
        private String type;

        @SerializedName("id")
        private String id;

        @SerializedName("attributes")
        private Attributes attributes;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Data.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",type=");
            builder.append(type == null ? "<null>" : type);
            builder.append(",attributes=");
            builder.append(attributes == null ? "<null>" : attributes);
            builder.append(',');
            // Replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

    }

    /**
     * Wraps only the data object, matching a default_shop value shaped as {data: {...}}. getData
     * returns null when default_shop lacks data.
     */
    public static class DefaultShop {

        @SerializedName("data")
        private Data data;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(DefaultShop.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[data=");
            builder.append(data == null ? "<null>" : data);
            builder.append(',');
            // Replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }

}
