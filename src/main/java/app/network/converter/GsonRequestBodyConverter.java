/*
 * Turns an object into an HTTP request body. It writes the object as JSON through the TypeAdapter
 * chosen by the factory, buffers the UTF-8 bytes in memory, and wraps them with an
 * application/json media type.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import okio.Buffer;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object convert(Object value) throws java.io.IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter, so all encoded
        // bytes reach the buffer before readByteString drains it. Without this step the body could
        // come out truncated or empty.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
