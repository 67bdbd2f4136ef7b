// Stand-in for the maker's ad and consent library (com.viterbi.basecore, not served): the pages
// that report themselves to PermissionGate.
package com.viterbi.basecore;

public enum PageKey {
    MAIN_ONE, MAIN_TWO, MAIN_FOUR, MAIN_MY
}
