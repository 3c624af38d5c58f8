/*
 * Shows the migration screen by placing a MigrationFragment into the main container of an empty
 * layout.
 */
package com.lordalin.de.fonic.ui.migration;

import android.os.Bundle;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.base.BaseActivity;

public final class MigrationActivity extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would swap in a new one and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, MigrationFragment.Companion.newInstance())
                    .commit();
        }
    }
}
