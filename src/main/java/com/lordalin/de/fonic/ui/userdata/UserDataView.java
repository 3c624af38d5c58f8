/*
 * Screen side of the user data presenter. The mandate preview, bank data and e-mail requests each
 * get a success callback and a failure callback with an ErrorMessage.
 */
package com.lordalin.de.fonic.ui.userdata;

import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse;
import com.lordalin.de.fonic.ui.base.BaseView;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

public interface UserDataView extends BaseView {

    void sepaMandatePreviewLoaded(SepaMandatePreviewResponse preview);

    void sepaMandatePreviewNotLoaded(ErrorMessage errorMessage);

    void bankDataNotSet(ErrorMessage errorMessage);

    void bankDataUpdated();

    void emailAddressNotUpdated(ErrorMessage errorMessage);

    void emailAddressUpdated();
}
