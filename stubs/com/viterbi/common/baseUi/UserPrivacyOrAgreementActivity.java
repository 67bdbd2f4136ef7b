// Stands in for com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity of the maker's common library
// (not served): shows the privacy policy or the user agreement that the "type" extra names.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(getIntent().getStringExtra("replayAppName") + (privacy ? "隐私政策" : "用户协议"));
        WebView web = new WebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
