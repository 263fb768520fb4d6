// Stand-in for an interface of the QMUI dialog package as the app's R8 build renamed it (k_2); the
// real QMUI jar has no class of that name and no member of it is called, so it is a bare type.
package com.qmuiteam.qmui.widget.dialog;

public interface k_2 {
}
