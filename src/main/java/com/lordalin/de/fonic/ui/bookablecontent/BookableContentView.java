/*
 * Callbacks the presenter uses to deliver tariffs, show the loading state and fill the user
 * header; the fragment implements them.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface BookableContentView extends BaseView {

    void dataLoaded(BookableContentResponse bookableContentResponse);

    void setRefreshing();

    void setUserInfo(FonicUser fonicUser);
}
