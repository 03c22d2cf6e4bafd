/*
 * Creates the Room database, its DAO and the message repository by hand. Each value feeds the
 * next: database, then DAO, then repository. Every call to providePackageDatabase builds a new
 * database instance, so callers should create it once and share it.
 */
package app.database

import android.app.Application
import androidx.room.Room
import com.selvevik.securemessaging.communication.data.local.PackageDatabase
import repository.MessageRepository
import storage.DaoMessageRepository
import dao.MessageDao

object DatabaseModule {

    // ─── Room Database ───────────────────────────────────────────────────────────
    fun providePackageDatabase(application: Application): PackageDatabase {
        // Opens or creates the database file named "PackageDatabase" with the builder's default
        // settings.
        return Room.databaseBuilder(
            application,
            PackageDatabase::class.java,
            "PackageDatabase"
        ).build()
    }

    // ─── DAO ─────────────────────────────────────────────────────────────────────
    fun provideDao(db: PackageDatabase): MessageDao {
        return db.packageDao
    }

    // ─── Repository ──────────────────────────────────────────────────────────────
    fun provideRepository(dao: MessageDao): MessageRepository {
        return DaoMessageRepository(dao)
    }
}
