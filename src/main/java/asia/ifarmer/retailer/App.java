package asia.ifarmer.retailer;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    // Read by code that has no context of its own (preferences, database, API client).
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
