/*
 * Holds the JSON reply of an image-transaction sync as plain objects that Gson fills using the
 * @SerializedName keys. The top level carries a message and a SyncSuccessList, which wraps a list
 * of Datum entries; each Datum has an id, a type and an Attributes block of transaction fields.
 * Every class has only getters, setters and a toString, with no checks or derived values, so
 * whatever the JSON or a setter supplies is stored as is. Each toString prints the class name, the
 * identity hash in hex and the fields in brackets, writing <null> for a null field and nesting the
 * inner objects' own toString output.
 */
package asia.ifarmer.guest.model.transaction.image;



import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level reply. Neither field has an initial value, so msg and syncSuccessList stay null until
 * a setter or the JSON fills them.
 */
public class ImageTransactionSyncResponseDto {
    @SerializedName("msg")
    private String msg;
    /**
     * Read from the JSON key sync_success_list. A missing key leaves this null, so callers must
     * check it before calling getData.
     */
    @SerializedName("sync_success_list")
    private SyncSuccessList syncSuccessList;

    @Override
    public String toString() {
        // Example: msg "ok" with no list prints
        // ImageTransactionSyncResponseDto@<hex>[msg=ok,syncSuccessList=<null>]. The hex part comes
        // from System.identityHashCode, so two objects with equal fields still print differently.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageTransactionSyncResponseDto.class.getName());
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append("[msg=");
        String str = this.msg;
        if (str == null) {
            str = "<null>";
        }
        stringBuilder.append(str);
        stringBuilder.append(",syncSuccessList=");
        // obj is typed Object so that both the "<null>" text and a SyncSuccessList fit in one
        // variable. Appending it uses the list wrapper's own toString, which nests its bracketed
        // text inside this one.
        Object obj = this.syncSuccessList;
        if (obj == null) {
            obj = "<null>";
        }
        // Replace a trailing ',' with the closing bracket
        if (stringBuilder.append(obj).append(',').charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.setCharAt(stringBuilder.length() - 1, ']');
        } else {
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public String getMsg() {
        return this.msg;
    }

    public SyncSuccessList getSyncSuccessList() {
        return this.syncSuccessList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSyncSuccessList(SyncSuccessList syncSuccessList) {
        this.syncSuccessList = syncSuccessList;
    }

    /**
     * Wrapper for the "data" array; it adds no fields of its own.
     */
    public static class SyncSuccessList {
        /**
         * Starts as an empty list, so a new instance returns an empty list from getData rather
         * than null. setData can still store null, which toString then prints as <null>.
         */
        @SerializedName("data")
        private List<Datum> data = new ArrayList();

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(SyncSuccessList.class.getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append("[data=");
            Object obj = this.data;
            if (obj == null) {
                obj = "<null>";
            }
            // Works the same way as in the outer class: the list's own string is followed by the
            // closing bracket. Example: an empty list gives SyncSuccessList@<hex>[data=[]].
            if (stringBuilder.append(obj).append(',').charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.setCharAt(stringBuilder.length() - 1, ']');
            } else {
                stringBuilder.append(']');
            }
            return stringBuilder.toString();
        }

        public List<Datum> getData() {
            // Returns the stored list itself, so changes the caller makes to it show up in this
            // object.
            return this.data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }
    }

    /**
     * One synced record. id and type are strings here, while the numeric ids sit in Attributes.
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
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Datum.class.getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            // Fields print in the order id, type, attributes, not in declaration order.
            stringBuilder.append("[id=");
            String str = this.id;
            if (str == null) {
                str = "<null>";
            }
            stringBuilder.append(str);
            stringBuilder.append(",type=");
            str = this.type;
            if (str == null) {
                str = "<null>";
            }
            stringBuilder.append(str);
            stringBuilder.append(",attributes=");
            Object obj = this.attributes;
            if (obj == null) {
                obj = "<null>";
            }
            if (stringBuilder.append(obj).append(',').charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.setCharAt(stringBuilder.length() - 1, ']');
            } else {
                stringBuilder.append(']');
            }
            return stringBuilder.toString();
        }

        public Attributes getAttributes() {
            return this.attributes;
        }

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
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
     * Transaction fields for one record. The id fields are Integer rather than int, so a JSON null
     * or a missing key leaves them null, and unboxing one into an int would throw
     * NullPointerException.
     */
    public static class Attributes {
        /**
         * createdAt, date and updatedAt are kept as the raw strings from the JSON; no date parsing
         * happens in this class.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("date")
        private String date;
        @SerializedName("id")
        private Integer id;
        @SerializedName("local_id")
        private Integer localId;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        /**
         * Strings under the key tran_images. Like SyncSuccessList.data, it starts empty but can be
         * set to null.
         */
        @SerializedName("tran_images")
        private List<String> tranImages = new ArrayList();
        @SerializedName("updated_at")
        private String updatedAt;

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Attributes.class.getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            // Fields print as id, retailer, retailerId, localId, tranImages, date, createdAt,
            // updatedAt, which is not the declaration order.
            stringBuilder.append("[id=");
            // obj holds the Integer and List values and str holds the String ones, each reused
            // field after field. Either is replaced by "<null>" when the field is null.
            Object obj = this.id;
            if (obj == null) {
                obj = "<null>";
            }
            stringBuilder.append(obj);
            stringBuilder.append(",retailer=");
            String str = this.retailer;
            if (str == null) {
                str = "<null>";
            }
            stringBuilder.append(str);
            stringBuilder.append(",retailerId=");
            obj = this.retailerId;
            if (obj == null) {
                obj = "<null>";
            }
            stringBuilder.append(obj);
            stringBuilder.append(",localId=");
            obj = this.localId;
            if (obj == null) {
                obj = "<null>";
            }
            stringBuilder.append(obj);
            stringBuilder.append(",tranImages=");
            obj = this.tranImages;
            if (obj == null) {
                obj = "<null>";
            }
            stringBuilder.append(obj);
            stringBuilder.append(",date=");
            str = this.date;
            if (str == null) {
                str = "<null>";
            }
            stringBuilder.append(str);
            stringBuilder.append(",createdAt=");
            str = this.createdAt;
            if (str == null) {
                str = "<null>";
            }
            stringBuilder.append(str);
            stringBuilder.append(",updatedAt=");
            str = this.updatedAt;
            if (str == null) {
                str = "<null>";
            }
            if (stringBuilder.append(str).append(',').charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.setCharAt(stringBuilder.length() - 1, ']');
            } else {
                stringBuilder.append(']');
            }
            return stringBuilder.toString();
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getDate() {
            return this.date;
        }

        public Integer getId() {
            return this.id;
        }

        public Integer getLocalId() {
            return this.localId;
        }

        public String getRetailer() {
            return this.retailer;
        }

        public Integer getRetailerId() {
            return this.retailerId;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<String> getTranImages() {
            return this.tranImages;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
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
    }
}
