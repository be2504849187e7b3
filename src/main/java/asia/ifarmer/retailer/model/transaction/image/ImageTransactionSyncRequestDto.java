package asia.ifarmer.retailer.model.transaction.image;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageTransactionSyncRequestDto {

    /**
     * The getter returns this list itself, so adding entries through it changes the request.
     */
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ImageTransactionSyncRequestDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[data=");
        builder.append(data == null ? "<null>" : data);
        builder.append(',');
        // Turn the trailing separator into the closing bracket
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
     * Its fields sit directly on each entry, with no id, type or attributes wrapper as the pull
     * response's Datum has.
     */
    public static class Datum {

        /**
         * This is a Long, unlike the Integer date_timestamp in the pull response.
         */
        @SerializedName("created_at")
        private Long createdAt;

        @SerializedName("local_id")
        private Integer localId;

        /**
         * Starts empty, but the setter stores the caller's list itself, null included, and the
         * getter hands that same list back.
         */
        @SerializedName("img_urls")
        private List<String> imgUrls = new ArrayList<>();

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Datum.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[localId=");
            builder.append(localId == null ? "<null>" : localId);
            builder.append(",createdAt=");
            builder.append(createdAt == null ? "<null>" : createdAt);
            builder.append(",imgUrls=");
            builder.append(imgUrls == null ? "<null>" : imgUrls);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public Integer getLocalId() {
            return localId;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setLocalId(Integer localId) {
            this.localId = localId;
        }
    }

}
