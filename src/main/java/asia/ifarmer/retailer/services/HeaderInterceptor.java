/*
 * An OkHttp interceptor that copies the stored token from Constants' shared preferences into a
 * "token" header on each request, then passes the request down the chain.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.utils.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The token is read on every request, so a newly saved token applies to the next call
        // without rebuilding the client.
        String token = Constants.getSharedPreferences().getToken();

        // header() replaces any existing token header instead of adding a second one.
        Request request = original.newBuilder()
                .header("token", token)
                .build();

        return chain.proceed(request);
    }
}
