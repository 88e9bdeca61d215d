/*
 * Merged mapper whose constructor adds the binding mapper from the app's own package.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.peltafen.viaoptanav.DataBinderMapperImpl());
  }
}
