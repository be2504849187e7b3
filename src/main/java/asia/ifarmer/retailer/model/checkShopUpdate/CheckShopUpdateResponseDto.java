/*
 * Models a shop-update check reply as read by Gson: a popup flag plus a default shop nested as
 * default_shop, then data, then attributes, where attributes holds the shop record. Each level is
 * a static nested class with getters, setters and a toString that prints the class name, the
 * identity hash in hex and each field, writing <null> for unset ones. Each toString appends its
 * child object, so printing the outer object walks down the whole chain and shows the full tree in
 * one string.
 */
package asia.ifarmer.retailer.model.checkShopUpdate;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so fields declared there are read from the same JSON object as
 * default_shop and popup.
 */
public class CheckShopUpdateResponseDto extends BaseResponse {

    /**
     * Null when the key is absent; reaching the shop takes
     * getDefaultShop().getData().getAttributes(), and any step may return null.
     */
    @SerializedName("default_shop")
    private DefaultShop defaultShop;
    /**
     * Boxed Boolean that can be true, false or null; unboxing a null into a boolean throws
     * NullPointerException.
     */
    @SerializedName("popup")
    private Boolean popup;

    /**
     * Builds text like CheckShopUpdateResponseDto@<hash>[defaultShop=...,popup=true].
     * StringBuilder.append(Object) calls the child's toString, so the nested shop prints inline.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getName gives the fully qualified name, so the output begins with the package path.
        builder.append(CheckShopUpdateResponseDto.class.getName());
        builder.append('@');
        // Identity hash in hex, the same value Object.toString uses, so two objects with equal
        // fields still print differently.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[defaultShop=");
        // The null check writes <null> in place of the plain null that append would otherwise
        // produce.
        builder.append(defaultShop == null ? "<null>" : defaultShop);
        builder.append(",popup=");
        builder.append(popup == null ? "<null>" : popup);
        // Every field value is followed by a comma, so the closing step below handles the last one
        // the same way.
        builder.append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            // With popup=true the text ends in ",popup=true,"; this turns the last comma into ']'
            // to give ",popup=true]".
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public DefaultShop getDefaultShop() {
        return defaultShop;
    }

    public Boolean getPopup() {
        return popup;
    }

    public void setDefaultShop(DefaultShop defaultShop) {
        this.defaultShop = defaultShop;
    }

    public void setPopup(Boolean popup) {
        this.popup = popup;
    }


    /**
     * Shop record found at default_shop.data.attributes; each field is a String or a boxed type,
     * so any key missing from the reply reads back as null.
     */
    public static class Attributes {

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
        /**
         * The JSON key is_default reaches this field through the annotation; the getter and setter
         * are named getIsDefault and setIsDefault.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("name")
        private String name;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        /**
         * A String, kept separate from the numeric retailerId; neither value is checked against
         * the other.
         */
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Prints fields in its own fixed order rather than declaration order: id and name first,
         * then address fields, the flag, related names and ids, and the timestamps last.
         */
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
            // Same trailing-comma close as the outer toString: with no updatedAt, the text ends
            // ",updatedAt=<null>]".
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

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


    /**
     * Middle level of the nesting: the shop's id and type as strings, with the record itself in
     * attributes.
     */
    public static class Data {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * Typed String, unlike the Integer id inside Attributes; a numeric JSON id here is stored
         * as its text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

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
            // Appending attributes calls Attributes.toString, so the whole shop record appears
            // inside this bracket.
            builder.append(attributes == null ? "<null>" : attributes);
            builder.append(',');
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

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
     * Wraps only data, matching the JSON nesting of default_shop around data.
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
            // Calls Data.toString, which prints attributes in turn, so one call reaches the record
            // at the bottom of the chain.
            builder.append(data == null ? "<null>" : data);
            builder.append(',');
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        /**
         * May return null when default_shop carried no data key, so callers must check before
         * reading attributes.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }
}
