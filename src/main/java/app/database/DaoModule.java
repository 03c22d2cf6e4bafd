package app.database;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

import dao.MessageDao;

public abstract class DaoModule implements db.d_2 {
    /**
     * The cast fails at runtime unless db.c_2.c gives a MessageDao or null.
     */
    public static MessageDao provideDao(PackageDatabase database) {
        return (MessageDao) db.c_2.c(DatabaseModule.INSTANCE.provideDao(database));
    }
}
