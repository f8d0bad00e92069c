package store.eyouol.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the launcher activity of the manifest in Robolectric, as Android starts it, on a SIM whose IMSI
 * -Dimsi gives (none: no SIM), and prints what shows and logcat. Not a test: the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Logcat goes to standard output, so the app's own log lines print alongside the summary
        // below.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        String imsi = System.getProperty("imsi", "");
        if (!imsi.isEmpty()) {
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
        }
        // Android returns null here when the manifest declares no launcher activity, and the next
        // line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup();
        // Runs the tasks posted to the main looper during start-up, so they take effect before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(launch.getComponent().flattenToShortString() + " started; toasts shown: "
                + ShadowToast.shownToastCount());
        // Guarded so that a start which shows no toast prints only the count.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
    }
}
