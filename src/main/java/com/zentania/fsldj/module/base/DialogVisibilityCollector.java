/*
 * Drives a fragment's loading dialog from a flow of Boolean values: each emitted true shows the
 * fragment's loadingDialog and each false dismisses it, and emit returns Unit.INSTANCE without
 * suspending.
 */
package com.zentania.fsldj.module.base;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DialogVisibilityCollector implements FlowCollector {
    public final BaseFragment fragment;

    public DialogVisibilityCollector(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null or non-Boolean value throws here, on the cast or the unboxing.
        boolean show = ((Boolean) value).booleanValue();
        BaseFragment baseFragment = this.fragment;
        if (show) {
            QMUITipDialog dialog = baseFragment.loadingDialog;
            // Shows only when a dialog exists, is not already showing and the fragment is added,
            // so repeated true values cause no second show.
            if (dialog != null && !dialog.isShowing() && baseFragment.isAdded()) {
                QMUITipDialog dialog2 = baseFragment.loadingDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            }
        } else {
            QMUITipDialog dialog3 = baseFragment.loadingDialog;
            if (dialog3 != null && dialog3.isShowing()) {
                QMUITipDialog dialog4 = baseFragment.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
