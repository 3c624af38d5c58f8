/*
 * Groups private string constants for breadcrumb categories and type, extra keys and theme values;
 * the class declares no methods.
 */
package com.lordalin.de.fonic.data.tracking;

public final class SentryHelperKt {
    private static final String CATEGORY_NAVIGATION = "navigation";
    private static final String CATEGORY_EVENT = "event";
    /**
     * Shares the value "navigation" with CATEGORY_NAVIGATION, though the two are separate
     * constants.
     */
    private static final String TYPE_NAVIGATION = "navigation";
    private static final String KEY_SELECTED_THEME = "selected_theme";
    private static final String KEY_ACTIVE_TARIFF_ID = "active_tariff_id";
    private static final String KEY_BREADCRUMB_NAVIGATION_TO = "to";
    private static final String BUNDLE_EXTRA = "extra";
    private static final String VAL_THEME_DARK = "dark";
    private static final String VAL_THEME_LIGHT = "light";
    private static final String VAL_THEME_SYSTEM = "system";
}
