package com.lordalin.de.fonic.ui.base;

/**
 * This abstract class represents all screens/fragments that contain a bottom navigation bar, but no top toolbar.
 */
public abstract class FragmentWithBottomBar extends BaseFragment {
}
