/*
 * Each call returns a new random UUID in its standard text form.
 */
package com.cyrilia.utils

import java.util.UUID

class RequestIdGenerator {
    companion object {
        fun generateRequestId(): String {
            return UUID.randomUUID().toString()
        }
    }
}
