// Stand-in for the maker's common library (com.viterbi.common, not served): the view side of a
// screen, as MainActivity implements it.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isNetConnect);
}
