// Stand-in for China Telecom's eStore billing activity (a billing service, not rebuilt): it finishes at once with
// extras whose resultCode is neither 0 nor 1 (unpaid) unless a test calls setResultCode.
package com.estore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CTEStoreSDKActivity extends Activity {
    public static final int UNPAID = -1;
    private static int resultCode = UNPAID;

    /** For tests only: the resultCode that the next purchases answer with. */
    public static void setResultCode(int code) {
        resultCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("resultCode", resultCode));
        finish();
    }
}
