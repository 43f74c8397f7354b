/*
 * Holds a version string, a URL and an integer version defaulting to -1.
 */
package com.prilelor.livevoice.model.common

class WebDiff {
    var versionCode: String? = null
    var url: String? = null
    var version: Int = -1
}
