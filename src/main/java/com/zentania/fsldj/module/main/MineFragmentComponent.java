/*
 * Type the mine fragment's component is cast to in onAttach; no members.
 */
package com.zentania.fsldj.module.main;

public interface MineFragmentComponent {
}
