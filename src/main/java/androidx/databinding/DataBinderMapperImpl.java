package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil uses. It starts from the app module's mapper
 * (com.zentania.fsldj.DataBinderMapperImpl); that mapper's collectDependencies brings in the base
 * module's and the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zentania.fsldj");
  }
}
