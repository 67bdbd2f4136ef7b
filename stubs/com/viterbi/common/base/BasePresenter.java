// Stand-in for the maker's common library (com.viterbi.common, not served): the presenter type
// that screens name; no screen of this app gives it any work.
package com.viterbi.common.base;

public class BasePresenter {
}
