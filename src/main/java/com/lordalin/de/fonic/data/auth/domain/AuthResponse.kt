/*
 * renewAccessToken treats every value except SUCCESS as a refused renewal.
 */
package com.lordalin.de.fonic.data.auth.domain

/**
 * Outcome of a login or session refresh that reached the backend, or the kind of failure a view
 * shows for it.
 */
enum class AuthResponse {
    SUCCESS,
    CREDENTIALS_INVALID,
    INTERNET_CONNECTION,
    MAINTENANCE_MODE,
    OTHER
}
