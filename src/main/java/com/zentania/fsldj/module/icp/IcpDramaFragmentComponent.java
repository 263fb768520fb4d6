/*
 * Marker interface the drama fragment's component is cast to when attaching.
 */
package com.zentania.fsldj.module.icp;

public interface IcpDramaFragmentComponent {
}
