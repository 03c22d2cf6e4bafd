/*
 * Room database with two tables, translated_table and chat_table. createOpenHelper hooks a
 * SchemaDelegate into RoomOpenHelper. The delegate creates, drops and checks the tables, and
 * passes create, open and destructive-migration events to the registered callbacks. getChatDao and
 * getTranslatedDao each build their holder lazily, once, from this database. The SQL,
 * onValidateSchema, clearAllTables and createInvalidationTracker all name the same two tables, so
 * a new table must be added in each of them.
 */
package lib.module.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.ChatDaoHolder;
import storage.ChatDaoHolderImpl;
import storage.ChatDatabaseHolder;
import storage.ChatDatabaseHolderImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile for the unlocked null check in the getters. Each field stays null until its getter
     * first runs.
     */
    public volatile ChatDatabaseHolder chatDao;
    public volatile ChatDaoHolder translatedDao;

    /**
     * The int is the schema version, 3 as passed by createOpenHelper.
     */
    class SchemaDelegate extends RoomOpenHelper.Delegate {
        SchemaDelegate(int i) {
            super(i);
        }

        @Override // RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase database) {
            // Every column of translated_table accepts null, and it has no index. IF NOT EXISTS
            // lets these statements run against a file that already holds the tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `translated_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text_source` TEXT, `text_target` TEXT, `lang_source` TEXT, `lang_target` TEXT, `translate_type` INTEGER, `favorite` INTEGER, `thumb` BLOB)");
            // In chat_table only is_sender and total_count are NOT NULL. Any column change here
            // must be mirrored in map2 in onValidateSchema.
            database.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `package_id` TEXT, `app_name` TEXT, `body` TEXT, `title` TEXT, `time` TEXT, `is_read` INTEGER, `is_sender` INTEGER NOT NULL, `total_count` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_table_package_id` ON `chat_table` (`package_id`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash string must stay identical to the first hash passed to RoomOpenHelper in createOpenHelper.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8701c8349bfaf32dff7befc78c22e97')");
        }

        @Override // RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase database) {
            // Both tables are dropped before the callbacks run. A null mCallbacks means no callbacks run at
            // all.
            database.execSQL("DROP TABLE IF EXISTS `translated_table`");
            database.execSQL("DROP TABLE IF EXISTS `chat_table`");
            if (AppDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) AppDatabase_Impl.this.mCallbacks) {
                    callback.onDestructiveMigration(database);
                }
            }
        }

        @Override // RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase database) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) AppDatabase_Impl.this.mCallbacks) {
                    callback.onCreate(database);
                }
            }
        }

        @Override // RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase database) {
            // mDatabase is assigned before internalInitInvalidationTracker and the callbacks, so
            // anything reading it during them sees this database.
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (AppDatabase_Impl.this.mCallbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) AppDatabase_Impl.this.mCallbacks) {
                    callback.onOpen(database);
                }
            }
        }

        @Override // RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase database) {
        }

        @Override // RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase database) {
            // Before any migration runs, Room's FTS sync triggers are dropped.
            DBUtil.dropFtsSyncTriggers(database);
        }

        /**
         * Builds the expected TableInfo for each table and compares it with TableInfo.read from
         * the open file. translated_table is checked first and a mismatch there returns at once,
         * so a chat_table mismatch is reported only when translated_table matches.
         */
        @Override // RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap map = new HashMap(8);
            // In each Column the third argument is notNull and the fourth is the primary-key
            // position: 1 for id, 0 for every other column.
            map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            map.put("text_source", new TableInfo.Column("text_source", "TEXT", false, 0, null, 1));
            map.put("text_target", new TableInfo.Column("text_target", "TEXT", false, 0, null, 1));
            map.put("lang_source", new TableInfo.Column("lang_source", "TEXT", false, 0, null, 1));
            map.put("lang_target", new TableInfo.Column("lang_target", "TEXT", false, 0, null, 1));
            map.put("translate_type", new TableInfo.Column("translate_type", "INTEGER", false, 0, null, 1));
            map.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
            map.put("thumb", new TableInfo.Column("thumb", "BLOB", false, 0, null, 1));
            // Empty foreign-key and index sets, so an index added to translated_table in the file
            // would fail this check.
            TableInfo translatedInfo = new TableInfo("translated_table", map, new HashSet(0), new HashSet(0));
            TableInfo existingTranslatedInfo = TableInfo.read(database, "translated_table");
            if (!translatedInfo.equals(existingTranslatedInfo)) {
                return new RoomOpenHelper.ValidationResult(false, "translated_table(lib.module.core.database.model.TranslatedWordData).\n Expected:\n" + translatedInfo + "\n Found:\n" + existingTranslatedInfo);
            }
            HashMap map2 = new HashMap(9);
            map2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            map2.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, 1));
            map2.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
            map2.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
            map2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            map2.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
            map2.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, 1));
            // true for is_sender and total_count only, matching their NOT NULL in createAllTables.
            map2.put("is_sender", new TableInfo.Column("is_sender", "INTEGER", true, 0, null, 1));
            map2.put("total_count", new TableInfo.Column("total_count", "INTEGER", true, 0, null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(1);
            // This must match the CREATE INDEX in createAllTables: same name, on package_id ascending. The false
            // matches the plain, non-UNIQUE index.
            indices.add(new TableInfo.Index("index_chat_table_package_id", false, Arrays.asList("package_id"), Arrays.asList("ASC")));
            TableInfo chatInfo = new TableInfo("chat_table", map2, foreignKeys, indices);
            TableInfo existingChatInfo = TableInfo.read(database, "chat_table");
            if (chatInfo.equals(existingChatInfo)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "chat_table(lib.module.core.database.model.ChatMessages).\n Expected:\n" + chatInfo + "\n Found:\n" + existingChatInfo);
        }
    }

    @Override // lib.module.core.database.AppDatabase
    public ChatDatabaseHolder getChatDao() {
        ChatDatabaseHolder chatDatabaseHolder;
        // The unlocked read returns an existing holder. The second check under the lock keeps two
        // threads that both saw null from each building a ChatDatabaseHolderImpl.
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDatabaseHolderImpl(this);
            }
            chatDatabaseHolder = this.chatDao;
        }
        return chatDatabaseHolder;
    }

    @Override // lib.module.core.database.AppDatabase
    public ChatDaoHolder getTranslatedDao() {
        ChatDaoHolder chatDaoHolder;
        // Same pattern, but this field holds a ChatDaoHolderImpl.
        if (this.translatedDao != null) {
            return this.translatedDao;
        }
        synchronized (this) {
            if (this.translatedDao == null) {
                this.translatedDao = new ChatDaoHolderImpl(this);
            }
            chatDaoHolder = this.translatedDao;
        }
        return chatDaoHolder;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must equal the one inserted into room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(3), "f8701c8349bfaf32dff7befc78c22e97", "9e212c7bb758d4b61217999e4aca37d6");
        // RoomOpenHelper is registered as the SQLite callback, so create, upgrade and open events
        // reach SchemaDelegate through it.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No auto-migrations; the map argument is not read.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Keys each DAO interface class to the converters its Impl reports.
        HashMap map = new HashMap();
        map.put(ChatDatabaseHolder.class, ChatDatabaseHolderImpl.getRequiredConverters());
        map.put(ChatDaoHolder.class, ChatDaoHolderImpl.getRequiredConverters());
        return map;
    }

    @Override
    public void clearAllTables() {
        // false tells performClear there are no foreign keys to handle, which agrees with the
        // empty foreign-key sets in onValidateSchema.
        super.performClear(false, "translated_table", "chat_table");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Only the two listed tables
        // trigger invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "translated_table", "chat_table");
    }
}
