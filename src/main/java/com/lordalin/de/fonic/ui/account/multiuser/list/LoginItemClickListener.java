/*
 * Row callbacks from LoginAdapter: switching to an inactive login, or editing any login.
 */
package com.lordalin.de.fonic.ui.account.multiuser.list;

public interface LoginItemClickListener {
    void onLoginClicked(LoginItem loginItem);

    void onLoginEditClicked(LoginItem loginItem);
}
