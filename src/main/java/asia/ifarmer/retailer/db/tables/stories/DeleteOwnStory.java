package asia.ifarmer.retailer.db.tables.stories;

/**
 * Event: the user deleted one of his own stories, so the story strip reloads.
 */
public class DeleteOwnStory {
}
