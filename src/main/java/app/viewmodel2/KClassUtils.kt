/*
 * Returns qualifiedName, which is null for local and anonymous classes.
 */
package app.viewmodel2

import kotlin.reflect.KClass

public val KClass<*>.name: String?
    get() = this.qualifiedName
