/*
 * Sets up app-wide state when the process starts. onCreate stores the running instance and the
 * Dagger AppComponent in static fields, tracks live activities through lifecycle callbacks, and
 * gives OkGo an OkHttpClient that keeps cookies in an in-memory CookieManager and passes every
 * request through redirect. The static getters return null until onCreate has run, so Constants,
 * BaseActivity and BaseFragment only work after that. The static block runs at class load, before
 * onCreate.
 */
package com.jallatec.capp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jallatec.capp.di.component.AppComponent;
import com.jallatec.capp.di.component.DaggerAppComponent;
import com.jallatec.capp.di.module.AppModule;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class App extends Application {

    /** JVM system property naming the server that takes the requests addressed to API_HOST. */
    public static final String API_SETTING = "capp.api";
    /**
     * Only an exact host match is rewritten; requests to any other host are sent unchanged.
     */
    private static final String API_HOST = "www.wanandroid.com";

    private static App instance;
    private static AppComponent appComponent;
    /**
     * Holds activities that were created and not yet destroyed, in creation order; only
     * ActivityTracker changes it.
     */
    private final List<Activity> activities = new ArrayList<>();

    static {
        // Every SmartRefreshLayout without its own header or footer gets these classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The component is built after instance is set, and AppModule receives this App, so every
        // singleton shares the same application context.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // The interceptor replaces each request with redirect's result before the request goes
        // out.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(new CookieManager()))
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }

    /** Sends a request for API_HOST to the server that the capp.api setting names, if set. */
    private static Request redirect(Request request) {
        String api = System.getProperty(API_SETTING);
        // With the property set to scheme http, host localhost and port 8080, an https request to
        // API_HOST on port 443 leaves as http to localhost:8080 with the same path and query.
        if (api == null || api.isEmpty() || !API_HOST.equals(request.url().host())) {
            return request;
        }
        // HttpUrl.get throws IllegalArgumentException if the property is not an http or https URL,
        // and the exception surfaces from the request.
        HttpUrl base = HttpUrl.get(api);
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }

    /** Closes every open activity. */
    public void finishActivity() {
        // Iterates over a copy, so lifecycle callbacks that remove entries cannot cause a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
