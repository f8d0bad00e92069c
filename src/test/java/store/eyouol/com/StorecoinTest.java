/*
 * Robolectric tests that drive storecoin through its static entry points under a chosen subscriber
 * ID, then check the toasts, dialogs, log lines and started intents that result. Each test builds
 * the activity with start(), which sets the SIM before the activity exists. The three billing SDKs
 * answer on the main looper after the call, so each purchase is followed by idle() before any
 * assertion. How each SDK answers is held in static fields, set by a test before buying and put
 * back by unpaid() after every test.
 */
package store.eyouol.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.estore.ui.CTEStoreSDKActivity;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StorecoinTest {
    static final String NO_SIM = "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！";
    static final String PAID = "付费成功，生命已经跑进的你的兜兜里";
    /**
     * One subscriber ID per carrier; start() installs one so storecoin routes its purchases to
     * that carrier's billing.
     */
    static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";

    /**
     * The SDK answers live in static fields that outlive a test, so resetting them to their unpaid
     * defaults keeps a paid answer from leaking into the next test.
     */
    @After
    public void unpaid() {
        SMSPurchase.setBillingCode(SMSPurchase.UNPAID);
        Utils.setPayFlag(Utils.FAILED);
        CTEStoreSDKActivity.setResultCode(CTEStoreSDKActivity.UNPAID);
    }

    /**
     * A null IMSI leaves the phone without a SIM. setup() runs create, start and resume, and
     * idle() then delivers work those steps posted.
     */
    static storecoin start(String imsi) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
        storecoin activity = Robolectric.buildActivity(storecoin.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, including the billing answers that SMSPurchase
     * and Utils post; without it, assertions would run before any answer arrives.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Message texts for the tag, in the order they were logged.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The packs that reached the game's native payN. */
    static List<String> credited() {
        return logged("coineyouol");
    }

    /**
     * Checks the most recent dialog, so each prompt must be shown just before this is called.
     */
    static AlertDialog shown(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        assertEquals(message, shadowOf(dialog).getMessage());
        return dialog;
    }

    /**
     * Presses the negative button and requires the dialog to be gone once the looper has run.
     */
    static void closes(AlertDialog dialog, String button) {
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startsWithoutSim() {
        storecoin activity = start(null);
        assertEquals(NO_SIM, ShadowToast.getTextOfLatestToast());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void promptsShowAndClose() {
        start(null);
        storecoin.tishi1();
        idle();
        closes(shown("购买成功!", "恭喜您,美丽的场景已被您收入囊中"), "好的，我知道了");
        storecoin.tishi2();
        idle();
        closes(shown("金币不足!", "很遗憾,您现在是囊中羞涩啊"), "好的,我去赚金币了");
        storecoin.tishi3();
        idle();
        closes(shown("购买成功!", "恭喜您,该英雄已经被您收入囊中"), "好的，我知道了");
    }

    @Test
    public void exitAsksFirst() {
        start(null);
        storecoin.exit();
        idle();
        AlertDialog dialog = shown("马上有钱", "确定要退出吗？");
        assertEquals("非常确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        closes(dialog, "再玩一会吧");
    }

    @Test
    public void resumeAndPauseReachAnalytics() {
        // The expected list fixes the order: the resume entry comes before the pause entry.
        Robolectric.buildActivity(storecoin.class).setup().pause();
        assertEquals(List.of("onResume store.eyouol.com.storecoin", "onPause store.eyouol.com.storecoin"),
                logged("MobclickAgent"));
    }

    @Test
    public void shareShowsBoardAndSends() {
        storecoin activity = start(null);
        storecoin.share();
        idle();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不能在服务器里制霸，朕寝食难安!哈哈~求超越!!!", shadowOf(board).getTitle());
        // The board lists the platform names in the order storecoin set. Any item sends the same
        // ACTION_SEND, so clicking item 1 (SINA) stands for all of them.
        assertArrayEquals(new String[] {"WEIXIN_CIRCLE", "SINA", "QZONE", "QQ"}, shadowOf(board).getItems());
        shadowOf(board).clickOnItem(1);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("不能在服务器里制霸，朕寝食难安!哈哈~求超越!!!", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mobilePaidPackReachesGame() {
        start(MOBILE);
        // SMSPurchase answers unpaid with any code other than 1001, so setting 1001 makes this
        // order paid.
        SMSPurchase.setBillingCode(1001);
        storecoin.getlife18();
        idle();
        assertEquals(List.of("pay18"), credited());
        assertEquals(PAID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unicomPaidPackReachesGame() {
        start(UNICOM);
        // Utils answers failed with flag 2. The flags used here are 9 for paid, and 3 and 6, which
        // unicomAnswersTellWhy expects to toast a reason.
        Utils.setPayFlag(9);
        storecoin.getlife12();
        idle();
        assertEquals(List.of("pay12"), credited());
        assertEquals(PAID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void telecomPaidPackReachesGame() {
        storecoin activity = start(TELECOM);
        storecoin.getlife24();
        idle();
        // The Telecom path starts the eStore activity for a result instead of answering through a
        // callback. Its intent names the pack (chargeName) and its price, here "10" for getlife24.
        IntentForResult order = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CTEStoreSDKActivity.class.getName(), order.intent.getComponent().getClassName());
        assertEquals("60条生命", order.intent.getStringExtra("chargeName"));
        assertEquals("10", order.intent.getStringExtra("price"));
        // Must be set before pay(), because the eStore activity reads the code in onCreate.
        CTEStoreSDKActivity.setResultCode(0);
        pay(activity, order);
        assertEquals(List.of("pay24"), credited());
        assertEquals(PAID, ShadowToast.getTextOfLatestToast());
    }

    /** Runs the eStore activity that storecoin started and hands its result back, as Android would. */
    static void pay(storecoin activity, IntentForResult order) {
        // create() is enough: onCreate sets the result and finishes. The isFinishing check
        // confirms this.
        CTEStoreSDKActivity eStore = Robolectric.buildActivity(CTEStoreSDKActivity.class, order.intent).create().get();
        assertTrue(eStore.isFinishing());
        // Delivers the eStore result code and extras to storecoin, as Android does when the
        // started activity finishes.
        shadowOf(activity).receiveResult(order.intent, shadowOf(eStore).getResultCode(), shadowOf(eStore).getResultIntent());
    }

    @Test
    public void unpaidAnswersCreditNothing() {
        start(MOBILE);
        storecoin.getlife6();
        idle();
        // Each start() builds a new activity under the next carrier's IMSI.
        start(UNICOM);
        storecoin.getlife6();
        idle();
        // With flag 2, Utils answers with the text "no carrier billing here", which the failure
        // toast shows after its prefix.
        assertEquals("购买失败:no carrier billing here", ShadowToast.getTextOfLatestToast());
        storecoin activity = start(TELECOM);
        storecoin.getlife6();
        idle();
        pay(activity, shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of(), credited());
        // showedToast looks at every toast shown during the test, not only the latest.
        assertFalse(ShadowToast.showedToast(PAID));
    }

    @Test
    public void unicomAnswersTellWhy() {
        start(UNICOM);
        Utils.setPayFlag(3);
        storecoin.getlife6();
        idle();
        assertEquals("购买已经取消", ShadowToast.getTextOfLatestToast());
        Utils.setPayFlag(6);
        storecoin.getlife6();
        idle();
        assertEquals("非联通第三方支付", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), credited());
    }

    @Test
    public void telecomCodesZeroAndOneArePaid() {
        storecoin activity = start(TELECOM);
        // Each pass buys again and takes its own started intent, so resultCode 0 and 1 must each
        // credit one pack.
        for (int code : new int[] {0, 1}) {
            CTEStoreSDKActivity.setResultCode(code);
            storecoin.getlife12();
            idle();
            pay(activity, shadowOf(activity).getNextStartedActivityForResult());
        }
        assertEquals(List.of("pay12", "pay12"), credited());
    }

    @Test
    public void buyingWithoutSimAsksForOne() {
        start(null);
        // Clears the no-SIM toast that start(null) showed, so the assertion below can only pass if
        // the purchase itself shows the toast.
        ShadowToast.reset();
        storecoin.getlife6();
        idle();
        assertEquals(NO_SIM, ShadowToast.getTextOfLatestToast());
    }
}
