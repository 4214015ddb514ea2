package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name: it merges the app's mapper (which brings
 * in the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmelio.androidapps.galmelio.DataBinderMapperImpl());
  }
}
