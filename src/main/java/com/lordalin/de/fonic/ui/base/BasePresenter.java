/*
 * Lifecycle contract for presenters: binding and unbinding a view, plus a destroy hook.
 */
package com.lordalin.de.fonic.ui.base;

public interface BasePresenter<T extends BaseView> {
    void unbindView();
    void bindView(T view);
    void onDestroyView();
}
