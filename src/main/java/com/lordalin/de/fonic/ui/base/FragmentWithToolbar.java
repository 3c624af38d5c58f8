package com.lordalin.de.fonic.ui.base;

/**
 * This abstract class represents all screens/fragments that contain a top toolbar, but no bottom navigation bar.
 */
public abstract class FragmentWithToolbar extends BaseFragment {
}
