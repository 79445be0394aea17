package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it asks the app's own mapper, and through it the
 * mappers that mapper names as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.star.moki.DataBinderMapperImpl());
  }
}
