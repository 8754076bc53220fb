package com.jallatec.capp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jallatec.capp.app.App;
import com.jallatec.capp.ui.login.activity.PhoneLoginActivity;
import com.jallatec.capp.ui.login.activity.PhoneRegistbindActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistandin.ApiServer;

/** Helpers shared by the tests: the API stand-in, clicks, waits, toasts and started screens. */
final class TestSupport {
    private TestSupport() {
    }

    static ApiServer startApi() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty(App.API_SETTING, "http://127.0.0.1:" + server.port());
        return server;
    }

    static void stopApi(ApiServer server) {
        System.clearProperty(App.API_SETTING);
        if (server != null) {
            server.stop();
        }
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, after the half second that the app's double-click guard wants between two clicks. */
    static void click(View view) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (and its clock) until the condition holds, up to ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    static void waitForToast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent assertStarted(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    static PhoneRegistbindActivity register(String phone, String password) {
        PhoneRegistbindActivity activity = start(PhoneRegistbindActivity.class);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_first_pwd, password);
        type(activity, R.id.et_sencord_pwd, password);
        click(activity, R.id.tv_login);
        return activity;
    }

    static PhoneLoginActivity logIn(String phone, String password) {
        PhoneLoginActivity activity = start(PhoneLoginActivity.class);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_pwd, password);
        click(activity, R.id.tv_login);
        return activity;
    }
}
