/*
 * Sells in-game life packs through carrier billing SDKs and hosts a Cocos2d-x game whose native
 * library supplies the grant methods. onCreate reads the SIM's subscriber ID, picks a carrier code
 * and sets up that carrier's SDK, then builds a Handler that turns message codes 1–9 into dialogs,
 * purchases, sharing or exit. The static methods only post those codes to the shared handler. Each
 * purchase branch stores the pack size in value. A success callback from the matching SDK then
 * reads value and calls the native pay6/pay12/pay18/pay24 on the GL thread.
 */
package store.eyouol.com;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.estore.ui.CTEStoreSDKActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.unicom.dcLoader.Utils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The activity is both the game host and the billing front end: carrier state lives in phoneok and
 * the pending purchase in value.
 */
public class storecoin extends Cocos2dxActivity {
	/**
	 * Static so the static trigger methods can reach it. It is assigned in onCreate, so any
	 * trigger called before then has no handler to post to.
	 */
	private static Handler handler;

   /**
    * Pack size of the last purchase started (6, 22, 40 or 60). Every success callback switches on
    * it to choose the native grant, and 0 or any other value grants nothing.
    */
   private int value=0;
   /**
    * Carrier code chosen in onCreate (kong, yidong, liantong or dianxin). Message codes 3–6 switch
    * on it to pick a billing path; it stays kong when no known prefix matched.
    */
   private int phoneok=0;
    String IMSI;
    public static SMSPurchase purchase;
    private iaplistener mListener;
    private TelephonyManager telephonyManager;

    
//     		运营商类型
  static final int kong = 0;
  /**
   * Values returned by getProvidersName and stored in phoneok; kong means no SIM or an
   * unrecognised prefix.
   */
  static final int yidong = 1;
  static final int liantong = 2;
  static final int dianxin = 3;
  
    /**
     * These fields, together with phonename, are passed to Utils.getInstances().init in the
     * liantong branch of onCreate.
     */
    String ltapid = "YOUR_UNICOM_APP_ID";
    String ltcpcode = "YOUR_UNICOM_CP_CODE";
    String ltcpID = "YOUR_UNICOM_CP_ID";
    String ltcpname = "示例工作室";
    String ltappname = "马上有钱";
	/**
	 * Gives the yyyyMMddHHmmss timestamp passed as the last argument of each Utils pay call, e.g.
	 * 20240101093005 for 09:30:05.
	 */
	Format format;

    String phonename = "400 000 0000";

/**
 * format is built per instance because SimpleDateFormat keeps mutable state and is not
 * thread-safe.
 */
public storecoin(){
        format = new SimpleDateFormat("yyyyMMddHHmmss");
}

    
    /**
     * Passed to purchase.setAppInfo in the yidong branch of onCreate.
     */
    private final String ydappid = "YOUR_MM_APP_ID";
    private final String ydappkey = "YOUR_MM_APP_KEY";

	static {
	        // Runs once, when the class loads, so the native pay6/pay12/pay18/pay24 methods are
	        // bound before any success callback can call them.
	        System.loadLibrary("coineyouol");
	}


     protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);

		 final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
		 telephonyManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
		 IMSI = telephonyManager.getSubscriberId();
		 	// Only the SDK for the detected carrier is set up. A dianxin user needs no setup here,
		 	// because pay2/pay5/pay8/pay10 launch the payment activity on demand.
		 	switch (getProvidersName()) {
             case kong: Toast.makeText(this, "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！", Toast.LENGTH_LONG).show();
                 break;
             case yidong: phoneok=yidong;
				 mListener = new iaplistener();
				 purchase = SMSPurchase.getInstance();
		         try {
		           // A failure here is only printed, and smsInit still runs below.
		           purchase.setAppInfo(ydappid,ydappkey, 1);
		         } catch (Exception e1) {
		           e1.printStackTrace();
		         }
		         try{
		         // mListener receives both onInitFinish and every later onBillingFinish, so the
		         // same listener instance is reused in each smsOrder call.
		         purchase.smsInit(this, mListener);
		         }catch(Exception e){
		        	 e.printStackTrace();
		        	 // Leaves onCreate early, before handler is assigned.
		        	 return;
		    	 }
         			break;
             case liantong : phoneok=liantong;
            	 // Registers a PayResultListener for init results. Each pay call below also passes
            	 // a fresh PayResultListener, which reads value.
            	 Utils.getInstances().init(this, ltapid, ltcpcode, ltcpID, ltcpname,
                         phonename,ltappname, null,
                         new PayResultListener());
                 break;
             case dianxin: phoneok=dianxin;
         			break;
		 }

	        // Built on the UI thread inside onCreate, so every message runs there, whatever thread
	        // sent it. That is why the dialogs and toasts are safe to create.
	        handler = new Handler() {
	            public void handleMessage(Message msg) {
	                switch (msg.what) {
	                // Code 1 comes from tishi1 and only shows a purchase-success dialog; no
	                // payment runs here.
	                case 1: {	
	                	AlertDialog.Builder builder = new AlertDialog.Builder(storecoin.this);
			    		
			    		builder.setTitle("购买成功!").setMessage("恭喜您,美丽的场景已被您收入囊中").setNegativeButton(
			    				"好的，我知道了",
			    				new DialogInterface.OnClickListener() {
			    					public void onClick(DialogInterface dialog, int which) {
			    						dialog.cancel();
			    					}
			    				}).show();
	                }
	                    break;
	                // Code 2 comes from tishi2: a not-enough-coins notice.
	                case 2:{	
	                	AlertDialog.Builder builder = new AlertDialog.Builder(storecoin.this);
			    		
			    		builder.setTitle("金币不足!").setMessage("很遗憾,您现在是囊中羞涩啊").setNegativeButton(
			    				"好的,我去赚金币了",
			    				new DialogInterface.OnClickListener() {
			    					public void onClick(DialogInterface dialog, int which) {
			    						dialog.cancel();
			    					}
			    				}).show();
	                }
	                    break;
	                    // Code 3 (getlife6) buys the 6-life pack on the billing path chosen by
	                    // phoneok.
	                    case 3:{
	                        switch (phoneok) {
	                            case kong:
	                                Toast.makeText(storecoin.this,
	                                        "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！",
	                                        Toast.LENGTH_LONG).show();
	                                break;
	                            case yidong:
	                                try {
	                                    // value is set after the call returns, so the success
	                                    // callback reads 6 only if smsOrder did not throw. If it
	                                    // threw, value keeps its old pack size.
	                                    purchase.smsOrder(storecoin .this,"30000827574701", mListener);
	    	            	value=6;

	                                } catch (Exception e) {
	                                    e.printStackTrace();
	                                }
	                                break;
	                            case liantong:
	                                // Configures the SDK right before each pay call. The
	                                // date-formatted string acts as the order's time field.
	                                Utils.getInstances().setBaseInfo(
	                                        storecoin.this, false,
	                                        true, "");
	                                Utils.getInstances().pay(storecoin.this,
	                                        "140422032984", "", "6条生命", "2",format.format(new Date()) ,
	                                        new PayResultListener());
	    	            	value=6;

	                                break;
	                            case dianxin:
	                                // pay2 sets value itself, so this branch does not.
	                                pay2();
	                                break;
	                        }
	                    }
	                    break;
	                    // Code 4 (getlife12) follows the same pattern as code 3 for the 22-life
	                    // pack. Note that value is 22 even though the method name says 12.
	                    case 4:{
	                        switch (phoneok) {
	                            case kong:
	                                Toast.makeText(storecoin.this,
	                                        "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！",
	                                        Toast.LENGTH_LONG).show();
	                                break;
	                            case yidong:
	                                try {
	                                    purchase.smsOrder(storecoin.this,"30000827574702", mListener);
	    	            	value=22;

	                                } catch (Exception e) {
	                                    e.printStackTrace();
	                                }
	                                break;
	                            case liantong:
	                                Utils.getInstances().setBaseInfo(
	                                        storecoin.this, false,
	                                        true, "");
	                                Utils.getInstances().pay(storecoin.this,
	                                        "140422032985", "", "22条生命", "5",format.format(new Date()),
	                                        new PayResultListener());
	   	            	value=22;

	                                break;
	                            case dianxin:
	                            	 pay5();
	                                break;
	                        }
	                    }
	                    break;
                    // Code 5 (getlife18) is the 40-life pack; value becomes 40.
                    case 5:{
                        switch (phoneok) {
                            case kong:
                                Toast.makeText(storecoin.this,
                                        "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！",
                                        Toast.LENGTH_LONG).show();
                                break;
                            case yidong:
                                try {
                                    purchase.smsOrder(storecoin.this,"30000827574703", mListener);
	   	            	value=40;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case liantong:
                                Utils.getInstances().setBaseInfo(
                                        storecoin.this, false,
                                        true, "");
                                Utils.getInstances().pay(storecoin.this,
                                        "140422032986", "", "40条生命", "8",format.format(new Date()),
                                        new PayResultListener());
	   	            	value=40;

                                break;
                            case dianxin:
                            	pay8();

                                break;
                        }
                    }
                    break;
                    // Code 6 (getlife24) is the 60-life pack; value becomes 60.
                    case 6:{
                        switch (phoneok) {
                            case kong:
                                Toast.makeText(storecoin.this,
                                        "未检测到您的手机卡，为了您能够正常购买道具，请插入手机卡！",
                                        Toast.LENGTH_LONG).show();
                                break;
                            case yidong:
                                try {
                                    purchase.smsOrder(storecoin.this,"30000827574704", mListener);
	    	            	value=60;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case liantong:
                                Utils.getInstances().setBaseInfo(
                                        storecoin.this, false,
                                        true, "");
                                Utils.getInstances().pay(storecoin.this,
                                        "140422032987", "", "60条生命", "10",format.format(new Date()),
                                        new PayResultListener());
	    	            	value=60;

                                break;
                            case dianxin:
                                    pay10();
	    	            	
                                break;
                        }
                    }
                    break;
                        // Code 7 shares a fixed text and an image read from the app's private
                        // files directory. The two SSO handlers are registered before openShare so
                        // those platforms can use single sign-on.
                        case 7:
                                mController.setShareContent(
                                        "不能在服务器里制霸，朕寝食难安!哈哈~求超越!!!");				mController.setShareMedia(new UMImage(storecoin.this,
                                        "/data/data/store.eyouol.com/files/share.png"));
                                mController.getConfig().setSsoHandler(new SinaSsoHandler());
                                mController.getConfig().setSsoHandler(new QZoneSsoHandler(storecoin.this));
                                mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.QQ
                                );
                                mController.openShare(storecoin.this, false);
                            
                                break;
	                // Code 8 asks for confirmation before quitting. The positive button calls
	                // System.exit(0), which ends the process rather than just finishing the
	                // activity.
	                case 8:
	                		
	                	AlertDialog.Builder builder = new AlertDialog.Builder(storecoin.this);
			    		
			    		builder.setTitle("马上有钱").setMessage("确定要退出吗？").setPositiveButton(
			    				"非常确定",
			    				new DialogInterface.OnClickListener() {
			    					public void onClick(DialogInterface dialog, int which) {
										System.exit(0);
			    					}
			    				}).setNegativeButton("再玩一会吧",new DialogInterface.OnClickListener() {
					    					public void onClick(DialogInterface dialog, int which) {
					    						dialog.cancel();
					    					}
					    				}

									).show();
			    		break;
				// Code 9 is the hero-purchase success dialog posted by tishi3.
				case 9:
					AlertDialog.Builder builder9 = new AlertDialog.Builder(storecoin.this);
					builder9.setTitle("购买成功!").setMessage("恭喜您,该英雄已经被您收入囊中").setNegativeButton(
							"好的，我知道了",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).show();
					break;
	                }}

	            }
	        ;

       }
     /**
      * Every trigger below creates a Message with one what code and posts it. The work therefore
      * runs later on the handler's thread, not on the caller's.
      */
     public static void tishi1(){
         Message msg = new Message();
         msg.what = 1;
         handler.sendMessage(msg);
     }
	    public static void tishi2(){
	        Message msg = new Message();
	        msg.what = 2;
	        handler.sendMessage(msg);
	    }
	    public static void getlife6(){
	        Message msg = new Message();
	        msg.what = 3;
	        handler.sendMessage(msg);
	    }
	    public static void getlife12(){
	        Message msg = new Message();
	        msg.what = 4;
	        handler.sendMessage(msg);
	    }
	    public static void getlife18(){
	        Message msg = new Message();
	        msg.what = 5;
	        handler.sendMessage(msg);
	    }
	    public static void getlife24(){
	        Message msg = new Message();
	        msg.what = 6;
	        handler.sendMessage(msg);
	    }
	    public static void share(){
	        Message msg = new Message();
	        msg.what = 7;
	        handler.sendMessage(msg);
	    }	
	    /**
	     * Posts code 8, which shows the quit confirmation dialog.
	     */
	    public static void exit(){//退出游戏
	        Message msg = new Message();
	        msg.what = 8;
	        handler.sendMessage(msg);
	    }
	    public static void tishi3(){
         Message msg = new Message();
	        msg.what = 9;
	        handler.sendMessage(msg);
	    }
	    @Override
 	public void onResume() {
  		super.onResume();
  		// The analytics session starts on resume and ends in onPause; the two calls must stay
  		// paired.
  		MobclickAgent.onResume(this);
  	}
	    @Override
 	public void onPause() {
  		super.onPause();
  		MobclickAgent.onPause(this);
  	}
     /**
      * Asks EGL for RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
      * The stencil buffer is needed because the renderer uses stencil operations.
      */
     public Cocos2dxGLSurfaceView onCreateView() {
    	 Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
         // should create stencil buffer
         glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
         
         return glSurfaceView;
     }
     
     
 	
 	/**
 	 * Joins the 10-character MMddHHmmss date to a random int and keeps the first 15 characters.
 	 * For example, "0412153045" + "1234567890" gives "041215304512345". A negative int puts a '-'
 	 * at position 10.
 	 */
 	private String getOutTradeNo() {
 		// 当前时间加随机数，取前15位作为订单号
 		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
 		Date date = new Date();
 		String key = format.format(date);
 		Random r = new Random();
 		key = key + r.nextInt();
 		key = key.substring(0, 15);
 		return key;
 	}
 	/**
 	 * Receives the result of the payment activity started by pay2/pay5/pay8/pay10 with request
 	 * code 0. A resultCode extra of 0 or 1 counts as success.
 	 */
 	@Override
 	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		Bundle resultbundl = data.getExtras();
 		int payResultCode = resultbundl.getInt("resultCode");
 		if (payResultCode == 0 || 1 == payResultCode) {
 			Toast.makeText(storecoin.this,
 					"付费成功，生命已经跑进的你的兜兜里", Toast.LENGTH_LONG)
 					.show();
 			  // Maps the pending pack size to its native grant: 6→pay6, 22→pay12, 40→pay18,
 			  // 60→pay24. Any other value shows the toast but grants nothing.
 			  switch (value) {
 	            case 6:
 	            	// The native grant methods must run on the Cocos2d-x GL thread, not on the UI
 	            	// thread where this callback arrives.
 	            	runOnGLThread(new Runnable() {						
 						@Override
 						public void run() {						
 		               	pay6();
 						}
 					});
 	            	break;
 	            case 22:
 	            	runOnGLThread(new Runnable() {						
 						@Override
 						public void run() {						
 		               	pay12();
 						}
 					});
 	            	break;
 	            case 40:runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay18();
						}
					});
	            	break;
	            case 60:
	            	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay24();
						}
					});
	            	break;
}
 	}
 	}
     
     /**
      * Sets IMSI as a side effect and maps its prefix to a carrier code. 46000, 46002 and 46007
      * give yidong, 46001 gives liantong, 46003 gives dianxin, and anything else gives kong.
      */
     public int getProvidersName() {
  	    int ProvidersName = kong;
  	    try  {
  	      IMSI = telephonyManager.getSubscriberId();
  	      if ((IMSI.startsWith("46000")) || (IMSI.startsWith("46002")) || (IMSI.startsWith("46007"))) {
  	        ProvidersName = yidong;
  	      }else if (IMSI.startsWith("46001"))
  	        ProvidersName = liantong;
  	      else if (IMSI.startsWith("46003"))
  	        ProvidersName = dianxin;
  	    }
  	    catch (Exception e)
  	    {
  	      // A null subscriber ID (no SIM) throws on startsWith. The error is only printed, and
  	      // kong is returned.
  	      e.printStackTrace();
  	    }
  	    return ProvidersName;
  	  }
  	/**
  	 * These are implemented in the native library loaded above. Each grants one pack and is only
  	 * called through runOnGLThread.
  	 */
  	private static native void pay6();
  	private static native void pay12();
  	private static native void pay18();
  	private static native void pay24();
  	  /**
  	   * Starts the payment activity for the 6-life pack at price "2". requestId is a 32-character
  	   * hex string, a random UUID with the dashes removed, giving each order a unique ID. The
  	   * result comes back in onActivityResult.
  	   */
  	  private void pay2()
  	    {
  	        Intent intent = new Intent();
  	        intent.setClass(storecoin.this, CTEStoreSDKActivity.class);
  	        String appCode = "F79A9E8668DE0F87E0430100007F6A0D";//计费代码
  	        Bundle bundle = new Bundle();
  	        bundle.putString("appcode", appCode);
  	        bundle.putString("channelId", "0003");
  	        bundle.putBoolean("ScreenHorizontal", true);
  	        bundle.putString("chargeName", "6条生命");
  	        bundle.putInt("priceType", 0);
  	        bundle.putString("price", "2");
  	        bundle.putString("requestId", UUID.randomUUID().toString().replaceAll("-", ""));
  	        intent.putExtras(bundle);
  	        startActivityForResult(intent, 0);
  	    	// Set after startActivityForResult, but still before the result arrives, because the
  	    	// result is only delivered later on the UI thread.
  	    	value=6;
  	    }
  	 /**
  	  * Same as pay2 with its own appcode, for the 22-life pack at price "5"; value becomes 22.
  	  */
  	 private void pay5()
	    {
	        Intent intent = new Intent();
	        intent.setClass(storecoin.this, CTEStoreSDKActivity.class);
	        String appCode = "F79A9E8668DF0F87E0430100007F6A0D";//计费代码
	        Bundle bundle = new Bundle();
	        bundle.putString("appcode", appCode);
	        bundle.putString("channelId", "0003");
	        bundle.putBoolean("ScreenHorizontal", true);
	        bundle.putString("chargeName", "22条生命");
	        bundle.putInt("priceType", 0);
	        bundle.putString("price", "5");
	        bundle.putString("requestId", UUID.randomUUID().toString().replaceAll("-", ""));
	        intent.putExtras(bundle);
	        startActivityForResult(intent, 0);
	    	value=22;
	    }
	 /**
	  * Same pattern for the 40-life pack at price "8"; value becomes 40.
	  */
	 private void pay8()
	    {
	        Intent intent = new Intent();
	        intent.setClass(storecoin.this, CTEStoreSDKActivity.class);
	        String appCode = "F79A9E8668E00F87E0430100007F6A0D";//计费代码
	        Bundle bundle = new Bundle();
	        bundle.putString("appcode", appCode);
	        bundle.putString("channelId", "0003");
	        bundle.putBoolean("ScreenHorizontal", true);
	        bundle.putString("chargeName", "40条生命");
	        bundle.putInt("priceType", 0);
	        bundle.putString("price", "8");
	        bundle.putString("requestId", UUID.randomUUID().toString().replaceAll("-", ""));
	        intent.putExtras(bundle);
	        startActivityForResult(intent, 0);
	    	value=40;
	    }
	 /**
	  * Same pattern for the 60-life pack at price "10"; value becomes 60.
	  */
	 private void pay10()
	    {
	        Intent intent = new Intent();
	        intent.setClass(storecoin.this, CTEStoreSDKActivity.class);
	        String appCode = "F79A9E8668E10F87E0430100007F6A0D";//计费代码
	        Bundle bundle = new Bundle();
	        bundle.putString("appcode", appCode);
	        bundle.putString("channelId", "0003");
	        bundle.putBoolean("ScreenHorizontal", true);
	        bundle.putString("chargeName", "60条生命");
	        bundle.putInt("priceType", 0);
	        bundle.putString("price", "10");
	        bundle.putString("requestId", UUID.randomUUID().toString().replaceAll("-", ""));
	        intent.putExtras(bundle);
	        startActivityForResult(intent, 0);
	    	value=60;
	    }

     
     /**
      * Listener for the SMS billing SDK. A single instance is passed to both smsInit and every
      * smsOrder.
      */
     public class iaplistener implements OnSMSPurchaseListener
     {

       /**
        * The init result is ignored, so a failed init shows up only when an order is placed.
        */
       public void onInitFinish(int code)
       {
       }

       
       public void onBillingFinish(int code, HashMap arg1)
       {
         // Only code 1001 is treated as a completed purchase. Every other code is dropped
         // silently, with no toast and no grant.
         if (code == 1001)
         {
 			Toast.makeText(storecoin.this,
 					"付费成功，生命已经跑进的你的兜兜里", Toast.LENGTH_LONG)
 					.show();
           // Uses the same value-to-native mapping as onActivityResult, which must stay in step
           // with the value assignments in codes 3–6.
           switch (value) {
           case 6:
          	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay6();
						}
					});
         	break;
         case 22:
          	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay12();
						}
					});
         	break;
         case 40:
          	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay18();
						}
					});
         	break;
         case 60:
          	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay24();
						}
					});
         	break;
           }
         }
       }
     }
 	/**
 	 * Result listener for the Utils pay flow. flag 9 means success, 2 failure, 3 cancelled, and 6
 	 * a non-liantong number; other flags do nothing.
 	 */
 	public class PayResultListener implements Utils.UnipayPayResultListener {
 		public void PayResult(String paycode, int flag, String result) {
 			if (flag == 9) {// 订购成功
 				// The four if tests are independent rather than else-if, but value holds a single
 				// number, so at most one grant runs per callback.
 				if(value==6){
         	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay6();
						}
					});
         	}
 				if(value==22){
         	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay12();
						}
					});
         	}
 				if(value==40){
         	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay18();
						}
					});
         	}
 				if(value==60){
         	runOnGLThread(new Runnable() {						
						@Override
						public void run() {						
		               	pay24();
						}
					});
         	}
 				Toast.makeText(storecoin.this,
 						"付费成功，生命已经跑进的你的兜兜里", Toast.LENGTH_LONG)
 						.show();
 			} else if (flag == 2) {// 订购失败
 				// result is the SDK's failure text, appended to the toast as it is.
 				Toast.makeText(storecoin.this, "购买失败:" + result,
 						Toast.LENGTH_LONG).show();
 			} else if (flag == 3) {// 用户取消订购
 				Toast.makeText(storecoin.this, "购买已经取消",
 						Toast.LENGTH_LONG).show();
 			} else if (flag == 6) {// 非联通号码无法直接支付,使用第三方支付
 				Toast.makeText(storecoin.this, "非联通第三方支付",
 						Toast.LENGTH_LONG).show();
 			}
 		}
 	}
}
