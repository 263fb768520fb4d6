/*
 * Empty interface for the main activity's component; declares no members.
 */
package com.zentania.fsldj.module.main;

public interface MainActivityComponent {
}
