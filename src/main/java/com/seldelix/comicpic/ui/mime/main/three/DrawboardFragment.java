/*
 * Board fragment that adds no behaviour of its own to BoardBaseFragment. It lets BoardActivity
 * create one with its intent extras as the arguments.
 */
package com.seldelix.comicpic.ui.mime.main.three;

import android.os.Bundle;

import com.draletro.picturepx.BoardBaseFragment;

public class DrawboardFragment extends BoardBaseFragment {

    public DrawboardFragment() {
    }

    public static DrawboardFragment newInstance() {
        return new DrawboardFragment();
    }

    public static DrawboardFragment newInstance(Bundle args) {
        // only create fragment and pass arguments
        DrawboardFragment fragment = new DrawboardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
