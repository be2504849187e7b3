/*
 * A retailer user's profile, as a plain data holder that Gson fills from JSON: each annotated
 * field takes the value of the snake_case key named in its SerializedName. The nested types follow
 * the JSON's shape: default_shop becomes a DefaultShop, whose data array becomes a list of Datum,
 * and each Datum carries its shop record in an Attributes__1. The top-level accessors only read
 * and write fields, with no checks or conversion. All four classes are Serializable, so a whole
 * User graph, shop list included, can go through Java serialization.
 */
package asia.ifarmer.retailer.db.tables;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Numeric and flag fields are split between primitives and boxed types. A missing key leaves an
 * int at 0 and a boolean at false, while a missing boxed field stays null. Callers must null-check
 * the boxed getters, such as getNidVerified, but not the primitive ones.
 */
public class User implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("father")
    private String father;
    @SerializedName("mother")
    private String mother;
    @SerializedName("dob")
    private String dob;
    @SerializedName("nid")
    private String nid;
    @SerializedName("license_no")
    private String licenseNo;
    @SerializedName("additional_contact_no")
    private String additionalContactNo;
    @SerializedName("address")
    private String address;
    @SerializedName("division")
    private String division;
    @SerializedName("district")
    private String district;
    @SerializedName("upazila")
    private String upazila;
    @SerializedName("union")
    private String union;
    /**
     * A missing default_shop key leaves this null, so getDefaultShop().getData() must be guarded
     * at the outer level.
     */
    @SerializedName("default_shop")
    private DefaultShop defaultShop;
    @SerializedName("gender")
    private String gender;
    @SerializedName("avatar_s3_url")
    private String avatarS3Url;
    @SerializedName("nid_front_s3_url")
    private String nidFrontS3Url;
    @SerializedName("nid_back_s3_url")
    private String nidBackS3Url;
    @SerializedName("license_s3_url")
    private String licenseS3Url;
    /**
     * This is a primitive int, so "no area" and area id 0 look the same to a reader of
     * getLatestOperationalAreaId.
     */
    @SerializedName("latest_operational_area_id")
    private int latestOperationalAreaId;
    /**
     * Like the operational area id, this reads 0 when the key is absent.
     */
    @SerializedName("latest_coverage_area_id")
    private int latestCoverageAreaId;
    /**
     * The coordinates are kept as strings, exactly as they arrive. Any numeric use needs parsing
     * by the caller, which must handle null and text that is not a number.
     */
    @SerializedName("onboard_lat")
    private String onboardLat;
    @SerializedName("onboard_long")
    private String onboardLong;
    /**
     * This is a primitive int, so an absent value shows as 0 years.
     */
    @SerializedName("years_in_experience")
    private int yearsInExperience;
    @SerializedName("business_institute")
    private String businessInstitute;
    @SerializedName("pin")
    private String pin;
    /**
     * This is boxed, so it has three states: true, false, or null when the key is missing or null.
     */
    @SerializedName("nid_verified")
    private Boolean nidVerified;
    /**
     * This is primitive, unlike nidVerified, so a missing key reads as false and can't be told
     * apart from an explicit false.
     */
    @SerializedName("business_info_flag")
    private boolean businessInfoFlag;


    /**
     * This is kept as a string, not a number, so any percentage or ratio arithmetic needs the
     * caller to parse it.
     */
    @SerializedName("profile_completeness")
    private String profileCompleteness;


    /**
     * This is the only top-level field without a SerializedName, so it has no fixed snake_case
     * JSON key like the others. It is an int that defaults to 0 until setUpdateStatus is called.
     */
    private int updateStatus;

    /**
     * This is one shop record inside a Datum. Every field is boxed, so any of them can be null
     * when the JSON omits it.
     */
    public static class Attributes__1 implements Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("coverage_area_name")
        private String coverageAreaName;
        @SerializedName("address")
        private String address;
        @SerializedName("full_address")
        private String fullAddress;
        /**
         * This is boxed, so a missing is_default gives null rather than false. Callers testing it
         * directly in a condition would unbox null and throw a NullPointerException.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;


        public String getAddress() {
            return this.address;
        }

        public Integer getCoverageAreaId() {
            return this.coverageAreaId;
        }

        public String getCoverageAreaName() {
            return this.coverageAreaName;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getFullAddress() {
            return this.fullAddress;
        }

        public Integer getId() {
            return this.id;
        }

        public Boolean getIsDefault() {
            return this.isDefault;
        }

        public String getName() {
            return this.name;
        }

        public Integer getOperationalAreaId() {
            return this.operationalAreaId;
        }

        public String getRetailer() {
            return this.retailer;
        }

        public Integer getRetailerId() {
            return this.retailerId;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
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


        /**
         * Builds "ClassName@hash[field=value,...]" in field order, using the identity hash rather
         * than hashCode, so two equal-looking records still print differently. A null field prints
         * as nothing rather than "null". coverageAreaName is the one field left out of the output.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(Attributes__1.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append("[id=");
            // The boxed fields are held as Object so that null can be swapped for the empty string
            // before appending.
            Object id = this.id;
            // This shared empty string stands in for every null field below. For example, id 7
            // with a null name yields "[id=7,name=,".
            String empty = "";
            if (id == null) {
                id = empty;
            }
            sb.append(id);
            sb.append(",name=");
            String name = this.name;
            if (name == null) {
                name = empty;
            }
            sb.append(name);
            sb.append(",address=");
            String address = this.address;
            if (address == null) {
                address = empty;
            }
            sb.append(address);
            sb.append(",fullAddress=");
            String fullAddress = this.fullAddress;
            if (fullAddress == null) {
                fullAddress = empty;
            }
            sb.append(fullAddress);
            sb.append(",isDefault=");
            Object isDefault = this.isDefault;
            if (isDefault == null) {
                isDefault = empty;
            }
            sb.append(isDefault);
            sb.append(",retailer=");
            String retailer = this.retailer;
            if (retailer == null) {
                retailer = empty;
            }
            sb.append(retailer);
            sb.append(",retailerId=");
            Object retailerId = this.retailerId;
            if (retailerId == null) {
                retailerId = empty;
            }
            sb.append(retailerId);
            sb.append(",coverageAreaId=");
            Object coverageAreaId = this.coverageAreaId;
            if (coverageAreaId == null) {
                coverageAreaId = empty;
            }
            sb.append(coverageAreaId);
            sb.append(",operationalAreaId=");
            Object operationalAreaId = this.operationalAreaId;
            if (operationalAreaId == null) {
                operationalAreaId = empty;
            }
            sb.append(operationalAreaId);
            sb.append(",createdAt=");
            String createdAt = this.createdAt;
            if (createdAt == null) {
                createdAt = empty;
            }
            sb.append(createdAt);
            sb.append(",updatedAt=");
            String updatedAt = this.updatedAt;
            // Here the placeholder variable is reused: if updatedAt is present it replaces the
            // empty string, so the next append writes updatedAt or nothing.
            if (updatedAt != null) {
                empty = updatedAt;
            }
            // A comma is appended after the last value, and since it is then the final character,
            // it is overwritten with the closing bracket. With updatedAt "x", the tail reads
            // ",updatedAt=x]".
            if (sb.append(empty).append(',').charAt(sb.length() - 1) == ',') {
                sb.setCharAt(sb.length() - 1, ']');
            } else {
                sb.append(']');
            }
            String result = sb.toString();
            return result;
        }
    }

    /**
     * This is one entry of the default_shop data array. The shop's details live in attributes,
     * while id and type sit beside them at this level.
     */
    public static class Datum implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        /**
         * This stays null when the entry has no attributes object. getAttributes() therefore needs
         * a null check before any Attributes__1 getter is called on it.
         */
        @SerializedName("attributes")
        private Attributes__1 attributes;

        public Attributes__1 getAttributes() {
            return this.attributes;
        }

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
        }

        public void setAttributes(Attributes__1 attributes) {
            this.attributes = attributes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * Uses the same format as Attributes__1.toString. The attributes value prints through that
         * class's own toString, so the output nests one bracketed record inside another.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(Datum.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append("[id=");
            String empty = "";
            String id = this.id;
            if (id == null) {
                id = empty;
            }
            sb.append(id);
            sb.append(",type=");
            String type = this.type;
            if (type == null) {
                type = empty;
            }
            sb.append(type);
            sb.append(",attributes=");
            Attributes__1 attributes = this.attributes;
            // The cast to Object lets the conditional choose between the record and the empty
            // string. A null attributes therefore prints as "attributes=" with no value.
            sb.append(attributes != null ? (Object) attributes : empty);
            sb.append(',');
            // The comma just appended is always the last character, so it becomes the closing
            // bracket.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.setCharAt(sb.length() - 1, ']');
            } else {
                sb.append(']');
            }
            String result = sb.toString();
            return result;
        }
    }


    /**
     * This wraps the data array of the default_shop object.
     */
    public static class DefaultShop implements Serializable {
        /**
         * This starts as an empty list, so a default_shop object without a data key gives an empty
         * list rather than null. An explicit null in the JSON, or setData(null), can still make it
         * null.
         */
        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        public List<Datum> getData() {
            return this.data;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setData(List<Datum> data) {
            this.data = data;
        }


        /**
         * Prints the list through the list's own toString, so each Datum appears in turn. A null
         * list prints as "data=" with nothing after it.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(DefaultShop.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append("[data=");
            // The field is held as Object so the empty string can replace a null list before
            // appending.
            Object data = this.data;
            if (data == null) {
                data = "";
            }
            // As in the other toString methods, the trailing comma is swapped for the closing
            // bracket. An empty list gives "[data=[]]".
            if (sb.append(data).append(',').charAt(sb.length() - 1) == ',') {
                sb.setCharAt(sb.length() - 1, ']');
            } else {
                sb.append(']');
            }
            String result = sb.toString();
            return result;
        }
    }


    public String getAdditionalContactNo() {
        return this.additionalContactNo;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAvatarS3Url() {
        return this.avatarS3Url;
    }

    /**
     * This is a primitive boolean, so it returns false both when the flag was false and when the
     * key was missing.
     */
    public boolean getBusinessInfoFlag() {
        return this.businessInfoFlag;
    }

    public String getBusinessInstitute() {
        return this.businessInstitute;
    }

    /**
     * May return null. When it isn't null, its list may be empty, or null if it was set that way.
     */
    public DefaultShop getDefaultShop() {
        return this.defaultShop;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getDivision() {
        return this.division;
    }

    public String getDob() {
        return this.dob;
    }

    public String getFather() {
        return this.father;
    }

    public String getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns 0 when no latest_coverage_area_id was present, so 0 can't be told apart from a real
     * id of 0.
     */
    public int getLatestCoverageAreaId() {
        return this.latestCoverageAreaId;
    }

    public int getLatestOperationalAreaId() {
        return this.latestOperationalAreaId;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }


    public String getLicenseS3Url() {
        return this.licenseS3Url;
    }

    public String getMother() {
        return this.mother;
    }

    public String getName() {
        return this.name;
    }

    public String getNid() {
        return this.nid;
    }

    public String getNidBackS3Url() {
        return this.nidBackS3Url;
    }

    public String getNidFrontS3Url() {
        return this.nidFrontS3Url;
    }

    /**
     * Returns a boxed value that may be null, so unboxing it without a check can throw a
     * NullPointerException.
     */
    public Boolean getNidVerified() {
        return this.nidVerified;
    }

    public String getOnboardLat() {
        return this.onboardLat;
    }

    public String getOnboardLong() {
        return this.onboardLong;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPin() {
        return this.pin;
    }

    public String getProfileCompleteness() {
        return this.profileCompleteness;
    }

    public String getUnion() {
        return this.union;
    }

    public String getUpazila() {
        return this.upazila;
    }

    /**
     * This is local status that is not tied to a fixed JSON key. It is 0 until setUpdateStatus
     * assigns a value.
     */
    public int getUpdateStatus() {
        return this.updateStatus;
    }

    public int getYearsInExperience() {
        return this.yearsInExperience;
    }

    public void setAdditionalContactNo(String additionalContactNo) {
        this.additionalContactNo = additionalContactNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarS3Url(String avatarS3Url) {
        this.avatarS3Url = avatarS3Url;
    }

    public void setBusinessInfoFlag(boolean businessInfoFlag) {
        this.businessInfoFlag = businessInfoFlag;
    }

    public void setBusinessInstitute(String businessInstitute) {
        this.businessInstitute = businessInstitute;
    }

    public void setDefaultShop(DefaultShop defaultShop) {
        this.defaultShop = defaultShop;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestCoverageAreaId(int latestCoverageAreaId) {
        this.latestCoverageAreaId = latestCoverageAreaId;
    }

    public void setLatestOperationalAreaId(int latestOperationalAreaId) {
        this.latestOperationalAreaId = latestOperationalAreaId;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLicenseS3Url(String licenseS3Url) {
        this.licenseS3Url = licenseS3Url;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setNidBackS3Url(String nidBackS3Url) {
        this.nidBackS3Url = nidBackS3Url;
    }

    public void setNidFrontS3Url(String nidFrontS3Url) {
        this.nidFrontS3Url = nidFrontS3Url;
    }

    public void setNidVerified(Boolean nidVerified) {
        this.nidVerified = nidVerified;
    }

    public void setOnboardLat(String onboardLat) {
        this.onboardLat = onboardLat;
    }

    public void setOnboardLong(String onboardLong) {
        this.onboardLong = onboardLong;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProfileCompleteness(String profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setUpazila(String upazila) {
        this.upazila = upazila;
    }

    /**
     * Sets the one field outside the fixed JSON key mapping. No range or check is applied.
     */
    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setYearsInExperience(int yearsInExperience) {
        this.yearsInExperience = yearsInExperience;
    }
}
