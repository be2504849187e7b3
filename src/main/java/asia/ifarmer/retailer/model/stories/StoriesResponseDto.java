/*
 * Models a list-of-stories response. Gson reads the top-level data array into a List of Datum, one
 * element per array entry, and each Datum maps snake_case keys to camelCase fields. Datum is a
 * static nested class, so it can be created without an outer StoriesResponseDto. Missing keys
 * leave the boxed fields null, and a missing data key leaves getData() returning null rather than
 * an empty list.
 */
package asia.ifarmer.retailer.model.stories;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StoriesResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data;
    
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }



    public static class Datum {
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("created_by")
        private Integer createdBy;
        /**
         * createdByAvatar and createdByName are typed Object, so Gson fills them by JSON shape.
         * Text becomes a String, a number a Double, an object a Map, an array a List, and JSON
         * null becomes null. Callers must check the runtime type before casting, for example to
         * String.
         */
        @SerializedName("created_by_avatar")
        private Object createdByAvatar;
        @SerializedName("created_by_name")
        private Object createdByName;
        @SerializedName("deadline")
        private Double deadline;
        @SerializedName("duration")
        private Double duration;
        @SerializedName("id")
        private Integer id;
        /**
         * Unlike CreateStoryResponseDto.Data, Datum declares no display or updated_at key, so
         * those values are not kept from a list response.
         */
        @SerializedName("is_deleted")
        private Boolean isDeleted;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("url")
        private String url;


        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public Object getCreatedByAvatar() {
            return createdByAvatar;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public Double getDeadline() {
            return deadline;
        }

        public Double getDuration() {
            return duration;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsDeleted() {
            return isDeleted;
        }

        public Integer getRetailerId() {
            return retailerId;
        }


        public String getUrl() {
            return url;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedByAvatar(Object createdByAvatar) {
            this.createdByAvatar = createdByAvatar;
        }

        public void setCreatedByName(Object createdByName) {
            this.createdByName = createdByName;
        }

        public void setDeadline(Double deadline) {
            this.deadline = deadline;
        }

        public void setDuration(Double duration) {
            this.duration = duration;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }


        public void setUrl(String url) {
            this.url = url;
        }

    }
}
