package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding build step would generate it: it
 * merges the app's mapper, which adds the mappers its collectDependencies() lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrario.md.DataBinderMapperImpl());
  }
}
