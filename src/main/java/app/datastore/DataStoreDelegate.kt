/*
 * Keeps a store name, an optional b_2 handler, a Context-to-list factory, a j0_2 value and a
 * private lock object.
 */
package app.datastore

import android.content.Context
import ef.j0_2
import w0.b_2
import ye.a_2

class DataStoreDelegate(
  private val name: String,
  private val corruptionHandler: b_2<*>?,
  private val produceMigrations: (Context) -> List<*>,
  private val scope: j0_2
) : a_2<Context, Any> {

  private val lock = Any()
}
