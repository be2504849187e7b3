/*
 * Holds the parsed reply to an image transaction sync, as Gson maps it by the @SerializedName
 * keys: a message plus a wrapper whose list holds one Datum per synced record, each with its id,
 * type and an Attributes object of record fields. Data flows down that chain, from response to
 * SyncSuccessList to Datum to Attributes, and every level exposes plain getters and setters with
 * no checks. Each toString prints the class name, an identity hash in hex and the fields, writing
 * <null> for an absent value, so a nested object shows as its own toString.
 */
package asia.ifarmer.retailer.model.transaction.image;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageTransactionSyncResponseDto {

    @SerializedName("msg")
    private String msg;
    /**
     * Has no initializer, so it stays null unless the JSON carries this key or the setter is
     * called; check it before calling getData().
     */
    @SerializedName("sync_success_list")
    private SyncSuccessList syncSuccessList;

    public String getMsg() {
        return msg;
    }

    public SyncSuccessList getSyncSuccessList() {
        return syncSuccessList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSyncSuccessList(SyncSuccessList syncSuccessList) {
        this.syncSuccessList = syncSuccessList;
    }

    @Override
    public String toString() {
        return ImageTransactionSyncResponseDto.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "msg=" + ((this.msg == null) ? "<null>" : this.msg) + ',' + "syncSuccessList=" + ((this.syncSuccessList == null) ? "<null>" : this.syncSuccessList) + ']';
    }

    public static class SyncSuccessList {

        /**
         * Starts as an empty list, so a new instance yields no entries rather than null; setData
         * can still store null, which toString prints as <null>.
         */
        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * object.
         */
        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return SyncSuccessList.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "data=" + ((this.data == null) ? "<null>" : this.data) + ']';
        }

    }

    public static class Datum {

        /**
         * The record's id arrives here as a string, unlike the Integer id inside Attributes.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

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

        @Override
        public String toString() {
            return Datum.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "id=" + ((this.id == null) ? "<null>" : this.id) + ',' + "type=" + ((this.type == null) ? "<null>" : this.type) + ',' + "attributes=" + ((this.attributes == null) ? "<null>" : this.attributes) + ']';
        }

    }

    public static class Attributes {

        /**
         * Integer rather than int, so a number the JSON leaves out stays null instead of becoming
         * 0; the same holds for retailerId and localId.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("local_id")
        private Integer localId;
        /**
         * Image entries are kept as raw strings; as with data above, the empty default applies and
         * the getter hands out the stored list itself.
         */
        @SerializedName("tran_images")
        private List<String> tranImages = new ArrayList<>();
        /**
         * The three date fields stay unparsed strings; no format is checked here.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDate() {
            return date;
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

        @Override
        public String toString() {
            // Prints all eight fields in declaration order; the list prints through its own
            // toString, so each image string appears inline.
            return Attributes.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "id=" + ((this.id == null) ? "<null>" : this.id) + ',' + "retailer=" + ((this.retailer == null) ? "<null>" : this.retailer) + ',' + "retailerId=" + ((this.retailerId == null) ? "<null>" : this.retailerId) + ',' + "localId=" + ((this.localId == null) ? "<null>" : this.localId) + ',' + "tranImages=" + ((this.tranImages == null) ? "<null>" : this.tranImages) + ',' + "date=" + ((this.date == null) ? "<null>" : this.date) + ',' + "createdAt=" + ((this.createdAt == null) ? "<null>" : this.createdAt) + ',' + "updatedAt=" + ((this.updatedAt == null) ? "<null>" : this.updatedAt) + ']';
        }

    }

}
