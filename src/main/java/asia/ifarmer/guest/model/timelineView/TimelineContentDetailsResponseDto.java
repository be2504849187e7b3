/*
 * Models the full detail of one timeline post as Gson builds it from a JSON reply. Post fields sit
 * on the outer object, the author in the inner PostedBy, and each element of "comments" in the
 * inner Comment. It reuses two nested types from TimelineContentListResponseDto: PostReacts for
 * the reactions object and CommentedBy for each comment's author. A change to either of those
 * classes therefore changes what this reply can hold. The accessors only return or replace fields;
 * nothing is computed or validated.
 */
package asia.ifarmer.guest.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TimelineContentDetailsResponseDto extends BaseResponse {

    @SerializedName("posted_by")
    private PostedBy postedBy;
    @SerializedName("retailer_id")
    private Integer retailerId;
    @SerializedName("posted_on")
    private String postedOn;
    @SerializedName("post_time_diff")
    private String postTimeDiff;
    /**
     * Kept as Object, so its Java type follows the JSON value: a number arrives as a Double such
     * as 2.0, and null or a missing key leaves it null. Convert it with care before using it as an
     * int.
     */
    @SerializedName("display_order")
    private Object displayOrder;
    @SerializedName("editable")
    private Boolean editable;
    /**
     * Null when "display" is missing, so read it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("display")
    private Boolean display;
    /**
     * Package-private, unlike the other fields, so classes in
     * asia.ifarmer.guest.model.timelineView can read or write it without the accessors; Gson still
     * binds it to "post_react_counts". The count is stored as sent and is not derived from
     * postReacts.
     */
    @SerializedName("post_react_counts")
    Integer postReactCounts;
    /**
     * Parsed with the field layout of TimelineContentListResponseDto.PostReacts, so only the keys
     * that class declares are filled from the "post_reacts" object.
     */
    @SerializedName("post_reacts")
    private TimelineContentListResponseDto.PostReacts postReacts;
    @SerializedName("id")
    private Integer id;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("description")
    private String description;
    /**
     * A plain String here, while CommunityQueriesResponseDto reads its "link" as Object. Gson
     * turns a JSON number or boolean into its text, but a JSON object or array under this key
     * makes parsing fail.
     */
    @SerializedName("link")
    private String link;
    /**
     * Entries are read as strings. A missing key leaves this null, while [] gives an empty list.
     */
    @SerializedName("images")
    private List<String> images = null;
    @SerializedName("comments")
    private List<Comment> comments = null;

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

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The post's author with only a name and avatar URL. Unlike the PostedBy types in the other
     * two files it has no id, and since Gson by default skips keys it has no field for, an "id"
     * inside "posted_by" is dropped.
     */
    public class PostedBy {

        @SerializedName("name")
        private String name;
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;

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
     * A non-static inner class, so hand-made instances need an enclosing object, as in outer.new
     * Comment(). Its author field uses TimelineContentListResponseDto.CommentedBy, not a type
     * declared here.
     */
    public class Comment {

        @SerializedName("body")
        private String body;
        /**
         * Preformatted relative-time text from the reply, kept alongside createdAt; nothing here
         * converts between the two.
         */
        @SerializedName("time_ago")
        private String timeAgo;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer_id")
        private Integer retailerId;
        /**
         * The id of the post the comment was made on, kept as sent; nothing checks it against the
         * outer id.
         */
        @SerializedName("timeline_content_id")
        private Integer timelineContentId;
        @SerializedName("commented_by")
        private TimelineContentListResponseDto.CommentedBy commentedBy;
        @SerializedName("editable")
        private Boolean editable;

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
}
