/*
 * Maps the reply to an avatar upload: msg and data sit at the top, and the updated profile is
 * reached as getData().getData().getAttributes(), with each step null if its key is missing. The
 * nested Data, Data__1 and Attributes share simple names with the ID-check response's nested
 * classes but are distinct inner types, which is why references here are qualified with
 * UploadAvatarResponseDto. Gson fills all levels by field reflection from the @SerializedName
 * keys, and the setters only replace fields.
 */
package asia.ifarmer.guest.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class UploadAvatarResponseDto extends BaseResponse {
    @SerializedName("data")
    private UploadAvatarResponseDto.Data data;
    @SerializedName("msg")
    private String msg;

    public UploadAvatarResponseDto.Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(UploadAvatarResponseDto.Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Carries the profile as sent back after the upload. Unlike the ID-check attributes it has no
     * business_info_flag, and dob, father, mother, nid and both nid image fields are typed Object,
     * so values cannot be copied across without conversion.
     */
    public class Attributes {
        @SerializedName("additional_contact_no")
        private Object additionalContactNo;
        @SerializedName("address")
        private Object address;
        /**
         * A String, unlike the other image fields here, so it can be read without a type check.
         */
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("business_institute")
        private String businessInstitute;
        @SerializedName("district")
        private String district;
        @SerializedName("division")
        private String division;
        /**
         * Typed Object: a quoted date arrives as a String and JSON null as null, so check the
         * runtime type before casting.
         */
        @SerializedName("dob")
        private Object dob;
        @SerializedName("father")
        private Object father;
        @SerializedName("gender")
        private String gender;
        @SerializedName("id")
        private Integer id;
        @SerializedName("license_no")
        private Object licenseNo;
        @SerializedName("license_s3_url")
        private Object licenseS3Url;
        @SerializedName("mother")
        private Object mother;
        @SerializedName("name")
        private String name;
        /**
         * If this is sent as a JSON number instead of a string, it arrives as a Double, which
         * holds integers exactly only up to 2^53 (about 9.0e15), so longer digit runs may not
         * survive.
         */
        @SerializedName("nid")
        private Object nid;
        @SerializedName("nid_back_s3_url")
        private Object nidBackS3Url;
        @SerializedName("nid_front_s3_url")
        private Object nidFrontS3Url;
        /**
         * Boxed, so an absent value is null; test it with Boolean.TRUE.equals before relying on
         * it.
         */
        @SerializedName("nid_verified")
        private Boolean nidVerified;
        @SerializedName("onboard_lat")
        private Object onboardLat;
        @SerializedName("onboard_long")
        private Object onboardLong;
        @SerializedName("phone")
        private String phone;
        /**
         * Bound as a whole number; a fractional JSON value makes Gson's parse fail.
         */
        @SerializedName("profile_completeness")
        private Integer profileCompleteness;
        @SerializedName("union")
        private String union;
        @SerializedName("upazila")
        private String upazila;
        /**
         * Loose Object typing again: a JSON 3 becomes the Double 3.0 under Gson's default mapping.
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

        public String getBusinessInstitute() {
            return businessInstitute;
        }

        public String getDistrict() {
            return district;
        }

        public String getDivision() {
            return division;
        }

        /**
         * Returns the value as parsed, with no conversion to a date.
         */
        public Object getDob() {
            return dob;
        }

        public Object getFather() {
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

        public Object getMother() {
            return mother;
        }

        public String getName() {
            return name;
        }

        public Object getNid() {
            return nid;
        }

        public Object getNidBackS3Url() {
            return nidBackS3Url;
        }

        public Object getNidFrontS3Url() {
            return nidFrontS3Url;
        }

        public Boolean getNidVerified() {
            return nidVerified;
        }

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

        public void setAdditionalContactNo(Object additionalContactNo) {
            this.additionalContactNo = additionalContactNo;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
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

        /**
         * Accepts any object, so nothing limits this field to the shapes Gson would produce.
         */
        public void setDob(Object dob) {
            this.dob = dob;
        }

        public void setFather(Object father) {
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

        public void setMother(Object mother) {
            this.mother = mother;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNid(Object nid) {
            this.nid = nid;
        }

        public void setNidBackS3Url(Object nidBackS3Url) {
            this.nidBackS3Url = nidBackS3Url;
        }

        public void setNidFrontS3Url(Object nidFrontS3Url) {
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
     * Mirrors the doubled "data" nesting of the reply; its one field is the inner resource.
     */
    public class Data {
        @SerializedName("data")
        private UploadAvatarResponseDto.Data__1 data;

        public UploadAvatarResponseDto.Data__1 getData() {
            return data;
        }

        public void setData(UploadAvatarResponseDto.Data__1 data) {
            this.data = data;
        }
    }

    /**
     * Resource record that pairs a string id and type with the profile attributes.
     */
    public class Data__1 {
        @SerializedName("attributes")
        private UploadAvatarResponseDto.Attributes attributes;
        /**
         * Separate from Attributes.id, which is an Integer; Gson's String binding also stores a
         * bare JSON number here as its text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public UploadAvatarResponseDto.Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the reference given, so later changes to that Attributes object show through this
         * response.
         */
        public void setAttributes(UploadAvatarResponseDto.Attributes attributes) {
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
