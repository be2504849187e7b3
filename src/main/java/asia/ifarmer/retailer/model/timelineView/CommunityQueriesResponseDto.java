/*
 * Models one page of community queries. Gson reads next, query_contents and total_contents from
 * the top level, and each element of query_contents becomes a QueryContent with a nested PostedBy
 * for its poster. Besides the parsed keys, QueryContent keeps a viewType that callers set after
 * parsing. next and totalContents are boxed, so a missing key reads as null rather than false or
 * 0.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommunityQueriesResponseDto extends BaseResponse {
    /**
     * next is a Boolean and is null when the key is missing. Test it with
     * Boolean.TRUE.equals(getNext()) rather than unboxing it directly in a condition.
     */
    @SerializedName("next")
    private Boolean next;
    @SerializedName("query_contents")
    private List<QueryContent> queryContents;
    /**
     * totalContents is read as sent, and nothing here ties it to queryContents.size().
     */
    @SerializedName("total_contents")
    private Integer totalContents;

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
     * QueryContent is static, so code can create it with new QueryContent() without an outer
     * response. PostedBy below is a non-static inner class and needs response.new PostedBy().
     */
    public static class QueryContent {
        @SerializedName("body")
        private String body;
        /**
         * comments, images and link are typed with Object, so Gson fills them by JSON shape. Text
         * becomes a String, any number a Double, an object a Map, an array a List, and JSON null
         * becomes null. Callers must check instanceof before casting.
         */
        @SerializedName("comments")
        private List<Object> comments;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("id")
        private Integer id;
        @SerializedName("images")
        private List<Object> images;
        @SerializedName("link")
        private Object link;
        /**
         * myQcBtn is a Boolean read from the my_qc_btn key. It is null when the key is absent, so
         * unboxing it directly would throw.
         */
        @SerializedName("my_qc_btn")
        private Boolean myQcBtn;
        @SerializedName("post_time_diff")
        private String postTimeDiff;
        @SerializedName("posted_by")
        private PostedBy postedBy;
        @SerializedName("posted_on")
        private String postedOn;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("tag_count")
        private Integer tagCount;
        /**
         * taggedRetailers holds one Integer per JSON array entry. tagCount comes from its own key
         * and is not computed from the list.
         */
        @SerializedName("tagged_retailers")
        private List<Integer> taggedRetailers;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * viewType has no SerializedName, so it is not tied to a response key. It stays 0 until
         * setViewType is called.
         */
        private int viewType;

        public String getBody() {
            return body;
        }

        public List<Object> getComments() {
            return comments;
        }

        public String getCreatedAt() {
            return createdAt;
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
     * This PostedBy is a separate class from AddCommunityQueryResponseDto.PostedBy even though
     * their fields match. A value of one cannot be assigned to the other without copying field by
     * field.
     */
    public class PostedBy {

        @SerializedName("avatar_s3_url")

        private String avatarS3Url;
        @SerializedName("id")

        private Integer id;
        @SerializedName("name")

        private String name;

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
