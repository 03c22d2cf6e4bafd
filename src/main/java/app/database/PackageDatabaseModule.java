package app.database;

import android.app.Application;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

public abstract class PackageDatabaseModule implements db.d_2 {

    /**
     * The result of db.c_2.c is cast to PackageDatabase. Any other non-null type throws
     * ClassCastException here.
     */
    public static PackageDatabase provideDatabase(Application application) {
        return (PackageDatabase) db.c_2.c(DatabaseModule.INSTANCE.providePackageDatabase(application));
    }
}
