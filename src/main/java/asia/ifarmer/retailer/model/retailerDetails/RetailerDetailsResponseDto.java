/*
 * Gson maps the reply's attributes object straight onto the User table class, so those fields
 * follow the names User itself declares for serialization.
 */
package asia.ifarmer.retailer.model.retailerDetails;

import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The retailer's profile; its attributes are the same record the local User table keeps.
 */
public class RetailerDetailsResponseDto extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The setters let a caller swap in other data or another User without a new reply.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable lets Data pass through Java serialization, which also needs User to be
     * Serializable whenever attributes is not null.
     */
    public static class Data implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private User attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public User getAttributes() {
            return attributes;
        }

        public void setAttributes(User attributes) {
            this.attributes = attributes;
        }
    }
}
