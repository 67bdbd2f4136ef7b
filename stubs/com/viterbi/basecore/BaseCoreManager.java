// Stand-in for the maker's ad and consent library (com.viterbi.basecore, not served): the ad
// calls show nothing; runAfter goes straight on to its listener.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void runAfter(Activity activity, OnCompleteListener listener) {
        listener.onComplete();
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
