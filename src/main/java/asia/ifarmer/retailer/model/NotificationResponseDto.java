/*
 * Gson maps a notification list reply onto this class: BaseResponse's code and messages, a data
 * array of Datum items each with a String id, a type and an Attributes object, and a next flag.
 * Attributes carry the numeric id, title, description, target, instance id, redirect url, status
 * and creation time exactly as read from their JSON keys.
 */
package asia.ifarmer.retailer.model;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The retailer's notifications, newest first.
 */
public class NotificationResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data;
    /**
     * Boxed Boolean, so a reply without next leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;

    public List<Datum> getData() {
        return data;
    }

    public Boolean getNext() {
        return next;
    }

    public static class Datum {
        /**
         * Datum.id is a String while Attributes.id is an Integer; both come from an "id" key, but
         * at different levels of the JSON.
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
         * The JSON key is "for", a Java keyword, so the field is named target and is exposed
         * through getFor.
         */
        @SerializedName("for")
        private String target;
        @SerializedName("instance_id")
        private String instanceId;
        @SerializedName("redirect_url")
        private String redirectUrl;
        @SerializedName("status")
        private String status;
        /**
         * Kept as the raw String from the reply; nothing here parses it into a time.
         */
        @SerializedName("created_at")
        private String createdAt;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getFor() {
            return target;
        }

        public String getInstanceId() {
            return instanceId;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getStatus() {
            return status;
        }

        /**
         * status is the only Attributes field with a setter, so code can change it locally after
         * parsing while the other fields stay as Gson filled them.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
