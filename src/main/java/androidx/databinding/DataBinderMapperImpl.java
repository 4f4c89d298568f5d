/*
 * The app-level mapper that DataBindingUtil loads by this exact name. The data binding compiler of
 * the app build normally generates it; here it is written by hand and merges the app's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvabex.wfwtys.DataBinderMapperImpl());
  }
}
