/*
 * Models the reply to an identity-number check as three nested levels that mirror the JSON: data
 * holds a Data, whose own data holds a Data__1, whose attributes hold the retailer's profile in
 * Attributes. A caller reaches the profile with getData().getData().getAttributes(), and any step
 * can be null when its key is absent, so each level has to be checked. Beside that tree, the top
 * level carries msg and status. The classes only hold values; nothing here validates or converts
 * them.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class NidVerificationResponseDto extends BaseResponse{

    /**
     * Entry point to the nested tree; null when the response has no data key.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Text from the server that accompanies status; null when absent.
     */
    @SerializedName("msg")
    private String msg;

    /**
     * Boxed Integer, so a missing status stays null rather than 0; compare with equals or check
     * for null before unboxing.
     */
    @SerializedName("status")
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Profile fields bound one-to-one to JSON keys. Fields typed String, Boolean or Integer expect
     * that kind of JSON value, while the Object fields accept whatever value arrives.
     */
    public class Attributes {

        @SerializedName("phone")
        private String phone;

        /**
         * Null when absent, so treat null separately from false.
         */
        @SerializedName("nid_verified")
        private Boolean nidVerified;

        /**
         * Declared as Object: Gson's default handling fills it with a String, a Double for any
         * number, a Boolean, a map, a list or null, so callers must check the runtime type before
         * casting.
         */
        @SerializedName("license_no")
        private Object licenseNo;

        /**
         * Null when absent; a value that is not a whole number cannot be read into this Integer.
         */
        @SerializedName("profile_completeness")
        private Integer profileCompleteness;

        @SerializedName("address")
        private Object address;

        @SerializedName("business_info_flag")
        private Boolean businessInfoFlag;

        /**
         * Also an Object, so a coordinate sent as a number arrives as a Double and one sent as
         * text arrives as a String.
         */
        @SerializedName("onboard_lat")
        private Object onboardLat;

        @SerializedName("onboard_long")
        private Object onboardLong;

        @SerializedName("avatar_s3_url")
        private String avatarS3Url;

        /**
         * Integer here, while the id on Data__1 is a String; they are separate keys at different
         * depths.
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("license_s3_url")
        private Object licenseS3Url;

        @SerializedName("nid")
        private String nid;

        /**
         * Kept as the raw text from the JSON; no date parsing happens here.
         */
        @SerializedName("dob")
        private String dob;

        @SerializedName("division")
        private String division;

        @SerializedName("business_institute")
        private String businessInstitute;

        @SerializedName("additional_contact_no")
        private Object additionalContactNo;

        @SerializedName("union")
        private String union;

        @SerializedName("father")
        private String father;

        @SerializedName("gender")
        private String gender;

        @SerializedName("mother")
        private String mother;

        @SerializedName("name")
        private String name;

        /**
         * Stored as returned; nothing here checks or fetches the link.
         */
        @SerializedName("nid_back_s3_url")
        private String nidBackS3Url;

        @SerializedName("upazila")
        private String upazila;

        @SerializedName("nid_front_s3_url")
        private String nidFrontS3Url;

        @SerializedName("district")
        private String district;

        /**
         * Object like the other loosely typed fields; a numeric value comes back as a Double, e.g.
         * 3 becomes 3.0.
         */
        @SerializedName("years_in_experience")
        private Object yearsInExperience;

        /**
         * The getters and setters below read and write the fields directly, with no copying or
         * checks.
         */
        public String getPhone() {
            return phone;
        }

        public Boolean getNidVerified() {
            return nidVerified;
        }

        public Object getLicenseNo() {
            return licenseNo;
        }

        public Integer getProfileCompleteness() {
            return profileCompleteness;
        }

        public Object getAddress() {
            return address;
        }

        public Boolean getBusinessInfoFlag() {
            return businessInfoFlag;
        }

        public Object getOnboardLat() {
            return onboardLat;
        }

        public Object getOnboardLong() {
            return onboardLong;
        }

        public String getAvatarS3Url() {
            return avatarS3Url;
        }

        public Integer getId() {
            return id;
        }

        public Object getLicenseS3Url() {
            return licenseS3Url;
        }

        public String getNid() {
            return nid;
        }

        public String getDob() {
            return dob;
        }

        public String getDivision() {
            return division;
        }

        public String getBusinessInstitute() {
            return businessInstitute;
        }

        public Object getAdditionalContactNo() {
            return additionalContactNo;
        }

        public String getUnion() {
            return union;
        }

        public String getFather() {
            return father;
        }

        public String getGender() {
            return gender;
        }

        public String getMother() {
            return mother;
        }

        public String getName() {
            return name;
        }

        public String getNidBackS3Url() {
            return nidBackS3Url;
        }

        public String getUpazila() {
            return upazila;
        }

        public String getNidFrontS3Url() {
            return nidFrontS3Url;
        }

        public String getDistrict() {
            return district;
        }

        public Object getYearsInExperience() {
            return yearsInExperience;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNidVerified(Boolean nidVerified) {
            this.nidVerified = nidVerified;
        }

        public void setLicenseNo(Object licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setProfileCompleteness(Integer profileCompleteness) {
            this.profileCompleteness = profileCompleteness;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setBusinessInfoFlag(Boolean businessInfoFlag) {
            this.businessInfoFlag = businessInfoFlag;
        }

        public void setOnboardLat(Object onboardLat) {
            this.onboardLat = onboardLat;
        }

        public void setOnboardLong(Object onboardLong) {
            this.onboardLong = onboardLong;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLicenseS3Url(Object licenseS3Url) {
            this.licenseS3Url = licenseS3Url;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setDivision(String division) {
            this.division = division;
        }

        public void setBusinessInstitute(String businessInstitute) {
            this.businessInstitute = businessInstitute;
        }

        public void setAdditionalContactNo(Object additionalContactNo) {
            this.additionalContactNo = additionalContactNo;
        }

        public void setUnion(String union) {
            this.union = union;
        }

        public void setFather(String father) {
            this.father = father;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setMother(String mother) {
            this.mother = mother;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNidBackS3Url(String nidBackS3Url) {
            this.nidBackS3Url = nidBackS3Url;
        }

        public void setUpazila(String upazila) {
            this.upazila = upazila;
        }

        public void setNidFrontS3Url(String nidFrontS3Url) {
            this.nidFrontS3Url = nidFrontS3Url;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setYearsInExperience(Object yearsInExperience) {
            this.yearsInExperience = yearsInExperience;
        }
    }

    /**
     * Middle wrapper whose only content is a second data key, which is why the JSON nests data
     * inside data.
     */
    public class Data {

        @SerializedName("data")
        private Data__1 data;

        public Data__1 getData() {
            return data;
        }

        public void setData(Data__1 data) {
            this.data = data;
        }
    }

    /**
     * Innermost envelope: a string id and type beside the attributes object, whose own id is
     * numeric.
     */
    public class Data__1 {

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

}
