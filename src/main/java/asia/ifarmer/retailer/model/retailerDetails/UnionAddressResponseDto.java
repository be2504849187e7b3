/*
 * Describes one upazila with its unions: data holds the upazila's id, type and attributes, and
 * attributes.unions.data lists each union with its own id, type and name attributes. Reaching the
 * unions takes getData().getAttributes().getUnions().getData(), and each step returns null when
 * its key is missing from the JSON. When Constants.sendResponse gets this class with an HTTP
 * error, it publishes an empty instance, leaving data null with only the BaseResponse status and
 * message set.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An upazila with its unions.
 */
public class UnionAddressResponseDto extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private Integer id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public Integer getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Attributes getAttributes() {
            return attributes;
        }
    }

    public static class Attributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * name_bn and bangla are separate keys read independently; either may be null while name
         * is set.
         */
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("bangla")
        private String bangla;
        @SerializedName("unions")
        private Unions unions;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameBn() {
            return nameBn;
        }

        public String getBangla() {
            return bangla;
        }

        public Unions getUnions() {
            return unions;
        }
    }

    public static class Unions {
        /**
         * Union entries live under unions.data, not directly in attributes.
         */
        @SerializedName("data")
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {
        /**
         * A String here, whereas the upazila's id and each union's attributes id are Integer; Gson
         * maps each by its declared type.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private ChildAttributes attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public ChildAttributes getAttributes() {
            return attributes;
        }
    }

    /**
     * Leaf level, with no further container below the unions.
     */
    public static class ChildAttributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("bangla")
        private String bangla;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameBn() {
            return nameBn;
        }

        public String getBangla() {
            return bangla;
        }
    }
}
