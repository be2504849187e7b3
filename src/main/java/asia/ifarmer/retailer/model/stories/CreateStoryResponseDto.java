/*
 * Models the response to creating a story. Gson reads the top-level data key into a Data object,
 * and Data maps the story's snake_case JSON keys onto camelCase fields. Every Data field is a
 * reference type, so any key absent from the JSON leaves its field null. Callers need null checks
 * before unboxing values such as id, deadline or display. The accessors only read or write one
 * field each.
 */
package asia.ifarmer.retailer.model.stories;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class CreateStoryResponseDto extends BaseResponse {
    /**
     * The blank line between the annotation and the field does not matter, and SerializedName
     * still applies to data. A response with no data key leaves getData() returning null.
     */
    @SerializedName("data")

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so creating one directly in Java code needs an enclosing
     * instance, written response.new Data().
     */
    public class Data {

        @SerializedName("created_at")

        private String createdAt;
        @SerializedName("created_by")

        private Integer createdBy;
        @SerializedName("created_by_avatar")

        private String createdByAvatar;
        @SerializedName("created_by_name")

        private String createdByName;
        /**
         * deadline and duration are Double, so whole and fractional JSON numbers both load without
         * losing the fraction.
         */
        @SerializedName("deadline")

        private Double deadline;
        @SerializedName("display")

        private Boolean display;
        @SerializedName("duration")

        private Double duration;
        @SerializedName("id")

        private Integer id;
        /**
         * isDeleted is a Boolean, so getIsDeleted() returning null means the key was missing,
         * which is distinct from false. Unboxing that null straight into a boolean throws
         * NullPointerException.
         */
        @SerializedName("is_deleted")

        private Boolean isDeleted;
        @SerializedName("retailer_id")

        private Integer retailerId;
        @SerializedName("updated_at")

        private String updatedAt;
        @SerializedName("url")

        private String url;

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getCreatedByAvatar() {
            return createdByAvatar;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public Double getDeadline() {
            return deadline;
        }

        public Boolean getDisplay() {
            return display;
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

        public String getUpdatedAt() {
            return updatedAt;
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

        public void setCreatedByAvatar(String createdByAvatar) {
            this.createdByAvatar = createdByAvatar;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public void setDeadline(Double deadline) {
            this.deadline = deadline;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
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

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
