package lib.module.core.database;

import D3.b_2;
import D3.o_2;

import G3.c_2;
import G3.d_2;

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

import x3.E_2;
import x3.e_2;
import x3.y_2;

/**
 * Each DAO holder is created lazily at most once and kept in a volatile field.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChatDatabaseHolder chatDao;
    public volatile ChatDaoHolder translatedDao;

    class SchemaDelegate extends E_2.b_2 {
        SchemaDelegate(int i) {
            super(i);
        }

        @Override // x3.E_2.b_2
        public void a(c_2 database) {
            database.F("CREATE TABLE IF NOT EXISTS `translated_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text_source` TEXT, `text_target` TEXT, `lang_source` TEXT, `lang_target` TEXT, `translate_type` INTEGER, `favorite` INTEGER, `thumb` BLOB)");
            database.F("CREATE TABLE IF NOT EXISTS `chat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `package_id` TEXT, `app_name` TEXT, `body` TEXT, `title` TEXT, `time` TEXT, `is_read` INTEGER, `is_sender` INTEGER NOT NULL, `total_count` INTEGER NOT NULL)");
            database.F("CREATE INDEX IF NOT EXISTS `index_chat_table_package_id` ON `chat_table` (`package_id`)");
            database.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash string must stay identical to the first hash passed to E_2 in p.
            database.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8701c8349bfaf32dff7befc78c22e97')");
        }

        @Override // x3.E_2.b_2
        public void b(c_2 database) {
            // Both tables are dropped before the callbacks run. A null j means no callbacks run at
            // all.
            database.F("DROP TABLE IF EXISTS `translated_table`");
            database.F("DROP TABLE IF EXISTS `chat_table`");
            if (AppDatabase_Impl.this.j != null) {
                for (y_2.b_2 callback : (List<y_2.b_2>) AppDatabase_Impl.this.j) {
                    callback.d(database);
                }
            }
        }

        @Override // x3.E_2.b_2
        public void c(c_2 database) {
            if (AppDatabase_Impl.this.j != null) {
                for (y_2.b_2 callback : (List<y_2.b_2>) AppDatabase_Impl.this.j) {
                    callback.b(database);
                }
            }
        }

        @Override // x3.E_2.b_2
        public void d(c_2 database) {
            // a is assigned before L and the callbacks, so anything reading it during them sees
            // this database.
            AppDatabase_Impl.this.a = database;
            AppDatabase_Impl.this.L(database);
            if (AppDatabase_Impl.this.j != null) {
                for (y_2.b_2 callback : (List<y_2.b_2>) AppDatabase_Impl.this.j) {
                    callback.f(database);
                }
            }
        }

        @Override // x3.E_2.b_2
        public void e(c_2 database) {
        }

        @Override // x3.E_2.b_2
        public void f(c_2 database) {
            b_2.c(database);
        }

        @Override // x3.E_2.b_2
        public E_2.c_2 g(c_2 database) {
            // The capacities 8 and 9 equal the column counts of translated_table and chat_table.
            HashMap map = new HashMap(8);
            // Only id has 1 as its fourth argument, matching its PRIMARY KEY in the CREATE
            // statement. Every other column has 0.
            map.put("id", new o_2.a_2("id", "INTEGER", false, 1, null, 1));
            map.put("text_source", new o_2.a_2("text_source", "TEXT", false, 0, null, 1));
            map.put("text_target", new o_2.a_2("text_target", "TEXT", false, 0, null, 1));
            map.put("lang_source", new o_2.a_2("lang_source", "TEXT", false, 0, null, 1));
            map.put("lang_target", new o_2.a_2("lang_target", "TEXT", false, 0, null, 1));
            map.put("translate_type", new o_2.a_2("translate_type", "INTEGER", false, 0, null, 1));
            map.put("favorite", new o_2.a_2("favorite", "INTEGER", false, 0, null, 1));
            map.put("thumb", new o_2.a_2("thumb", "BLOB", false, 0, null, 1));
            o_2 translatedInfo = new o_2("translated_table", map, new HashSet(0), new HashSet(0));
            o_2 existingTranslatedInfo = o_2.b(database, "translated_table");
            // The method returns at the first mismatch, so chat_table is not checked when
            // translated_table already differs.
            if (!translatedInfo.equals(existingTranslatedInfo)) {
                return new E_2.c_2(false, "translated_table(lib.module.core.database.model.TranslatedWordData).\n Expected:\n" + translatedInfo + "\n Found:\n" + existingTranslatedInfo);
            }
            HashMap map2 = new HashMap(9);
            map2.put("id", new o_2.a_2("id", "INTEGER", false, 1, null, 1));
            map2.put("package_id", new o_2.a_2("package_id", "TEXT", false, 0, null, 1));
            map2.put("app_name", new o_2.a_2("app_name", "TEXT", false, 0, null, 1));
            map2.put("body", new o_2.a_2("body", "TEXT", false, 0, null, 1));
            map2.put("title", new o_2.a_2("title", "TEXT", false, 0, null, 1));
            map2.put("time", new o_2.a_2("time", "TEXT", false, 0, null, 1));
            map2.put("is_read", new o_2.a_2("is_read", "INTEGER", false, 0, null, 1));
            // is_sender and total_count are the only columns passed true, matching their NOT NULL
            // in the CREATE statement.
            map2.put("is_sender", new o_2.a_2("is_sender", "INTEGER", true, 0, null, 1));
            map2.put("total_count", new o_2.a_2("total_count", "INTEGER", true, 0, null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(1);
            // This must match the CREATE INDEX in a: same name, on package_id ascending. The false
            // matches the plain, non-UNIQUE index.
            indices.add(new o_2.d_2("index_chat_table_package_id", false, Arrays.asList("package_id"), Arrays.asList("ASC")));
            o_2 chatInfo = new o_2("chat_table", map2, foreignKeys, indices);
            o_2 existingChatInfo = o_2.b(database, "chat_table");
            // A result of true with no message comes only when both tables match.
            if (chatInfo.equals(existingChatInfo)) {
                return new E_2.c_2(true, null);
            }
            return new E_2.c_2(false, "chat_table(lib.module.core.database.model.ChatMessages).\n Expected:\n" + chatInfo + "\n Found:\n" + existingChatInfo);
        }
    }

    @Override // lib.module.core.database.AppDatabase
    public ChatDatabaseHolder getChatDao() {
        ChatDatabaseHolder chatDatabaseHolder;
        if (this.chatDao != null) {
            return this.chatDao;
        }
        // The lock is on this, shared with getTranslatedDao, so at most one ChatDatabaseHolderImpl
        // is ever created.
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
        if (this.translatedDao != null) {
            return this.translatedDao;
        }
        // The same lock on this guarantees at most one ChatDaoHolderImpl.
        synchronized (this) {
            if (this.translatedDao == null) {
                this.translatedDao = new ChatDaoHolderImpl(this);
            }
            chatDaoHolder = this.translatedDao;
        }
        return chatDaoHolder;
    }

    @Override
    public d_2 p(e_2 configuration) {
        // The first hash must equal the one inserted into room_master_table in a.
        E_2 openHelper = new E_2(configuration, new SchemaDelegate(3), "f8701c8349bfaf32dff7befc78c22e97", "9e212c7bb758d4b61217999e4aca37d6");
        d_2.b_2 helperConfiguration = d_2.b_2.a(configuration.a).c(configuration.b).b(openHelper).a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public List s(Map map) {
        // A fresh empty list is returned on every call.
        return new ArrayList();
    }

    @Override
    public Set z() {
        // A fresh empty set is returned on every call.
        return new HashSet();
    }

    @Override
    public Map C() {
        // Each DAO holder interface maps to the converters its implementation reports.
        HashMap map = new HashMap();
        map.put(ChatDatabaseHolder.class, ChatDatabaseHolderImpl.getRequiredConverters());
        map.put(ChatDaoHolder.class, ChatDaoHolderImpl.getRequiredConverters());
        return map;
    }

    @Override
    public androidx.room.c_2 n() {
        // These are the same two tables the delegate creates. A new table has to be listed here as
        // well.
        return new androidx.room.c_2(this, new HashMap(0), new HashMap(0), "translated_table", "chat_table");
    }
}
