/*
 * Supplies Retrofit with Gson-based body converters. For each request or response type it looks up
 * Gson's TypeAdapter for that type and wraps it in a request or response converter, and every
 * converter shares the single Gson instance passed in at construction.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get keeps the full generic type, so a parameterized type such as List<User>
        // gets its own adapter instead of a raw-type one.
        TypeToken typeToken = TypeToken.get(type);
        return new GsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public Converter responseBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Retrofit retrofit) {
        // Response conversion does the same adapter lookup and hands it to GsonResponseBodyConverter.
        TypeToken typeToken = TypeToken.get(type);
        return new GsonResponseBodyConverter(gson, gson.getAdapter(typeToken));
    }
}
