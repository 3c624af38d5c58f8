package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog;

import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;

/**
 * Listener which reacts on the click event of a logIn item.
 */
public interface LoginItemClickListener {

    /**
     * Called with the item that was bound to the clicked row, not with a row position.
     */
    void onLoginItemClicked(LoginItem loginItem);
}
