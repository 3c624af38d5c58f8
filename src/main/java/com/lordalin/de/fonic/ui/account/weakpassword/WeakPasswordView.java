/*
 * Marker view type for the weak-password screen; it adds nothing to BaseView.
 */
package com.lordalin.de.fonic.ui.account.weakpassword;

import com.lordalin.de.fonic.ui.base.BaseView;

public interface WeakPasswordView extends BaseView {
}
