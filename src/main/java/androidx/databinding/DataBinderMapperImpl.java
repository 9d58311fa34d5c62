package androidx.databinding;

/**
 * The app's merged mapper (generated, written by hand): DataBindingUtil asks it for every binding
 * layout; it holds the mapper of the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirevik.fd.DataBinderMapperImpl());
  }
}
