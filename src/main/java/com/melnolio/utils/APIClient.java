/*
 * Builds and caches the one Retrofit instance that every server call goes through, rebuilt
 * whenever BASE_URL has changed since the last build. Replies declared as JSONObject are parsed by
 * the nested factory, all others by Gson, and asynchronous callbacks are handed to the main
 * thread.
 */
package com.melnolio.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /** The school server; the system property school.url points it elsewhere (the stub server by default). */
    public static String BASE_URL = System.getProperty("school.url", "http://localhost:8080/");

    /**
     * Shared cache; getClient is the only writer.
     */
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Comparing against the current BASE_URL lets code that reassigns it get a client for the
        // new server on the next call instead of the stale one.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(new JSONObjectConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(AndroidUtilities::runOnUIThread)
                    .build();
        }
        return retrofit;
    }

    /** Reads a reply into an org.json JSONObject for calls that declare that type; Gson takes the others. */
    static class JSONObjectConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null hands every other type on to the next factory, Gson.
            if (type != JSONObject.class) return null;
            return body -> {
                try {
                    // Reads the whole body as a string; malformed JSON is rethrown as IOException
                    // so the call fails the same way a network error does.
                    return new JSONObject(body.string());
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            };
        }
    }
}
