/*
 * Base contract for views, requiring each one to display an error of a given ErrorKind.
 */
package com.lordalin.de.fonic.ui.base;

import com.lordalin.de.fonic.ui.error.ErrorKind;

public interface BaseView {
    void showErrorView(ErrorKind error);
}
