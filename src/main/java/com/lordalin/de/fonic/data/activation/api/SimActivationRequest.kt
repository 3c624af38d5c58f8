package com.lordalin.de.fonic.data.activation.api

/**
 * Body of the replacement SIM activation: the number of the logged-in user and the code entered
 * on the home card.
 */
data class SimActivationRequest(
    val msisdn: String,
    val activationCode: String
)
