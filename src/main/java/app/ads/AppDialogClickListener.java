/*
 * Implements the SDK's app-dialog click listener and adds no members of its own.
 */
package app.ads;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class AppDialogClickListener implements GDTAppDialogClickListener {
}
