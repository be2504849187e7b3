package asia.ifarmer.retailer.interfaces;

/**
 * Told whether the permissions a screen asked for were granted.
 */
public interface PermissionCheckListener {
    void onSuccess();

    void onFail();
}
