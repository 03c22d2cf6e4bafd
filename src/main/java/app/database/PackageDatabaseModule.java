package app.database;

import android.app.Application;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

public abstract class PackageDatabaseModule implements dagger.internal.Provider {

    /**
     * The result of checkNotNullFromProvides is cast to PackageDatabase. Any other non-null type throws
     * ClassCastException here.
     */
    public static PackageDatabase provideDatabase(Application application) {
        return (PackageDatabase) dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePackageDatabase(application));
    }
}
