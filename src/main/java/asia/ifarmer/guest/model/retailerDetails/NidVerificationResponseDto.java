/*
 * Maps an ID-check reply: the top level has msg, status and data, and the profile sits three
 * objects down, reached as getData().getData().getAttributes(), where each step returns null if
 * its key is missing. Data wraps one inner "data" object, Data__1 holds that object's string id,
 * type and attributes, and Attributes is a flat set of profile fields. Gson fills every level by
 * field reflection using the @SerializedName keys, and the setters only replace fields without
 * checks.
 */
package asia.ifarmer.guest.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class NidVerificationResponseDto extends BaseResponse {

    @SerializedName("data")
    private Data data;
    @SerializedName("msg")
    private String msg;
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
     * Fields declared as Object take whatever JSON shape arrives: under Gson's default mapping a
     * string becomes String, a number Double, true/false Boolean, an array a List and an object a
     * Map. Callers must therefore test the runtime type before casting.
     */
    public class Attributes {
        @SerializedName("additional_contact_no")
        private Object additionalContactNo;
        @SerializedName("address")
        private Object address;
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("business_info_flag")
        private Boolean businessInfoFlag;
        @SerializedName("business_institute")
        private String businessInstitute;
        @SerializedName("district")
        private String district;
        @SerializedName("division")
        private String division;
        /**
         * Kept as the raw text sent; no date parsing or format check happens here.
         */
        @SerializedName("dob")
        private String dob;
        @SerializedName("father")
        private String father;
        @SerializedName("gender")
        private String gender;
        /**
         * Integer here, while the enclosing Data__1 has its own id as a String; the two are
         * separate JSON keys at different levels.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("license_no")
        private Object licenseNo;
        @SerializedName("license_s3_url")
        private Object licenseS3Url;
        @SerializedName("mother")
        private String mother;
        @SerializedName("name")
        private String name;
        @SerializedName("nid")
        private String nid;
        @SerializedName("nid_back_s3_url")
        private String nidBackS3Url;
        @SerializedName("nid_front_s3_url")
        private String nidFrontS3Url;
        /**
         * Null when absent, so use Boolean.TRUE.equals(getNidVerified()) rather than unboxing it
         * in a condition.
         */
        @SerializedName("nid_verified")
        private Boolean nidVerified;
        /**
         * Coordinates come through as Object: a bare JSON number yields a Double and a quoted one
         * a String, so check with instanceof before converting.
         */
        @SerializedName("onboard_lat")
        private Object onboardLat;
        @SerializedName("onboard_long")
        private Object onboardLong;
        @SerializedName("phone")
        private String phone;
        /**
         * Gson reads this as a whole number; a fractional JSON value such as 87.5 makes the whole
         * parse fail instead of rounding.
         */
        @SerializedName("profile_completeness")
        private Integer profileCompleteness;
        @SerializedName("union")
        private String union;
        @SerializedName("upazila")
        private String upazila;
        /**
         * Uses the same Object typing as the other loose fields, so a value like 5 arrives as the
         * Double 5.0.
         */
        @SerializedName("years_in_experience")
        private Object yearsInExperience;

        public Object getAdditionalContactNo() {
            return additionalContactNo;
        }

        public Object getAddress() {
            return address;
        }

        public String getAvatarS3Url() {
            return avatarS3Url;
        }

        public Boolean getBusinessInfoFlag() {
            return businessInfoFlag;
        }

        public String getBusinessInstitute() {
            return businessInstitute;
        }

        public String getDistrict() {
            return district;
        }

        public String getDivision() {
            return division;
        }

        public String getDob() {
            return dob;
        }

        public String getFather() {
            return father;
        }

        public String getGender() {
            return gender;
        }

        public Integer getId() {
            return id;
        }

        public Object getLicenseNo() {
            return licenseNo;
        }

        public Object getLicenseS3Url() {
            return licenseS3Url;
        }

        public String getMother() {
            return mother;
        }

        public String getName() {
            return name;
        }

        public String getNid() {
            return nid;
        }

        public String getNidBackS3Url() {
            return nidBackS3Url;
        }

        public String getNidFrontS3Url() {
            return nidFrontS3Url;
        }

        public Boolean getNidVerified() {
            return nidVerified;
        }

        /**
         * Returns the object exactly as Gson built it; no conversion to a number happens here.
         */
        public Object getOnboardLat() {
            return onboardLat;
        }

        public Object getOnboardLong() {
            return onboardLong;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getProfileCompleteness() {
            return profileCompleteness;
        }

        public String getUnion() {
            return union;
        }

        public String getUpazila() {
            return upazila;
        }

        public Object getYearsInExperience() {
            return yearsInExperience;
        }

        /**
         * Like every setter here, this only replaces the field; the value is not checked against
         * the JSON shape a reader of the getter may expect.
         */
        public void setAdditionalContactNo(Object additionalContactNo) {
            this.additionalContactNo = additionalContactNo;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setBusinessInfoFlag(Boolean businessInfoFlag) {
            this.businessInfoFlag = businessInfoFlag;
        }

        public void setBusinessInstitute(String businessInstitute) {
            this.businessInstitute = businessInstitute;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLicenseNo(Object licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setLicenseS3Url(Object licenseS3Url) {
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

        public void setOnboardLat(Object onboardLat) {
            this.onboardLat = onboardLat;
        }

        public void setOnboardLong(Object onboardLong) {
            this.onboardLong = onboardLong;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfileCompleteness(Integer profileCompleteness) {
            this.profileCompleteness = profileCompleteness;
        }

        public void setUnion(String union) {
            this.union = union;
        }

        public void setUpazila(String upazila) {
            this.upazila = upazila;
        }

        public void setYearsInExperience(Object yearsInExperience) {
            this.yearsInExperience = yearsInExperience;
        }
    }

    /**
     * Mirrors the doubled nesting "data": {"data": {...}} in the reply; its one field is the inner
     * resource.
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
     * Resource-style record in which the string id and type sit beside the attributes object that
     * holds the profile.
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

        /**
         * The chain holds references rather than copies, so replacing attributes here changes what
         * getData().getData().getAttributes() returns on the owning response.
         */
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
