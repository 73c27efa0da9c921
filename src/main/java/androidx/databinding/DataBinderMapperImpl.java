/*
 * Routes DataBindingUtil's layout lookups to the app's generated mapper by merging it in when
 * constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name. It merges the app's own mapper, which in turn
 * brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridavia.daegu.DataBinderMapperImpl());
  }
}
