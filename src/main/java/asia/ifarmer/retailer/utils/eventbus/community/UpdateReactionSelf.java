package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user reacted with reactionId on post postId in his own posts.
 */
public class UpdateReactionSelf {
    private final int postId;
    private final int reactionId;

    public UpdateReactionSelf(int postId, int reactionId) {
        this.postId = postId;
        this.reactionId = reactionId;
    }

    public int getPostId() {
        return postId;
    }

    public int getReactionId() {
        return reactionId;
    }
}
