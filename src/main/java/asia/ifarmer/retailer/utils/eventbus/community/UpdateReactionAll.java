package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user reacted with reactionId on post postId in the list of all posts.
 */
public class UpdateReactionAll {
    private final int postId;
    private final int reactionId;

    public UpdateReactionAll(int postId, int reactionId) {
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
