/*
 * Gson reads a list of reactions, each a wrapper whose attributes hold an integer id, a name and
 * an image URL, and missing keys stay null. When Constants.sendResponse gets this class with an
 * HTTP error, it publishes an instance with null data.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reactions a post can take; index 0 is the inactive one, index 1 the default reaction.
 */
public class AvailableReactionsResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * The wrapper's id and type are parsed, but only attributes has a getter, so callers read the
     * reaction id from attributes.
     */
    public static class Datum {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public Attributes getAttributes() {
            return attributes;
        }
    }

    public static class Attributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("image_url")
        private String imageUrl;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
