/*
 * Holds the Gson-mapped shape of a timeline listing reply. The top object carries a community list
 * plus next and total_posts, and each Community entry nests its comments, its reactions grouped by
 * type, and the poster. Gson fills fields by their @SerializedName keys, so a key missing from the
 * JSON leaves the field null, or 0 for the primitive viewType. The nested non-static classes keep
 * an implicit reference to an outer TimelineContentListResponseDto, so code that builds them with
 * new needs an outer instance; Community and Reaction are static and need none. Nothing here
 * validates or derives values.
 */
package asia.ifarmer.guest.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Besides the three keys below, it also has whatever BaseResponse declares.
 */
public class TimelineContentListResponseDto extends BaseResponse {

    /**
     * The explicit null matches the default. When the JSON has no community key the list stays
     * null, so callers must null-check before iterating; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("community")
    private List<Community> community = null;
    /**
     * Boxed Boolean, so an absent next key leaves null rather than false, and unboxing it directly
     * in a condition then throws NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Boxed for the same reason, so an absent total_posts key stays null.
     */
    @SerializedName("total_posts")
    private Integer totalPosts;

    public List<Community> getCommunity() {
        return community;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getTotalPosts() {
        return totalPosts;
    }

    public void setCommunity(List<Community> community) {
        this.community = community;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setTotalPosts(Integer totalPosts) {
        this.totalPosts = totalPosts;
    }

    /**
     * Static, so Gson and callers can create it without an outer instance; it models one element
     * of the community array.
     */
    public static class Community {

        @SerializedName("comments")
        private List<Comment> comments = null;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("description")
        private String description;
        @SerializedName("display")
        private Boolean display;
        /**
         * Declared Object, so Gson picks the Java type from the JSON value. With default settings
         * a number such as 3 arrives as Double 3.0, a string as String and a nested object as a
         * map, so callers must check the type before casting.
         */
        @SerializedName("display_order")
        private Object displayOrder;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("id")
        private Integer id;
        @SerializedName("images")
        private List<String> images = null;
        @SerializedName("link")
        private String link;
        /**
         * Package-private rather than private, so same-package code can read it directly as well
         * as through getPostReactCounts; Gson maps it the same way as the private fields.
         */
        @SerializedName("post_react_counts")
        Integer postReactCounts;
        /**
         * Reactions arrive grouped by reaction type inside one object, not as a flat list; see
         * PostReacts.
         */
        @SerializedName("post_reacts")
        private PostReacts postReacts;
        @SerializedName("post_time_diff")
        private String postTimeDiff;
        @SerializedName("posted_by")
        private PostedBy postedBy;
        @SerializedName("posted_on")
        private String postedOn;
        /**
         * Object for the same reason as displayOrder, while Comment declares its retailer_id as
         * Integer.
         */
        @SerializedName("retailer_id")
        private Object retailerId;
        @SerializedName("updated_at")
        private String updatedAt;
        private int viewType;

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

        public PostReacts getPostReacts() {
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

        public Object getRetailerId() {
            return retailerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getViewType() {
            return viewType;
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

        public void setPostReacts(PostReacts postReacts) {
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

        public void setRetailerId(Object retailerId) {
            this.retailerId = retailerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Non-static inner class, so each instance carries a hidden reference to an outer
     * TimelineContentListResponseDto, and creating one in code needs outerInstance.new Comment().
     * It models one element of a Community's comments list.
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
        /**
         * Integer here, whereas Community declares its retailer_id as Object, so the two values
         * are read and compared differently.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;
        /**
         * Arrives as a ready-made string; nothing here computes it from created_at.
         */
        @SerializedName("time_ago")
        private String timeAgo;
        /**
         * Read as a number from timeline_content_id; nothing here checks that it equals the id of
         * the enclosing Community.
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
     * Comment author, with the same two keys as PostedBy, but it is a separate class, so the two
     * types are not interchangeable.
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
     * Static, and used as the element type of every PostReacts list. reactionName and reactionId
     * come from the reply and are not checked against the list that holds the entry.
     */
    public static class Reaction {

        @SerializedName("reacted_by")
        private ReactedBy reactedBy;
        @SerializedName("reaction_icon")
        private String reactionIcon;
        @SerializedName("reaction_id")
        private Integer reactionId;
        @SerializedName("reaction_name")
        private String reactionName;

        public ReactedBy getReactedBy() {
            return reactedBy;
        }

        public String getReactionIcon() {
            return reactionIcon;
        }

        public Integer getReactionId() {
            return reactionId;
        }

        public String getReactionName() {
            return reactionName;
        }

        public void setReactedBy(ReactedBy reactedBy) {
            this.reactedBy = reactedBy;
        }

        public void setReactionIcon(String reactionIcon) {
            this.reactionIcon = reactionIcon;
        }

        public void setReactionId(Integer reactionId) {
            this.reactionId = reactionId;
        }

        public void setReactionName(String reactionName) {
            this.reactionName = reactionName;
        }
    }

    /**
     * The avatar here is read from the key avatar, not from avatar_s3_url as in CommentedBy and
     * PostedBy.
     */
    public class ReactedBy {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("name")
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Maps the reaction-group object by capitalized keys. Key matching is case-sensitive, so like
     * or LIKE would not fill these fields, and Gson drops a reaction type that has no field here.
     */
    public class PostReacts {

        /**
         * Each list is null when its key is absent, so a post with no Angry reactions may give
         * null rather than an empty list.
         */
        @SerializedName("Angry")
        private List<Reaction> angry;
        @SerializedName("Haha")
        private List<Reaction> haha;
        @SerializedName("Like")
        private List<Reaction> like;
        @SerializedName("Sad")
        private List<Reaction> sad;

        public List<Reaction> getAngry() {
            return angry;
        }

        public List<Reaction> getHaha() {
            return haha;
        }

        public List<Reaction> getLike() {
            return like;
        }

        public List<Reaction> getSad() {
            return sad;
        }

        public void setAngry(List<Reaction> angry) {
            this.angry = angry;
        }

        public void setHaha(List<Reaction> haha) {
            this.haha = haha;
        }

        public void setLike(List<Reaction> like) {
            this.like = like;
        }

        public void setSad(List<Reaction> sad) {
            this.sad = sad;
        }
    }

    /**
     * Post author, read into Community.postedBy.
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
