package com.lordalin.de.fonic.ui.home

import android.text.Editable
import android.text.TextWatcher

import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.databinding.CardSimActivationBinding

/**
 * Text change listener to control the SIM activation submit button
 * - Enable if text isn't empty
 * - Disable if text is empty
 */
class SimActivationTextWatcher(
    private val binding: CardSimActivationBinding,
    private val fragment: HomeFragment
) : TextWatcher {

    /**
     * Only the final text matters here, so no work is done before the change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* empty */
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* empty */
    }

    override fun afterTextChanged(editable: Editable?) {
        // Runs after every edit, so the button state always follows the current text, including
        // when it is cleared to empty.
        binding.simActivationSubmit.enableOrDisableWithColorizing(
            fragment.context,
            editable != null && editable.toString().isNotEmpty()
        )
    }
}
