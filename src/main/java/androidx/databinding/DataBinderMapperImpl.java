package androidx.databinding;

/**
 * The app's mapper, loaded by DataBindingUtil: it merges the mappers of the modules (each brings
 * its own dependencies through collectDependencies). Base's is here; the other modules' mappers
 * are added as they come into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalretia.base.DataBinderMapperImpl());
    addMapper(new com.dalretia.setting.DataBinderMapperImpl());
    addMapper(new com.dalretia.imcenter.DataBinderMapperImpl());
    addMapper(new com.dalretia.job.DataBinderMapperImpl());
    addMapper(new com.dalretia.user.DataBinderMapperImpl());
  }
}
