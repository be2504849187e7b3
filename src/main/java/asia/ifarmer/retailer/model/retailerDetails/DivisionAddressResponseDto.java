/*
 * Holds the whole address tree in one reply: a list of divisions, each with districts under
 * attributes.districts.data, each district with upazilas under attributes.upazilas.data, and each
 * upazila with unions under attributes.unions.data. Every level repeats one shape, a wrapper with
 * id, type and attributes, whose attributes carry id, name, name_bn, bangla and the next level's
 * container. Gson fills the tree from the JSON, and a missing key leaves its field or list null
 * rather than empty, so a walk down the levels has to check each step. When Constants.sendResponse
 * gets this class with an HTTP error, it publishes a fresh instance whose data is null.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Every division with its districts, upazilas and unions.
 */
public class DivisionAddressResponseDto extends BaseResponse {
    /**
     * One entry per division; null when the reply carries no data key, including in the instance
     * built for an error.
     */
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * The division wrapper's id is an Integer, while the district, upazila and union wrappers
     * below type theirs as String.
     */
    public static class Datum {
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
         * name_bn and bangla are distinct keys mapped independently at every level; either may be
         * null while name is present.
         */
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("bangla")
        private String bangla;
        /**
         * A container object rather than a list; its data field holds the district entries.
         */
        @SerializedName("districts")
        private Districts districts;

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

        public Districts getDistricts() {
            return districts;
        }
    }

    public static class Districts {
        @SerializedName("data")
        private List<DistrictDatum> data;

        public List<DistrictDatum> getData() {
            return data;
        }
    }

    public static class DistrictDatum {
        /**
         * Typed String for districts, upazilas and unions, while the attributes object of each
         * entry has its own Integer id.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private DistrictAttributes attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public DistrictAttributes getAttributes() {
            return attributes;
        }
    }

    public static class DistrictAttributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("bangla")
        private String bangla;
        /**
         * Leads to the next level; reading a district's upazilas means
         * getAttributes().getUpazilas().getData(), and each call can return null.
         */
        @SerializedName("upazilas")
        private Upazilas upazilas;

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

        public Upazilas getUpazilas() {
            return upazilas;
        }
    }

    /**
     * Each upazila of the district is reached through this container's data list.
     */
    public static class Upazilas {
        @SerializedName("data")
        private List<UpazilaDatum> data;

        public List<UpazilaDatum> getData() {
            return data;
        }
    }

    public static class UpazilaDatum {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private UpazilaAttributes attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public UpazilaAttributes getAttributes() {
            return attributes;
        }
    }

    public static class UpazilaAttributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("name_bn")
        private String nameBn;
        @SerializedName("bangla")
        private String bangla;
        /**
         * The last nested container; union attributes carry no further level, so the tree ends
         * here.
         */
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

    /**
     * Unions of one upazila: data is null when the key is missing and empty when the reply sends
     * an empty list.
     */
    public static class Unions {
        @SerializedName("data")
        private List<UnionDatum> data;

        public List<UnionDatum> getData() {
            return data;
        }
    }

    public static class UnionDatum {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private UnionAttributes attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public UnionAttributes getAttributes() {
            return attributes;
        }
    }

    public static class UnionAttributes {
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
