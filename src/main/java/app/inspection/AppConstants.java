/*
 * Holds the module's shared link strings and builds the Retrofit client for AppSession once, on
 * first demand, for the whole process.
 */
package app.inspection;

import android.content.Context;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.google.gson.GsonBuilder;

import api.AppSession;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared values of the inspection module and its server API.
 */
public class AppConstants {
    /** Link texts shown by the meeting and complaint detail screens. */
    public static String meetingLink, linkUrl;

    /**
     * Null until the first getApi call and never reset, so a base URL that changes after that is
     * not picked up.
     */
    private static AppSession api;

    /**
     * The inspection API on the base URL from BaseActivity's native getter. The models mark the
     * fields the server sends and receives with @Expose, so only those are (de)serialised.
     */
    public static synchronized AppSession getApi(Context context) {
        // Locking on the class stops two first callers from building two clients. The create()
        // call adapter runs each request on the subscribing thread, so callers pick that thread
        // with subscribeOn.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(new BaseActivity().getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AppSession.class);
        }
        return api;
    }
}
