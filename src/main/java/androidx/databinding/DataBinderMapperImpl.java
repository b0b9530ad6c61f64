package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, in the form the data-binding compiler generates
 * it: it merges the app module's mapper, which collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvidor.mashinam.DataBinderMapperImpl());
  }
}
