// Stand-in for China Mobile's MM SMS billing SDK (a billing service, not rebuilt): every order answers unpaid,
// with a code other than 1001, unless a test calls setBillingCode. Answers come on the main looper, after the call.
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SMSPurchase {
    public static final int UNPAID = 0;
    private static final SMSPurchase instance = new SMSPurchase();
    private static int billingCode = UNPAID;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId;

    public static SMSPurchase getInstance() {
        return instance;
    }

    /** For tests only: the code that the next orders answer with. */
    public static void setBillingCode(int code) {
        billingCode = code;
    }

    public void setAppInfo(String appId, String appKey, int type) {
        this.appId = appId;
    }

    public void smsInit(Context context, final OnSMSPurchaseListener listener) {
        main.post(new Runnable() {
            public void run() {
                listener.onInitFinish(0);
            }
        });
    }

    public void smsOrder(Context context, String paycode, final OnSMSPurchaseListener listener) {
        final int code = billingCode;
        final HashMap<String, String> order = new HashMap<String, String>();
        order.put("Paycode", paycode);
        order.put("AppID", appId);
        main.post(new Runnable() {
            public void run() {
                listener.onBillingFinish(code, order);
            }
        });
    }
}
