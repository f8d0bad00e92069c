// Stand-in for the Umeng social SDK's QZone sign-in (a sign-in service, not rebuilt).
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler {
    public QZoneSsoHandler(Activity activity) {
    }
}
