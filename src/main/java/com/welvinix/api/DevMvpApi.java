package com.welvinix.api;

import com.welvinix.retrofit.convert.YauthInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API. The system property "api.base" points it at
 * another server than Url.BASE_URL (the tests and the start command use it for the backend
 * stand-in).
 */
public class DevMvpApi {
    private static Retrofit retrofit;
    private static String baseUrl;
    private static DevMvpService service;

    public static synchronized Retrofit createApi() {
        String url = System.getProperty("api.base", Url.BASE_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new YauthInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
            service = null;
        }
        return retrofit;
    }

    public static synchronized DevMvpService service() {
        Retrofit r = createApi();
        if (service == null) service = r.create(DevMvpService.class);
        return service;
    }
}
