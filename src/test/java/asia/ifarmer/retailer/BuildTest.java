/*
 * Checks that the label the package manager reports for the running app equals the app_name string
 * resource. A match shows that the manifest and the linked resources both reach the Robolectric
 * runtime.
 */
package asia.ifarmer.retailer;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    /** The manifest and the resources that aapt linked reach the running app. */
    @Test
    public void appResourcesAreLinked() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
    }
}
