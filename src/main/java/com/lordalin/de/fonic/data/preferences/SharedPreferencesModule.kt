/*
 * Supplies the app's default shared preferences and an editor for them. Each provideEditor call
 * opens a new editor, and its changes only persist once applied or committed.
 */
package com.lordalin.de.fonic.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class SharedPreferencesModule {
    fun providePreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun provideEditor(preferences: SharedPreferences): SharedPreferences.Editor {
        return preferences.edit()
    }
}
