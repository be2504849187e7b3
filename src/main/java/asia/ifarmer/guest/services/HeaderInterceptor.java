package asia.ifarmer.guest.services;

import androidx.appcompat.widget.v_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Passes a rebuilt copy of each request down the chain instead of the one received.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) {
        // This cast holds only for OkHttp's own chain. Any other Chain implementation fails here
        // with a ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        v_2 request = realChain.request;
        // Rebuilds the request from its url, method, headers, body and tags before proceeding
        new LinkedHashMap<>();
        HttpUrl url = (HttpUrl) request.v;
        String method = (String) request.x;
        RequestBody body = (RequestBody) request.I;
        Map tags;
        if (((Map) request.J).isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>((Map) request.J);
        }
        Headers.Builder headersBuilder = ((Headers) request.H).newBuilder();
        // A request without a url stops the chain with an IllegalStateException before anything is
        // proceeded.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        Map immutableTags;
        // Empty tags become the shared empty map. Otherwise the copy is made read-only, so later
        // interceptors cannot alter it.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return realChain.proceed(new v_2(url, method, headers, body, immutableTags));
    }
}
