/*
 * Callbacks that fragments in the main activity use to ask for navigation: login, tariff detail,
 * the help tab, showing fragments and dialogs, clearing the stack, widget updates and recreation
 * after a theme change. Link opening is inherited.
 */
package com.lordalin.de.fonic.ui.main;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lordalin.de.fonic.ui.base.LinkInteractionListener;
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailSetupData;

public interface MainActivityInteractionListener extends LinkInteractionListener {

    void recreateAfterThemeChange();

    void gotoLoginActivity();

    void gotoTariffDetail(TariffDetailSetupData tariffDetailSetupData);

    void switchToHelpTab();

    void openFragment(Fragment fragment);

    void openDialogFragment(DialogFragment dialogFragment);

    void clearStack();

    void updateWidgets();

    void gotoBookableContentView();

    void gotoTopupView();
}
