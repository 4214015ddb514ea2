package com.galmelio.androidapps.galmelio.utils

import android.net.UrlQuerySanitizer

/**
 * A UrlQuerySanitizer that keeps every character of a value but NUL. The platform default for
 * unregistered parameters turns characters such as '%', '&', ';' and spaces into '_', which would
 * spoil tokens and e-mail addresses taken from deep links.
 */
class QuerySanitizer : UrlQuerySanitizer() {
    init {
        unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
    }
}
