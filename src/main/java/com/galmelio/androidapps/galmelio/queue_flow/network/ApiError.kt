/*
 * Exception type that carries the server-supplied error message.
 */
package com.galmelio.androidapps.galmelio.queue_flow.network

class ApiError(val errorMessage: String) : Exception(errorMessage)
