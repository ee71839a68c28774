/*
 * An IOException with no detail message, so its message getter returns null.
 */
package com.cytezo.candidate.utils

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String?
        get() = super.message

}
