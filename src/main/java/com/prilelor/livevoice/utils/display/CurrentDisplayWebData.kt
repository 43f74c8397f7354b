/*
 * Mutable holder for web display settings, with every field starting as null or zero and a
 * toString that prints all eleven fields.
 */
package com.prilelor.livevoice.utils.display

class CurrentDisplayWebData {
    var module: String? = null
    var projectName: String? = null
    var version: String? = null
    var numberVersion: Int = 0
    var displayWebLoading: Boolean? = null
    var logo: String? = null
    var loadingHeight: Int = 0
    var loadingColor: Int = 0
    var projectNames: String? = null
    var versionCodes: String? = null
    var numberCodes: String? = null

    override fun toString(): String {
        // displayWebLoading is labelled isDisplayWebLoading in this output.
        return "CurrentDisplayWebData(module=$module, projectName=$projectName, version=$version, numberVersion=$numberVersion, isDisplayWebLoading=$displayWebLoading, logo=$logo, loadingHeight=$loadingHeight, loadingColor=$loadingColor, projectNames=$projectNames, versionCodes=$versionCodes, numberCodes=$numberCodes)"
    }
}
