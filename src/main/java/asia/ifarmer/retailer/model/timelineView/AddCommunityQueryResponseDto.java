/*
 * Models the response returned after a community query is added. It holds the query's own fields,
 * its comments and its poster, and Gson maps each snake_case key onto a camelCase field. Comments
 * form a List of Comment, each with a CommentedBy for its author, while PostedBy holds the query's
 * author. The three nested types are non-static inner classes, so Java code must create them
 * through an enclosing AddCommunityQueryResponseDto instance. Every field is boxed or a reference
 * type, so a key the server leaves out reads back as null.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The query's fields sit at the top level with no "data" wrapper.
 */
public class AddCommunityQueryResponseDto extends BaseResponse {

    @SerializedName("body")
    private String body;
    /**
     * Nothing here computes commentCount from the comments list. It is read as sent, so it need
     * not equal comments.size().
     */
    @SerializedName("comment_count")
    private Integer commentCount;
    @SerializedName("comments")
    private List<Comment> comments;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * description and body are separate keys, and each is null when absent. Nothing here falls
     * back from one to the other.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("editable")
    private Boolean editable;
    @SerializedName("id")
    private Integer id;
    /**
     * images holds one String per JSON array item. A missing images key leaves it null, while an
     * empty array gives an empty list.
     */
    @SerializedName("images")
    private List<String> images;
    @SerializedName("link")
    private String link;
    /**
     * postTimeDiff and postedOn are plain strings taken from the JSON as sent, and nothing here
     * parses them into dates.
     */
    @SerializedName("post_time_diff")
    private String postTimeDiff;
    @SerializedName("posted_by")
    private PostedBy postedBy;
    @SerializedName("posted_on")
    private String postedOn;
    @SerializedName("retailer_id")
    private Integer retailerId;
    /**
     * tagCount and taggedRetailers arrive under separate keys. taggedRetailers holds one Integer
     * per JSON number, and tagCount is not computed from its size.
     */
    @SerializedName("tag_count")
    private Integer tagCount;
    @SerializedName("tagged_retailers")
    private List<Integer> taggedRetailers;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getBody() {
        return body;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public List<Comment> getComments() {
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

    public List<String> getImages() {
        return images;
    }

    public String getLink() {
        return link;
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

    public void setBody(String body) {
        this.body = body;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<Comment> comments) {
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

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLink(String link) {
        this.link = link;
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

    /**
     * Comment is a non-static inner class, so constructing one in code takes an existing response,
     * as in response.new Comment(). Its timelineContentId is read from its own key and is not
     * checked against the outer id.
     */
    public class Comment {

        @SerializedName("body")
        private String body;
        @SerializedName("commented_by")
        private CommentedBy commentedBy;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer_id")
        private Integer retailerId;
        /**
         * timeAgo is read as sent, and nothing here derives it from createdAt or updatedAt.
         */
        @SerializedName("time_ago")
        private String timeAgo;
        @SerializedName("timeline_content_id")
        private Integer timelineContentId;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getBody() {
            return body;
        }

        public CommentedBy getCommentedBy() {
            return commentedBy;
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

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getTimeAgo() {
            return timeAgo;
        }

        public Integer getTimelineContentId() {
            return timelineContentId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCommentedBy(CommentedBy commentedBy) {
            this.commentedBy = commentedBy;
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

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setTimeAgo(String timeAgo) {
            this.timeAgo = timeAgo;
        }

        public void setTimelineContentId(Integer timelineContentId) {
            this.timelineContentId = timelineContentId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * PostedBy carries id, avatar_s3_url and name. CommentedBy below has no id key, so a comment
     * author's id is not kept from this response.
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

    /**
     * CommentedBy serves only as the type of Comment.commentedBy. Like the other inner types, it
     * needs an enclosing AddCommunityQueryResponseDto instance to be constructed in code.
     */
    public class CommentedBy {

        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("name")
        private String name;

        public String getAvatarS3Url() {
            return avatarS3Url;
        }

        public String getName() {
            return name;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
