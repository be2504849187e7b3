package app.network.converter;

import com.google.firebase.crashlytics.internal.common.m_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.j_2;
import retrofit2.k_2;
import retrofit2.r0_2;

public final class GsonConverterFactory extends j_2 {

    public final com.google.gson.b_2 gson;

    public GsonConverterFactory(com.google.gson.b_2 gson) {
        this.gson = gson;
    }

    @Override
    public k_2 a(Type type) {
        com.google.gson.reflect.a_2 typeToken = com.google.gson.reflect.a_2.get(type);
        return new GsonRequestBodyConverter(gson, gson.d(typeToken));
    }

    @Override
    public k_2 b(
            Type type,
            Annotation[] parameterAnnotations,
            r0_2 retrofit) {
        // Response conversion does the same adapter lookup and hands it to m_2.
        com.google.gson.reflect.a_2 typeToken = com.google.gson.reflect.a_2.get(type);
        return new m_2(gson, gson.d(typeToken));
    }
}
