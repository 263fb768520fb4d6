/*
 * Empty marker type that the fragment-attach activity's component is cast to.
 */
package com.garvevia.base.base;

public interface AttachComponent {
}
