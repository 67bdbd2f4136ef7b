// Stand-in for the data-binding mapper of the maker's common library (com.viterbi.common), which is
// not served: none of that library's layouts is bound by this app, so it maps none.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
