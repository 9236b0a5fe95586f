// Stand-in for the zxing scanner library's com.renny.zxing.Activity.CaptureActivity. There is no camera
// here: the scanned text is the system property zxing.result. Started for result, it returns RESULT_OK
// with that text as the extra "barCode", or RESULT_CANCELED when the property is unset (nothing scanned).
package com.renny.zxing.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("zxing.result");
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("barCode", text));
        }
        finish();
    }
}
