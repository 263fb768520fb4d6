/*
 * Inverse half of a two-way text binding: when the search field's text changes, the current text
 * is copied into the view model's search keyword.
 */
package com.zentania.fsldj.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentania.fsldj.module.search.SearchViewModel;

public final class SearchTextInverseListener implements InverseBindingListener {
  public final FragmentSearchBindingImpl binding;

  public SearchTextInverseListener(FragmentSearchBindingImpl viewBinding) {
    this.binding = viewBinding;
  }

  @Override
  public final void onChange() {
    FragmentSearchBinding searchBinding = binding;
    // getTextString returns the EditText's content as a String. The text is read even when there
    // is no view model to receive it.
    java.lang.String textvalue = TextViewBindingAdapter.getTextString(searchBinding.etSearch);
    SearchViewModel searchViewModel = searchBinding.mViewModel;
    if (searchViewModel != null) {
      MutableLiveData searchKeyword = searchViewModel.getSearchKeyword();
      if (searchKeyword != null) {
        // MutableLiveData.setValue must run on the main thread. Nothing is written when either the
        // view model or its keyword holder is null.
        searchKeyword.setValue(textvalue);
      }
    }
  }
}
