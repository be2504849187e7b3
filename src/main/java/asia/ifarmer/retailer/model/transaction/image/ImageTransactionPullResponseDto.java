package asia.ifarmer.retailer.model.transaction.image;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageTransactionPullResponseDto {

    @SerializedName("img_transactions")
    private ImgTransactions imgTransactions;

    /**
     * This is boxed and may be null. Test it with Boolean.TRUE.equals(getNext()) rather than
     * unboxing it.
     */
    @SerializedName("next")
    private Boolean next;

    /**
     * The output looks like
     * "...ImageTransactionPullResponseDto@<hex>[imgTransactions=<null>,next=<null>]". The trailing
     * separator always becomes the closing bracket.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ImageTransactionPullResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[imgTransactions=");
        builder.append(imgTransactions == null ? "<null>" : imgTransactions);
        builder.append(",next=");
        builder.append(next == null ? "<null>" : next);
        builder.append(',');
        // Turn the trailing separator into the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public ImgTransactions getImgTransactions() {
        return imgTransactions;
    }

    public Boolean getNext() {
        return next;
    }

    public void setImgTransactions(ImgTransactions imgTransactions) {
        this.imgTransactions = imgTransactions;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    /**
     * This is a separate class from TransactionHistorySyncResponseDto.Attributes despite sharing
     * the name, and its fields differ.
     */
    public static class Attributes {

        @SerializedName("created_at")
        private String createdAt;

        /**
         * Both date and date_timestamp are read, and nothing here checks that they agree.
         */
        @SerializedName("date")
        private String date;

        /**
         * This is an Integer, not a Long like created_at in ImageTransactionSyncRequestDto, so it
         * holds at most 2,147,483,647.
         */
        @SerializedName("date_timestamp")
        private Integer dateTimestamp;

        @SerializedName("id")
        private Integer id;

        @SerializedName("local_id")
        private Integer localId;

        @SerializedName("retailer")
        private String retailer;

        /**
         * retailer and retailer_id are both read, and nothing here checks that they agree.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;

        /**
         * Starts as an empty list, but the setter accepts null. The getter returns this same list,
         * so edits through it change the object.
         */
        @SerializedName("tran_images")
        private List<String> tranImages = new ArrayList<>();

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
            builder.append(",retailer=");
            builder.append(retailer == null ? "<null>" : retailer);
            builder.append(",retailerId=");
            builder.append(retailerId == null ? "<null>" : retailerId);
            builder.append(",localId=");
            builder.append(localId == null ? "<null>" : localId);
            builder.append(",tranImages=");
            builder.append(tranImages == null ? "<null>" : tranImages);
            builder.append(",date=");
            builder.append(date == null ? "<null>" : date);
            builder.append(",dateTimestamp=");
            builder.append(dateTimestamp == null ? "<null>" : dateTimestamp);
            builder.append(",createdAt=");
            builder.append(createdAt == null ? "<null>" : createdAt);
            builder.append(",updatedAt=");
            builder.append(updatedAt == null ? "<null>" : updatedAt);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        public Integer getDateTimestamp() {
            return dateTimestamp;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLocalId() {
            return localId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public List<String> getTranImages() {
            return tranImages;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateTimestamp(Integer dateTimestamp) {
            this.dateTimestamp = dateTimestamp;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLocalId(Integer localId) {
            this.localId = localId;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setTranImages(List<String> tranImages) {
            this.tranImages = tranImages;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Shares its simple name with ImageTransactionSyncRequestDto.Datum in this same package.
     * Qualify it by the outer class wherever both are used.
     */
    public static class Datum {

        @SerializedName("attributes")
        private Attributes attributes;

        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Datum.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",type=");
            builder.append(type == null ? "<null>" : type);
            builder.append(",attributes=");
            builder.append(attributes == null ? "<null>" : attributes);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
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
     * Entries are wrapped under "data" rather than placed directly under "img_transactions".
     */
    public static class ImgTransactions {

        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(ImgTransactions.class.getName());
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

    }

}
