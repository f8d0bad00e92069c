// Stand-in for China Unicom's billing SDK (a billing service, not rebuilt): every payment answers failed (flag 2)
// unless a test calls setPayFlag. Answers come on the main looper, after the call.
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Utils {
    public static final int FAILED = 2;
    private static final Utils instance = new Utils();
    private static int payFlag = FAILED;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int flag, String result);
    }

    public static Utils getInstances() {
        return instance;
    }

    /** For tests only: the flag that the next payments answer with. */
    public static void setPayFlag(int flag) {
        payFlag = flag;
    }

    public void init(Context context, String appId, String cpCode, String cpId, String cpName, String phone,
            String appName, String uid, UnipayPayResultListener listener) {
    }

    public void setBaseInfo(Context context, boolean otherPays, boolean local, String url) {
    }

    public void pay(Context context, final String paycode, String vacCode, String name, String price, String orderId,
            final UnipayPayResultListener listener) {
        final int flag = payFlag;
        main.post(new Runnable() {
            public void run() {
                listener.PayResult(paycode, flag, flag == FAILED ? "no carrier billing here" : "");
            }
        });
    }
}
