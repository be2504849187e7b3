/*
 * Gson reads a single post whose attributes carry an integer id, title, description and image
 * list, and any missing key leaves its field null. When Constants.sendResponse gets this class
 * with an HTTP error, it publishes a fresh instance, so data is null and only the BaseResponse
 * status and message are set.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One timeline post: {"data": {"id", "type", "attributes"}}.
 */
public class TimelineDetailsResponseDto extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The wrapper id is a String while attributes.id is an Integer; each is mapped by its own
         * declared type.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public String getId() {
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
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Null, not empty, when the post has no images key.
         */
        @SerializedName("images")
        private List<String> images;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
