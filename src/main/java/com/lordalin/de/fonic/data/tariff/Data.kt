/*
 * Wraps a tariff's Included allowance as its only field.
 */
package com.lordalin.de.fonic.data.tariff

data class Data(val included: Included)
