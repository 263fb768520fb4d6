// Stand-in for androidx.databinding:databinding-runtime (not served here): the base of every
// generated binding. It finds the tagged views of an inflated layout (mapBindings), schedules
// executeBindings on the main thread when a variable changes (waiting for the view to be attached
// and the lifecycle owner to be started), and observes bound LiveData with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  /**
   * Bindings are kept in this static weak map keyed by view, where the library stores each one in
   * the view's R.id.dataBinding tag, so that tag stays null in this stub.
   */
  private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
  private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  protected final DataBindingComponent mBindingComponent;
  private final LiveDataListener[] mLocalFieldObservers;
  private final Runnable mRebindRunnable = this::rebind;
  private final View.OnAttachStateChangeListener mReattachedListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private OnStartListener mOnStartListener;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    mBindingComponent = bindingComponent;
    mLocalFieldObservers = new LiveDataListener[localFieldCount];
    mRoot = root;
    if (Looper.myLooper() == null) {
      throw new IllegalStateException("DataBinding must be created in view's UI Thread");
    }
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // A component of another type fails here with ClassCastException; the library checks it first
    // and throws IllegalArgumentException.
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract void executeBindings();

  /** Called when an observed LiveData of local field localFieldId changes; true asks a rebind. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Bound LiveData is observed with this owner, and bindings wait until it is started. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener();
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Runs the pending bindings now, on the calling (UI) thread. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // No OnRebindCallback is consulted before executeBindings, whereas the library lets such
    // callbacks halt a rebind.
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Stops observing bound LiveData. */
  public void unbind() {
    for (int i = 0; i < mLocalFieldObservers.length; i++) {
      unregisterFrom(i);
    }
  }

  /** Base notification hook of an observable binding; no callback can be added in this stand-in. */
  public void notifyPropertyChanged(int fieldId) {
  }

  protected void requestRebind() {
    final LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // OnStartListener runs the bindings once the owner is started
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Posted to the main looper as a plain handler message, where the library on current API
    // levels waits for the next Choreographer frame.
    sMainHandler.post(mRebindRunnable);
  }

  private void rebind() {
    synchronized (this) {
      mPendingRebind = false;
    }
    if (!mRoot.isAttachedToWindow()) {
      mRoot.removeOnAttachStateChangeListener(mReattachedListener);
      mRoot.addOnAttachStateChangeListener(mReattachedListener);
      return;
    }
    executePendingBindings();
  }

  protected void setRootTag(View view) {
    sBindings.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      sBindings.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : sBindings.get(view);
  }

  /**
   * Observes observable (the value of local field localFieldId) with the lifecycle owner. Returns
   * true when the observed object changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      if (observable == null) {
        return unregisterFrom(localFieldId);
      }
      LiveDataListener listener = mLocalFieldObservers[localFieldId];
      if (listener != null && listener.target == observable) {
        return false;
      }
      unregisterFrom(localFieldId);
      listener = new LiveDataListener(localFieldId);
      mLocalFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(mLifecycleOwner);
      listener.setTarget(observable);
      return true;
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  protected boolean unregisterFrom(int localFieldId) {
    LiveDataListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      return false;
    }
    listener.setTarget(null);
    mLocalFieldObservers[localFieldId] = null;
    return true;
  }

  protected void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the views of a layout into an array: the root (tag "layout/<name>_0") at index 0,
   * each view tagged "binding_N" at N, and each view whose id is in viewsWithIds at its index.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // includes and bindingComponent are ignored, so included layouts get no binding of their own,
    // whereas the library binds each included layout into its slot of this array.
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(root, bindings, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      return; // already bound by another binding
    }
    final Object objTag = view.getTag();
    final String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      final int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
        && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
      final int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
    }
    if (!isBound) {
      final int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        final int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumeric(String tag, int start) {
    if (start >= tag.length()) {
      return false;
    }
    for (int i = start; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** Layouts included with their own binding; no layout of this app includes one. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }
  }

  private class OnStartListener implements DefaultLifecycleObserver {
    @Override
    public void onStart(LifecycleOwner owner) {
      executePendingBindings();
    }
  }

  /**
   * This observer and OnStartListener hold the binding directly as inner classes, where the
   * library's listeners reach it only through a weak reference.
   */
  private class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    LiveData<?> target;
    LifecycleOwner owner;

    LiveDataListener(int localFieldId) {
      this.localFieldId = localFieldId;
    }

    @SuppressWarnings("unchecked")
    void setTarget(LiveData<?> newTarget) {
      if (target != null) {
        target.removeObserver(this);
      }
      target = newTarget;
      if (target != null && owner != null) {
        ((LiveData<Object>) target).observe(owner, this);
      }
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner newOwner) {
      if (target != null) {
        target.removeObserver(this);
        if (newOwner != null) {
          ((LiveData<Object>) target).observe(newOwner, this);
        }
      }
      owner = newOwner;
    }

    @Override
    public void onChanged(Object value) {
      handleFieldChange(localFieldId, target, 0);
    }
  }
}
