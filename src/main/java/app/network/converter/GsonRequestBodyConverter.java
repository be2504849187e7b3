package app.network.converter;

import com.google.gson.h_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.e0_2;
import okhttp3.p_2;
import okhttp3.x_2;

import retrofit2.k_2;

import zc.f_2;
import zc.g_2;

public final class GsonRequestBodyConverter implements k_2 {
    public static final x_2 MEDIA_TYPE =
            p_2.f("application/json; charset=UTF-8");
    /**
     * Text is always encoded as UTF-8, which matches the charset declared in MEDIA_TYPE.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final com.google.gson.b_2 gson;
    public final h_2 adapter;

    public GsonRequestBodyConverter(com.google.gson.b_2 gson, h_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Serializes value through the type's adapter into an in-memory buffer, then wraps those bytes
     * as the body.
     */
    @Override public Object o(Object value) {
        g_2 buffer = new g_2();
        Writer writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        qa.b_2 jsonWriter = gson.f(writer);
        adapter.c(jsonWriter, value);
        jsonWriter.close();
        return new e0_2(buffer.A(buffer.q), MEDIA_TYPE, 1);
    }
}
