/*
 * Models a load result: Loading, Success with data, or Error with message and status code.
 */
package com.cyrilia.utils

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String, val statusCode: Int) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
