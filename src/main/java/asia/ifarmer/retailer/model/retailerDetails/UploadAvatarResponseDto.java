/*
 * Models the reply to an avatar upload as a msg string plus a nested tree mirroring the JSON: data
 * holds a Data, whose data holds a Data__1, whose attributes hold the updated profile in
 * Attributes. Callers reach the profile through getData().getData().getAttributes(), checking each
 * step for null, because a missing key leaves that level unset. These nested types share names
 * with the ones in the identity-check response but are separate classes, and here several fields
 * are typed Object where that response uses String.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class UploadAvatarResponseDto extends BaseResponse{

    /**
     * Null when the reply has no data key; it is the only route into the profile.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Free text from the server; unlike the identity-check reply, this class declares no status
     * field.
     */
    @SerializedName("msg")
    private String msg;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Wrapper holding just the inner data key, which gives the data.data nesting.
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
     * Carries the string id and type next to attributes; the profile's own id is an Integer.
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

    /**
     * Profile fields bound by key. The Object ones accept any JSON value: Gson's default reading
     * yields a String, Double, Boolean, map, list or null, so cast only after checking the runtime
     * type.
     */
    public class Attributes {

        @SerializedName("phone")
        private String phone;

        /**
         * Null when absent, which is distinct from false.
         */
        @SerializedName("nid_verified")
        private Boolean nidVerified;

        @SerializedName("license_no")
        private Object licenseNo;

        /**
         * Null when absent; a number that is not whole cannot be read into this Integer.
         */
        @SerializedName("profile_completeness")
        private Integer profileCompleteness;

        @SerializedName("address")
        private Object address;

        /**
         * Coordinates kept as Object, so numeric values come back as Double.
         */
        @SerializedName("onboard_lat")
        private Object onboardLat;

        @SerializedName("onboard_long")
        private Object onboardLong;

        /**
         * String here, while the image links for the two identity card sides below are Object.
         */
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;

        @SerializedName("id")
        private Integer id;

        @SerializedName("license_s3_url")
        private Object licenseS3Url;

        /**
         * Object, so an identity number sent as digits arrives as a Double and may print in
         * exponent form, e.g. 1234567890 prints as 1.23456789E9.
         */
        @SerializedName("nid")
        private Object nid;

        /**
         * Object as well, so a date sent as text arrives as a String and nothing parses it.
         */
        @SerializedName("dob")
        private Object dob;

        @SerializedName("division")
        private String division;

        @SerializedName("business_institute")
        private String businessInstitute;

        @SerializedName("additional_contact_no")
        private Object additionalContactNo;

        @SerializedName("union")
        private String union;

        /**
         * Object where the identity-check reply uses String; a caller wanting text must check for
         * String before casting.
         */
        @SerializedName("father")
        private Object father;

        @SerializedName("gender")
        private String gender;

        @SerializedName("mother")
        private Object mother;

        @SerializedName("name")
        private String name;

        /**
         * Object; when the server sends a link, it arrives as a String.
         */
        @SerializedName("nid_back_s3_url")
        private Object nidBackS3Url;

        @SerializedName("upazila")
        private String upazila;

        @SerializedName("nid_front_s3_url")
        private Object nidFrontS3Url;

        @SerializedName("district")
        private String district;

        /**
         * A number here arrives as a Double, e.g. 5 becomes 5.0.
         */
        @SerializedName("years_in_experience")
        private Object yearsInExperience;

        /**
         * The accessors below hand back and store the field values directly, with no checks or
         * conversion.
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

        public Object getNid() {
            return nid;
        }

        public Object getDob() {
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

        public Object getFather() {
            return father;
        }

        public String getGender() {
            return gender;
        }

        public Object getMother() {
            return mother;
        }

        public String getName() {
            return name;
        }

        public Object getNidBackS3Url() {
            return nidBackS3Url;
        }

        public String getUpazila() {
            return upazila;
        }

        public Object getNidFrontS3Url() {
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

        public void setNid(Object nid) {
            this.nid = nid;
        }

        public void setDob(Object dob) {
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

        public void setFather(Object father) {
            this.father = father;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setMother(Object mother) {
            this.mother = mother;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNidBackS3Url(Object nidBackS3Url) {
            this.nidBackS3Url = nidBackS3Url;
        }

        public void setUpazila(String upazila) {
            this.upazila = upazila;
        }

        public void setNidFrontS3Url(Object nidFrontS3Url) {
            this.nidFrontS3Url = nidFrontS3Url;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setYearsInExperience(Object yearsInExperience) {
            this.yearsInExperience = yearsInExperience;
        }
    }

}
