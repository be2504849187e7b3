package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * A reaction given to a post in the own-posts list, to be sent to the server.
 */
public class UpdateReactionSelf {
    private final Integer postId;
    private final int reactionId;

    public UpdateReactionSelf(Integer postId, int reactionId) {
        this.postId = postId;
        this.reactionId = reactionId;
    }

    public Integer getPostId() {
        return postId;
    }

    public int getReactionId() {
        return reactionId;
    }
}
