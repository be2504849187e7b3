/*
 * Declares storage for user stories and retailers: inserts that return a long id, lookups by
 * server id, and deletion by age, by single id or by id lists. It also declares several queries
 * that return each retailer paired with his stories, either all of them, those of one retailer, or
 * with or without the caller's own.
 */
package asia.ifarmer.retailer.db.dao.stories;

import asia.ifarmer.retailer.db.tables.stories.Retailer;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.db.tables.stories.UserStory;

import java.util.List;

public interface StoriesDao {

    long insertStory(UserStory userStory);

    long insertRetailer(Retailer retailer);

    List<UserStory> getUserStories();

    UserStory getUserStoryByServerId(int storyId);

    /**
     * Takes a cutoff time as a long, matching getDeadStories, which reads with the same kind of
     * argument.
     */
    void deleteStoriesByDeaTime(long deadTime);

    List<UserStory> getDeadStories(long deadTime);

    void delete(int storyId);

    void deleteDeadStories(List<Integer> deadStoryIdsList);

    /**
     * Takes the same list of server-sent ids as deletedStories below, so callers can fetch the
     * affected stories before deleting them.
     */
    List<UserStory> getDeletedStoriesNotifiedByServer(List<Integer> deleteStoriesIdsFromServer);

    void deletedStories(List<Integer> deleteStoriesIdsFromServer);


    public List<RetailerAndHisStories> getRetailerStories();

    public List<RetailerAndHisStories> getRetailerStoriesWithoutMyStories(String retailerServerId);

    public List<RetailerAndHisStories> getMyStories(String retailerServerId);

    void deleteRetailerByServerId(int retailerServerId);

    Boolean isRetailerExist(int retailerServerId);


    Retailer getRetailerByServerId(int retailerId);

    /**
     * Overload of getRetailerStories that narrows the result by an int retailer id.
     */
    public List<RetailerAndHisStories> getRetailerStories(int retailerId);

    void nukeUserStories();

    void deleteRetailerData();

}
