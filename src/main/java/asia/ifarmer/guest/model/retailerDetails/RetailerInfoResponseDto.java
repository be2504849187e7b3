/*
 * Maps a list of display entries, each with a name, title, image references, a business name and a
 * redirect target. Both the wrapper and each Datum get a toString for logs that builds
 * ClassName@hexIdentityHash[field=value,...] and prints null fields as <null>.
 */
package asia.ifarmer.guest.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RetailerInfoResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(RetailerInfoResponseDto.class.getName());
        builder.append('@');
        // Uses the identity hash rather than hashCode(), so the prefix matches what
        // Object.toString would print for this instance.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[data=");
        // The list's own toString calls Datum.toString for each element, so entries print in full
        // inside square brackets.
        builder.append(data == null ? "<null>" : data);
        // For an empty list the builder now ends with "[data=[],", and the step below turns that
        // into "[data=[]]".
        builder.append(',');
        // replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * Declared static, so an entry can be created as new RetailerInfoResponseDto.Datum() without
     * an enclosing response object.
     */
    public static class Datum {
        @SerializedName("avatar_s3_url")
        private Object avatarS3Url;
        @SerializedName("banner_img")
        private String bannerImg;
        @SerializedName("business_institute")
        private String businessInstitute;
        @SerializedName("name")
        private String name;
        @SerializedName("redirect_to")
        private String redirectTo;
        @SerializedName("title")
        private String title;

        /**
         * Prints fields in the order name, title, avatarS3Url, bannerImg, businessInstitute,
         * redirectTo rather than declaration order; for example, name "A" with everything else
         * null gives ...Datum@hash[name=A,title=<null>,...,redirectTo=<null>].
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Datum.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[name=");
            builder.append(name == null ? "<null>" : name);
            builder.append(",title=");
            builder.append(title == null ? "<null>" : title);
            builder.append(",avatarS3Url=");
            builder.append(avatarS3Url == null ? "<null>" : avatarS3Url);
            builder.append(",bannerImg=");
            builder.append(bannerImg == null ? "<null>" : bannerImg);
            builder.append(",businessInstitute=");
            builder.append(businessInstitute == null ? "<null>" : businessInstitute);
            builder.append(",redirectTo=");
            builder.append(redirectTo == null ? "<null>" : redirectTo);
            builder.append(',');
            // replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Object getAvatarS3Url() {
            return avatarS3Url;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public String getBusinessInstitute() {
            return businessInstitute;
        }

        public String getName() {
            return name;
        }

        public String getRedirectTo() {
            return redirectTo;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatarS3Url(Object avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setBusinessInstitute(String businessInstitute) {
            this.businessInstitute = businessInstitute;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRedirectTo(String redirectTo) {
            this.redirectTo = redirectTo;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
