package com.telredor.qinssmey.app;

import android.app.Application;
import android.content.Context;

import com.telredor.qinssmey.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application entry named by the manifest. Holds the application context and the shared
 * Retrofit and WeChat API instances.
 */
public class BaseAppliction extends Application {
    private static Context context;
    private static Retrofit retrofit;
    private static IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Base address of the server; the models' endpoints and the web pages are relative to it.
     */
    public static String getServerUrl() {
        return getContext().getString(R.string.server_url);
    }

    /** The hosts that picture keys are loaded from. */
    public static String getImageHost() {
        return getContext().getString(R.string.image_host);
    }

    public static String getMediaHost() {
        return getContext().getString(R.string.media_host);
    }

    /**
     * Built on first use. The scalars converter comes first so Observable&lt;String&gt; endpoints get
     * the raw body; every other type goes through Gson.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getServerUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * WeChat API registered with the app id from the wx_app_id string, created on first use.
     */
    public static synchronized IWXAPI getMsgApi() {
        if (msgApi == null) {
            String appId = getContext().getString(R.string.wx_app_id);
            msgApi = WXAPIFactory.createWXAPI(getContext(), appId);
            msgApi.registerApp(appId);
        }
        return msgApi;
    }
}
