/*
 * Finds the app's launcher activity through the package manager's launch intent, starts it with
 * that intent and walks its view tree into text. The listing is printed for reading. The
 * assertions then require the launcher to be LoginMainActivity, with login and register labels and
 * a visible checkbox.
 */
package com.jallatec.capp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jallatec.capp.ui.login.activity.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and prints what the screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class is read from the manifest's launcher entry, so the test follows the manifest
        // rather than naming the activity itself.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so its views exist and are
        // shown as they are at launch.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), screen);
        System.out.println("Screen of " + launcher.getSimpleName() + ":\n" + screen);

        assertEquals(LoginMainActivity.class, launcher);
        assertTrue(((TextView) activity.findViewById(R.id.tv_login)).getText().toString().contains("登录"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_regist)).getText().toString().contains("注册"));
        assertTrue(activity.findViewById(R.id.checkbox).isShown());
    }

    /** One line per shown text or box, indented by depth. */
    static void describe(View view, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree, because the recursion below is
        // never reached.
        if (!view.isShown()) {
            return;
        }
        // CheckBox is tested before TextView because it is a TextView too. Only its [x] or [ ]
        // mark is written, never its label.
        if (view instanceof CheckBox) {
            out.append(((CheckBox) view).isChecked() ? "[x] " : "[ ] ").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
