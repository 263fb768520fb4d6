/*
 * Empty interface for the splash activity's component; declares no members.
 */
package com.zentania.fsldj.module.main;

public interface SplashActivityComponent {
}
