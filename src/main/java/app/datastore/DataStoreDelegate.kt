/*
 * Supplies a Preferences DataStore to any Context through Kotlin property delegation, keeping one
 * store per delegate instance. The first read goes through getDataStore, which uses double-checked
 * locking on cachedStore so that concurrent first reads share one store. Later reads return the
 * cached instance without taking the lock.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so that a store published inside the lock is seen by threads that read it on the
     * unlocked fast path.
     */
    @Volatile
    private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    // Creates the store once, on first access, using the application context
    private fun getDataStore(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            val cachedInstance = cachedStore
            cachedInstance ?: run {
                val appContext = thisRef.applicationContext
                // Migrations are produced only here, so produceMigrations runs once per delegate,
                // with the application context.
                val newInstance = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(appContext),
                    scope = scope,
                    produceFile = { appContext.preferencesDataStoreFile(name) }
                )
                cachedStore = newInstance
                newInstance
            }
        }
    }

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return getDataStore(thisRef, property)
    }
}
