/*
 * Holds one page of timeline posts as parsed by Gson from JSON. The top level gives a next flag, a
 * total_posts count and a community list. Each Community post nests its author (PostedBy), its
 * comments (Comment, each with a CommentedBy) and its reactions grouped by kind in PostReacts, as
 * lists of Reaction each carrying a ReactedBy. JSON keys are bound through @SerializedName, so
 * renaming a Java field keeps the mapping, but editing an annotation string changes which key is
 * read. Community also carries unannotated view, reaction and long-press fields with plain
 * setters.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills fields declared in superclasses, so a parse populates whatever BaseResponse
 * declares alongside the fields here.
 */
public class TimelineContentListResponseDto extends BaseResponse {

    /**
     * A Boolean wrapper, so it is null when the key is missing or null; unboxing it, as in if
     * (dto.getNext()), then throws NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * An Integer rather than an int, so an absent total_posts reads as null instead of 0.
     */
    @SerializedName("total_posts")
    private Integer totalPosts;
    /**
     * Stays null, not an empty list, when the key is absent or null in the JSON, so callers check
     * it before iterating.
     */
    @SerializedName("community")
    private List<Community> community = null;

    public List<Community> getCommunity() {
        return community;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getTotalPosts() {
        return totalPosts;
    }

    /**
     * Keeps the given list reference as it is, so later changes to that list show through this
     * object.
     */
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
     * One post; being a static nested class, it can be created without an enclosing
     * TimelineContentListResponseDto instance.
     */
    public static class Community {

        @SerializedName("id")
        private Integer id;
        @SerializedName("description")
        private String description;
        @SerializedName("link")
        private String link;
        @SerializedName("posted_by")
        private PostedBy postedBy;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("posted_on")
        private String postedOn;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("display")
        private Boolean display;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a number such as 3
         * arrives as Double 3.0, a string as String, and null as null. Converting it to an int
         * takes ((Number) v).intValue(), not a cast to Integer.
         */
        @SerializedName("display_order")
        private Object displayOrder;
        /**
         * Takes the same Object typing as displayOrder, unlike Comment's retailerId, which is an
         * Integer.
         */
        @SerializedName("retailer_id")
        private Object retailerId;
        /**
         * Null when the images key is missing; an empty JSON array gives an empty list instead.
         */
        @SerializedName("images")
        private List<String> images = null;
        @SerializedName("comments")
        private List<Comment> comments = null;
        @SerializedName("post_time_diff")
        private String postTimeDiff;
        /**
         * Reactions grouped by kind; null when post_reacts is absent, and each inner list may
         * itself be null.
         */
        @SerializedName("post_reacts")
        private PostReacts postReacts;
        /**
         * Package-private rather than private, so same-package code can read it without the
         * getter; Gson binds it either way.
         */
        @SerializedName("post_react_counts")
        Integer postReactCounts;

        private boolean isReacted,isLongPressed;
        private int viewType,reactionID;
        private String reaction;

        public int getViewType() {
            return viewType;
        }
        public void setViewType(int viewType) {
            this.viewType = viewType;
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
        public boolean isReacted() {
            return isReacted;
        }

        /**
         * Writes the field isReacted, which shares its name with the getter isReacted(); the
         * parameter is named reacted, so no this. prefix is needed.
         */
        public void setReacted(boolean reacted) {
            isReacted = reacted;
        }

        public String getReaction() {
            return reaction;
        }

        public void setReaction(String reaction) {
            this.reaction = reaction;
        }

        public int getReactionID() {
            return reactionID;
        }

        public void setReactionID(int reactionID) {
            this.reactionID = reactionID;
        }

        public boolean isLongPressed() {
            return isLongPressed;
        }

        /**
         * Writes the field isLongPressed; as with setReacted, the getter keeps the field's is
         * prefix while the setter drops it.
         */
        public void setLongPressed(boolean longPressed) {
            isLongPressed = longPressed;
        }
    }

    /**
     * A non-static inner class, so code that builds one with new needs an enclosing instance, as
     * in dto.new Comment().
     */
    public class Comment {

        @SerializedName("id")
        private Integer id;
        @SerializedName("body")
        private String body;
        /**
         * A boxed Integer; comparing it with another Integer id such as Community.getId() needs
         * equals, since == compares references and is false for two separately boxed values of
         * 1000.
         */
        @SerializedName("timeline_content_id")
        private Integer timelineContentId;
        @SerializedName("commented_by")
        private CommentedBy commentedBy;
        @SerializedName("editable")
        private Boolean editable;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * Parsed as Integer, so a fractional JSON number here makes Gson fail the whole parse,
         * whereas Community's Object-typed retailerId accepts any JSON value.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("time_ago")
        private String timeAgo;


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
     * Non-static like Comment; it has the same two keys as PostedBy but is a separate type, so one
     * cannot be passed where the other is expected.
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
     * JSON keys here are capitalised, and Gson matches keys case-sensitively, so a lower-case
     * "like" key would leave like null. Keys other than these four are skipped by default. A
     * missing kind leaves its list null rather than empty.
     */
    public static class PostReacts {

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
     * One reaction entry, with an Integer id, a name, an icon string and a single ReactedBy.
     */
    public static class Reaction {

        @SerializedName("reaction_id")
        private Integer reactionId;
        @SerializedName("reaction_name")
        private String reactionName;
        @SerializedName("reaction_icon")
        private String reactionIcon;
        @SerializedName("reacted_by")
        private ReactedBy reactedBy;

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
     * Reads its picture from the key "avatar", whereas PostedBy and CommentedBy read
     * "avatar_s3_url", so code showing any author must use the getter that matches each type.
     */
    public static class ReactedBy {

        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("name")
        private String name;
        @SerializedName("avatar")
        private String avatar;


        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

    }

    /**
     * Non-static, so building one directly needs an enclosing TimelineContentListResponseDto
     * instance.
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
