package androidx.databinding;

/**
 * The app's mapper, loaded by DataBindingUtil: the app module's mapper, which brings every module's
 * mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalretia.peagang.DataBinderMapperImpl());
  }
}
