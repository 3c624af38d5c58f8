/*
 * Sealed, so a when over a Result can cover Loading, Success and Error without an else branch.
 */
package com.lordalin.de.fonic.data

/**
 * State of a load for the UI: still loading, loaded with data, or failed.
 */
sealed class Result<T> {

    data class Success<T>(val data: T) : Result<T>()

    data class Error<T>(val e: Throwable) : Result<T>()

    /**
     * May carry data already known while the load runs.
     */
    data class Loading<T>(val data: T? = null) : Result<T>()
}
