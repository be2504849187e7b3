/*
 * Models the details of one timeline post. Gson maps the top-level snake_case keys onto fields,
 * reads comments into a List of Comment and reads posted_by into PostedBy. Comments reuse
 * TimelineContentListResponseDto.CommentedBy for their author, and post_reacts is read into
 * TimelineContentListResponseDto.PostReacts. Changes to those two types therefore change how this
 * response parses too. Comment and PostedBy are non-static inner classes, so code creating them
 * needs an enclosing instance.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TimelineContentDetailsResponseDto extends BaseResponse {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    /**
     * display and editable are Boolean, so each may be null when its key is absent. Handle null
     * before unboxing either into a boolean condition.
     */
    @SerializedName("display")
    private Boolean display;
    /**
     * displayOrder is typed Object, so Gson stores a JSON number as a Double, text as a String and
     * JSON null as null. Cast it only after an instanceof check.
     */
    @SerializedName("display_order")
    private Object displayOrder;
    @SerializedName("editable")
    private Boolean editable;
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private String link;
    /**
     * postTimeDiff and postedOn are strings used as sent, and nothing here parses them as dates.
     */
    @SerializedName("post_time_diff")
    private String postTimeDiff;
    @SerializedName("posted_by")
    private PostedBy postedBy;
    @SerializedName("posted_on")
    private String postedOn;
    @SerializedName("retailer_id")
    private Integer retailerId;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * The explicit null initializers on images and comments match the default. A missing key
     * leaves either list null, while an empty JSON array yields an empty list.
     */
    @SerializedName("images")
    private List<String> images = null;
    @SerializedName("comments")
    private List<Comment> comments = null;
    /**
     * postReactCounts has no access modifier, so same-package code can read or change it without
     * the accessors. It is boxed and is null when the key is absent.
     */
    @SerializedName("post_react_counts")
    Integer postReactCounts;
    /**
     * postReacts uses the PostReacts type nested in TimelineContentListResponseDto, so its JSON
     * shape is defined there. postReactCounts is read separately and is not derived from it.
     */
    @SerializedName("post_reacts")
    private TimelineContentListResponseDto.PostReacts postReacts;
    /**
     * isReacted has no SerializedName and stays false until set. Its accessors are isReacted() and
     * setReacted(), so bean-style tools see a property named "reacted", not "isReacted".
     */
    private boolean isReacted;

    public List<Comment> getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Object getDisplayOrder() {
        return displayOrder;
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

    public Integer getPostReactCounts() {
        return postReactCounts;
    }

    public TimelineContentListResponseDto.PostReacts getPostReacts() {
        return postReacts;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isReacted() {
        return isReacted;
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

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setDisplayOrder(Object displayOrder) {
        this.displayOrder = displayOrder;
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

    public void setPostReactCounts(Integer postReactCounts) {
        this.postReactCounts = postReactCounts;
    }

    public void setPostReacts(TimelineContentListResponseDto.PostReacts postReacts) {
        this.postReacts = postReacts;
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

    public void setReacted(boolean reacted) {
        isReacted = reacted;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Comment is a non-static inner class, so code that builds one needs an enclosing instance, as
     * in details.new Comment(). Its author type comes from TimelineContentListResponseDto rather
     * than from a class declared here.
     */
    public class Comment {
        @SerializedName("body")
        private String body;
        @SerializedName("commented_by")
        private TimelineContentListResponseDto.CommentedBy commentedBy;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer_id")
        private Integer retailerId;
        /**
         * timeAgo and createdAt are separate strings read as sent, and nothing here derives one
         * from the other.
         */
        @SerializedName("time_ago")
        private String timeAgo;
        /**
         * timelineContentId is read from its own key and is not checked against this response's
         * id.
         */
        @SerializedName("timeline_content_id")
        private Integer timelineContentId;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getBody() {
            return body;
        }

        public TimelineContentListResponseDto.CommentedBy getCommentedBy() {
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

        public void setCommentedBy(TimelineContentListResponseDto.CommentedBy commentedBy) {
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
     * This PostedBy keeps only the avatar URL and name, with no id key, unlike the PostedBy types
     * in the community query responses. A poster id is therefore not kept from this response.
     */
    public class PostedBy {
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
