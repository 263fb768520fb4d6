// Stand-in for androidx.databinding:databinding-runtime (not served here): the listener a two-way
// binding hands to a view adapter; the adapter calls onChange when the view's value changes.
package androidx.databinding;

public interface InverseBindingListener {
  void onChange();
}
