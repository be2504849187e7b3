/*
 * Declares user record operations: insert, update, list all, and two lookups by phone number, one
 * of them for an unsynced user.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.User;

import java.util.List;

public interface UserDao {
    public void insert(User users);

    public List<User> getAll();

    public void update(User users);

    User getUnSyncedUser(String phoneNo);

    User getUserByPhone(String phoneNo);
}
