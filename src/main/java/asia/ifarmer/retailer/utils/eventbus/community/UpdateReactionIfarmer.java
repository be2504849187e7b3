package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user reacted with reactionId on post postId in the company's posts.
 */
public class UpdateReactionIfarmer {
    private final int postId;
    private final int reactionId;

    public UpdateReactionIfarmer(int postId, int reactionId) {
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
