// Stand-in for androidx.databinding:databinding-runtime (not served here): the mapper that asks
// every module mapper in turn. Adding a mapper also adds its dependencies, each class once. A
// module named by package (addMapper(String)) is loaded by class name on the first lookup that
// the loaded mappers cannot answer.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
  private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  /** Adds the mapper of the module in package featureName, loaded when first needed. */
  protected void addMapper(String featureName) {
    mFeatureBindingMappers.add(featureName + ".DataBinderMapperImpl");
  }

  /** Loads the named mappers not loaded yet; true when one was added. */
  private boolean loadFeatures() {
    boolean found = false;
    for (String name : mFeatureBindingMappers) {
      try {
        Class<?> cls = Class.forName(name);
        if (DataBinderMapper.class.isAssignableFrom(cls)) {
          addMapper((DataBinderMapper) cls.getDeclaredConstructor().newInstance());
          mFeatureBindingMappers.remove(name);
          found = true;
        }
      } catch (ClassNotFoundException notInThisBuild) {
        // the module is absent: its layouts get no binding (null), as with a missing feature
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("unable to load the data binding mapper " + name, e);
      }
    }
    return found;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return loadFeatures() ? getLayoutId(tag) : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? convertBrIdToString(id) : null;
  }
}
