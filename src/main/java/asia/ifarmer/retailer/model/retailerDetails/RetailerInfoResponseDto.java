/*
 * Holds a list of retailer entries read from a data key, each with a name, title, avatar, banner
 * image, business institute and redirect target. Both the list holder and the entry class override
 * toString to print the class name, the identity hash and every field. The holder's output embeds
 * each entry's toString through the list.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RetailerInfoResponseDto extends BaseResponse{

    /**
     * Starts as an empty ArrayList, so when the JSON lacks a data key the list is empty rather
     * than null; an explicit JSON null or setData(null) still clears it, which toString guards
     * against.
     */
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the identity hash, so two holders with equal content still print different
        // prefixes, e.g. RetailerInfoResponseDto@<hex>[data=[]] for an empty list.
        sb.append(RetailerInfoResponseDto.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("data");
        sb.append('=');
        // Appending the list calls its toString, which in turn calls Datum.toString on each entry
        // and separates the entries with a comma and a space.
        sb.append(((this.data == null)?"<null>":this.data));
        sb.append(',');
        // A comma was just appended after the last field, so it is overwritten with the closing
        // bracket instead of leaving a dangling separator.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

   /**
    * Static, unlike the other nested types here, so an entry can be created without an enclosing
    * instance.
    */
   public static class Datum {

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        /**
         * Object rather than String, so whatever JSON value arrives is kept; in toString a string
         * prints as text and null prints <null>.
         */
        @SerializedName("avatar_s3_url")
        private Object avatarS3Url;

        @SerializedName("banner_img")
        private String bannerImg;

        @SerializedName("business_institute")
        private String businessInstitute;

        @SerializedName("redirect_to")
        private String redirectTo;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(Datum.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
            sb.append("name");
            sb.append('=');
            // Each null field prints as <null>, e.g. name=Shop,title=<null>, and so on up to the
            // final bracket.
            sb.append(((this.name == null)?"<null>":this.name));
            sb.append(',');
            sb.append("title");
            sb.append('=');
            sb.append(((this.title == null)?"<null>":this.title));
            sb.append(',');
            sb.append("avatarS3Url");
            sb.append('=');
            sb.append(((this.avatarS3Url == null)?"<null>":this.avatarS3Url));
            sb.append(',');
            sb.append("bannerImg");
            sb.append('=');
            sb.append(((this.bannerImg == null)?"<null>":this.bannerImg));
            sb.append(',');
            sb.append("businessInstitute");
            sb.append('=');
            sb.append(((this.businessInstitute == null)?"<null>":this.businessInstitute));
            sb.append(',');
            sb.append("redirectTo");
            sb.append('=');
            sb.append(((this.redirectTo == null)?"<null>":this.redirectTo));
            sb.append(',');
            if (sb.charAt((sb.length()- 1)) == ',') {
                sb.setCharAt((sb.length()- 1), ']');
            } else {
                sb.append(']');
            }
            return sb.toString();
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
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

        public String getRedirectTo() {
            return redirectTo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setRedirectTo(String redirectTo) {
            this.redirectTo = redirectTo;
        }
    }
}
