/*
 * Models one community query post as Gson builds it from a JSON reply. The outer object holds the
 * post's own fields, and three inner classes hold the nested objects: Comment for each entry of
 * "comments", CommentedBy for a comment's author, and PostedBy for the post's author. Data flows
 * one way, from JSON keys through @SerializedName into the fields. Every getter and setter just
 * returns or replaces one field, with no copying or checking. A field whose key is missing from
 * the reply keeps its Java default, which is null for every field here because each one is a boxed
 * or reference type.
 */
package asia.ifarmer.guest.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddCommunityQueryResponseDto extends BaseResponse {
    @SerializedName("body")
    private String body;
    /**
     * Read as sent under "comment_count". It is not counted from the comments list, and nothing
     * here keeps the two in step.
     */
    @SerializedName("comment_count")
    private Integer commentCount;
    /**
     * Each JSON object in "comments" becomes a Comment. An empty array gives an empty list, while
     * a missing or null key leaves this null, so check both cases before iterating.
     */
    @SerializedName("comments")
    private List<Comment> comments;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("editable")
    private Boolean editable;
    @SerializedName("id")
    private Integer id;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("link")
    private String link;
    /**
     * A text value taken as sent, not computed from createdAt; the class does no date or time
     * parsing.
     */
    @SerializedName("post_time_diff")
    private String postTimeDiff;
    /**
     * Null when the reply has no "posted_by" object, so guard before reading the author's name or
     * avatar.
     */
    @SerializedName("posted_by")
    private PostedBy postedBy;
    @SerializedName("posted_on")
    private String postedOn;
    @SerializedName("retailer_id")
    private Integer retailerId;
    @SerializedName("tag_count")
    private Integer tagCount;
    /**
     * Ids arrive as JSON numbers; for example, [3, 7] becomes a list of Integer 3 and 7. tagCount
     * is read from a separate key and is not derived from this list's size.
     */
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
     * A non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * outer.new Comment(). Its fields follow the keys of one element of the "comments" array.
     */
    public class Comment {

        @SerializedName("body")
        private String body;
        /**
         * Bound to this file's own CommentedBy, not to the
         * TimelineContentListResponseDto.CommentedBy that TimelineContentDetailsResponseDto uses,
         * so the two are not interchangeable.
         */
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
         * Like postTimeDiff on the post, a ready-made string from the reply; nothing here derives
         * it from createdAt.
         */
        @SerializedName("time_ago")
        private String timeAgo;
        /**
         * The id of the content the comment belongs to, stored as sent; nothing checks that it
         * matches the enclosing post's id.
         */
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
     * The author of one comment: just the display name and avatar URL from "commented_by", with no
     * id field. In this model the only id that travels with the comment is Comment.retailerId.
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


    /**
     * The post's author from "posted_by", with id, name and avatar URL. It has the same keys as
     * CommunityQueriesResponseDto.PostedBy but is a separate type, so a value of one cannot be
     * passed where the other is expected without copying each field.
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
