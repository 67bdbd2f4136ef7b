// Stand-in for the data-binding mapper of the maker's middle library (com.library.middle), which is
// not served: none of that library's layouts is bound by this app, so it maps none.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
