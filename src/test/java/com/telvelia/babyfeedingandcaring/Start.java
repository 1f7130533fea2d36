/*
 * Each replayed call is followed by idling the main looper. Logs go to stdout, and any dialog
 * still showing at the end is printed. The activity is then paused, stopped and destroyed.
 */
package com.telvelia.babyfeedingandcaring;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The start: launches the activity under Robolectric, then makes the calls that the native game
 * would make, as named in -Dcalls=name[:argument],... The plain test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<BabyFeedingAndCaring> controller =
                Robolectric.buildActivity(BabyFeedingAndCaring.class).setup();
        // An unset property splits to one empty string, which is skipped, as are empty entries
        // from doubled commas.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any further colons inside the argument:
            // "showChartBoostInterstital:main" gives the name and the single String argument
            // "main".
            String[] parts = call.split(":", 2);
            Object[] arguments = Arrays.copyOfRange(parts, 1, parts.length);
            System.out.println("call " + call);
            // Methods are matched by name and parameter count only, among all public ones
            // including inherited Activity methods. Every argument is a String, so a match with
            // other parameter types fails at invoke.
            Method method = Arrays.stream(BabyFeedingAndCaring.class.getMethods())
                    .filter(m -> m.getName().equals(parts[0]) && m.getParameterCount() == arguments.length)
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("no call " + call));
            method.invoke(controller.get(), arguments);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                    + " / " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
                    + " / " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        }
        controller.pause().stop().destroy();
    }
}
