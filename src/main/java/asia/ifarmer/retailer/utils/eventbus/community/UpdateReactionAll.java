package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * A reaction given to a post in the all-posts list, to be sent to the server.
 */
public class UpdateReactionAll {
    private final Integer postId;
    private final int reactionId;

    public UpdateReactionAll(Integer postId, int reactionId) {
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
