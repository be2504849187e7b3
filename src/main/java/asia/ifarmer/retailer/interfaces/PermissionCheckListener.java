package asia.ifarmer.retailer.interfaces;

/**
 * Told by BaseActivity.checkPermission, once per permission of the asked type, whether it is
 * granted.
 */
public interface PermissionCheckListener {
    void onSuccess();

    void onFail();
}
