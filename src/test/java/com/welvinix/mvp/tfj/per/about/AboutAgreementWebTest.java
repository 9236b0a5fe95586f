/*
 * Checks three screens independently: the about page's fixed version and backend-supplied text,
 * the agreement dialog shown from the about-us activity, and the generic web page activity opened
 * from an intent. Results that arrive asynchronously from the backend are polled with await;
 * values set during setup are asserted at once.
 */
package com.welvinix.mvp.tfj.per.about;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.mvp.tfj.per.logreg.VAboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AboutAgreementWebTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aboutShowsVersionAndTheServersText() {
        backend.login("13800000001");
        VAboutAppActivity a = Robolectric.buildActivity(VAboutAppActivity.class).setup().get();
        // The version is already set when setup returns; only the content below needs waiting for.
        assertEquals("V2.0.6", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        TextView content = a.findViewById(R.id.tv_content);
        // The about text arrives from the backend after setup, so it is polled by its opening
        // characters instead of being compared whole.
        await(() -> content.getText().toString().startsWith("本平台"));
        assertEquals("客服电话：400-000-0000", ((TextView) a.findViewById(R.id.tv_kefu)).getText().toString());
    }

    @Test
    public void agreementDialogShowsTheTextOfItsType() {
        VAboutUsActivity host = Robolectric.buildActivity(VAboutUsActivity.class).setup().get();
        // The first argument is the agreement type and the second the dialog title; the dialog is
        // looked up under the tag "agreement".
        host.showAgreement("8", "支付协议");
        // Idling commits the dialog's fragment transaction, so findFragmentByTag can see it.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("agreement");
        assertEquals("支付协议", ((TextView) dialog.getView().findViewById(R.id.txt_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) dialog.getView().findViewById(R.id.webView));
        // The agreement body is fetched and then loaded as data with a base URL, so the shadow
        // records it only once the request completes.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("充值金额存入账户余额"));
        dialog.getView().findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        // Agreeing dismisses the dialog; once the looper is idle the tag no longer resolves.
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("agreement"));
    }

    @Test
    public void webPageOpensTheUrlUnderTheTitle() {
        Intent intent = new Intent().putExtra("url", "https://m.house-calc.example/calculator?type=1").putExtra("title", "房贷计算器");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("房贷计算器", ((TextView) a.findViewById(R.id.title_titlebar_tv)).getText().toString());
        // The page's URL extra is loaded unchanged, as recorded by ShadowWebView.
        assertEquals("https://m.house-calc.example/calculator?type=1", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
