/*
 * Lazily builds one shared Retrofit instance for ApiInterface. It combines an OkHttp client that
 * has a disk cache and fixed timeouts, Gson conversion, and a base URL read from the api.base.url
 * system property with a built-in fallback. Later calls reuse the first instance.
 */
package com.valririo.connection;

import com.valririo.utils.PreferenceManager;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;
    public static final String SAVE_LOGS_URL = "/private/capture-visit-meta";


    private static Dispatcher dispatcher;

    /**
     * Builds only on the first call. PreferenceManager must be able to supply a context by then,
     * because the cache directory comes from it. Property changes made after that call do not
     * affect the returned instance.
     */
    public static Retrofit getClient() {

        if (retrofit == null) {

            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE lets traffic pass through the interceptor without logging anything.
            logging.level(HttpLoggingInterceptor.Level.NONE);

            File outputDir = new File(PreferenceManager.getContext().getCacheDir(),"offlineCache");
            // 10 * 1024 * 1024 = 10,485,760 bytes, kept in an offlineCache folder under the app's
            // cache directory.
            Cache cache = new Cache(outputDir, 10 * 1024 * 1024); // 10 MB
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .cache(cache)
                    .connectTimeout(DEFAULT_CONNECT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS);

            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://live-api.provider-app.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        }
        return retrofit;
    }

    private static Retrofit sUpdatedRetrofit;

    /**
     * Compile-time constants, so getClient can use them above their declaration: 60 seconds each
     * for connect, write and read.
     */
    private static final int DEFAULT_READ_TIMEOUT_IN_SEC = 60;
    private static final int DEFAULT_WRITE_TIMEOUT_IN_SEC = 60;
    private static final int DEFAULT_CONNECT_TIMEOUT_IN_SEC = 60;

}
