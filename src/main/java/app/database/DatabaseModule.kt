package app.database

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.ui.Language
import com.selvevik.securemessaging.communication.data.local.PackageDatabase
import repository.MessageRepository
import storage.DaoMessageRepository
import dao.MessageDao

object DatabaseModule {

    // ─── Room Database ───────────────────────────────────────────────────────────
    fun providePackageDatabase(application: Application): PackageDatabase {
        // Each call builds a new database instance on the file named "PackageDatabase". Renaming
        // that string opens a different, empty database instead of the existing data.
        return Room.databaseBuilder(
            application,
            PackageDatabase::class.java,
            "PackageDatabase"
        ).addCallback(SeedCallback).build()
    }

    /**
     * A new database starts with every messenger app the app knows, none opened yet.
     */
    private object SeedCallback : RoomDatabase.Callback() {
        override fun onCreate(connection: SQLiteConnection) {
            connection.prepare("INSERT OR IGNORE INTO package_table (package_name, name, last_time, total) VALUES (?, ?, NULL, 0)").use { statement ->
                Language.languages().forEach {
                    statement.bindText(1, it.code)
                    statement.bindText(2, it.name)
                    statement.step()
                    statement.reset()
                }
            }
        }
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
