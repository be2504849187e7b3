/*
 * Models one page of community queries as Gson reads it from JSON. The outer object carries the
 * page-level values "next" and "total_contents" plus a list of posts, each parsed into a
 * QueryContent whose author is a PostedBy. Every accessor just returns or replaces one field.
 * QueryContent also carries viewType, which is filled in by calling setViewType after parsing
 * rather than from the reply.
 */
package asia.ifarmer.guest.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommunityQueriesResponseDto extends BaseResponse {

    /**
     * A boxed Boolean that is null when "next" is absent, so unboxing it straight into an if test
     * would throw NullPointerException; Boolean.TRUE.equals(getNext()) treats an absent key as
     * false.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Read as sent. It is not the size of queryContents, which holds only the posts included in
     * this reply.
     */
    @SerializedName("total_contents")
    private Integer totalContents;
    /**
     * The explicit null start changes nothing: a reply without "query_contents" leaves this null,
     * while [] gives an empty list.
     */
    @SerializedName("query_contents")
    private List<QueryContent> queryContents = null;

    public Boolean getNext() {
        return next;
    }

    public List<QueryContent> getQueryContents() {
        return queryContents;
    }

    public Integer getTotalContents() {
        return totalContents;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setQueryContents(List<QueryContent> queryContents) {
        this.queryContents = queryContents;
    }

    public void setTotalContents(Integer totalContents) {
        this.totalContents = totalContents;
    }

    /**
     * A static nested class, unlike PostedBy, so new QueryContent() works without an outer
     * CommunityQueriesResponseDto instance.
     */
    public static class QueryContent {

        // Not part of the JSON; used to pick the list item layout
        private int viewType;

        @SerializedName("body")
        private String body;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("posted_by")
        private PostedBy postedBy;
        @SerializedName("posted_on")
        private String postedOn;
        @SerializedName("editable")
        private Boolean editable;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string gives a
         * String, a number gives a Double, an object gives a map, and null leaves it null. Cast
         * only after an instanceof check.
         */
        @SerializedName("link")
        private Object link;
        @SerializedName("description")
        private String description;
        @SerializedName("my_qc_btn")
        private Boolean myQcBtn;
        @SerializedName("post_time_diff")
        private String postTimeDiff;
        @SerializedName("tag_count")
        private Integer tagCount;
        /**
         * Untyped like link. Each comment object arrives as a map of key to value rather than a
         * model class, and numbers inside it come back as Double; for example, an id of 12 reads
         * as 12.0.
         */
        @SerializedName("comments")
        private List<Object> comments = null;
        @SerializedName("tagged_retailers")
        private List<Integer> taggedRetailers = null;
        /**
         * Also untyped; a JSON string entry stays a String, so callers get a List<Object> and must
         * cast each element.
         */
        @SerializedName("images")
        private List<Object> images = null;

        public String getBody() {
            return body;
        }

        public List<Object> getComments() {
            return comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public Boolean getEditable() {
            return editable;
        }

        public Integer getId() {
            return id;
        }

        public List<Object> getImages() {
            return images;
        }

        public Object getLink() {
            return link;
        }

        public Boolean getMyQcBtn() {
            return myQcBtn;
        }

        public String getPostTimeDiff() {
            return postTimeDiff;
        }

        public PostedBy getPostedBy() {
            return postedBy;
        }

        public String getPostedOn() {
            return postedOn;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public Integer getTagCount() {
            return tagCount;
        }

        public List<Integer> getTaggedRetailers() {
            return taggedRetailers;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Returns 0 until setViewType is called, because the field is a primitive. Gson with
         * default settings binds it by its Java name "viewType", so only a reply carrying that
         * exact key would set it.
         */
        public int getViewType() {
            return viewType;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setComments(List<Object> comments) {
            this.comments = comments;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEditable(Boolean editable) {
            this.editable = editable;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<Object> images) {
            this.images = images;
        }

        public void setLink(Object link) {
            this.link = link;
        }

        public void setMyQcBtn(Boolean myQcBtn) {
            this.myQcBtn = myQcBtn;
        }

        public void setPostTimeDiff(String postTimeDiff) {
            this.postTimeDiff = postTimeDiff;
        }

        public void setPostedBy(PostedBy postedBy) {
            this.postedBy = postedBy;
        }

        public void setPostedOn(String postedOn) {
            this.postedOn = postedOn;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setTagCount(Integer tagCount) {
            this.tagCount = tagCount;
        }

        public void setTaggedRetailers(List<Integer> taggedRetailers) {
            this.taggedRetailers = taggedRetailers;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance, as in
     * outer.new PostedBy(). Its keys match AddCommunityQueryResponseDto.PostedBy, but the two
     * types are separate.
     */
    public class PostedBy {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;

        public String getAvatarS3Url() {
            return avatarS3Url;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
