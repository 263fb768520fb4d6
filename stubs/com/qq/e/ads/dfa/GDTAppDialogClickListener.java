// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.dfa.GDTAppDialogClickListener (the SDK can't be had here).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    default void onButtonClick(int which) {
    }
}
