/*
 * Holds one nullable deactivation date string for disabling a tariff option.
 */
package com.lordalin.de.fonic.data.tariffdetails.api

class DisableTariffOptionRequest(val deactivationDate: String?)
