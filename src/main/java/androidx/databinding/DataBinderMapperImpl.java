package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: the app's mapper first, each with its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldelix.comicpic.DataBinderMapperImpl());
    addMapper(new com.prilania.base.DataBinderMapperImpl());
  }
}
