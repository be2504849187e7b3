package asia.ifarmer.guest.services;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Passes a rebuilt copy of each request down the chain instead of the one received.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // This cast holds only for OkHttp's own chain. Any other Chain implementation fails here
        // with a ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // Rebuilds the request from its url, method, headers, body and tags before proceeding
        return realChain.proceed(request.newBuilder().build());
    }
}
