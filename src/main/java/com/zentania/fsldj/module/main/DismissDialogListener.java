/*
 * Click listener that dismisses a held bottom-sheet dialog fragment when the view is tapped; the
 * type passed at construction selects a switch branch, but type 0 and every other value both
 * dismiss.
 */
package com.zentania.fsldj.module.main;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialogs.BindDialogFragment;

public final class DismissDialogListener implements View.OnClickListener {

    public final int type;

    public final BindDialogFragment dialog;

    public DismissDialogListener(BindDialogFragment bindDialogFragment, int type) {
        this.type = type;
        this.dialog = bindDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read as a BottomSheetDialogFragment, so BindDialogFragment must extend it.
        BottomSheetDialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
