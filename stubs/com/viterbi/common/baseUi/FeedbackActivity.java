// Stands in for com.viterbi.common.baseUi.FeedbackActivity of the maker's common library (not served):
// the titled page only (the library's form sends to the maker's server, which cannot be had).
package com.viterbi.common.baseUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
    }
}
