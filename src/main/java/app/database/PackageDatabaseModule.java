/*
 * Builds the PackageDatabase from the Application through DatabaseModule.INSTANCE. If that
 * provider returns null, checkNotNullFromProvides throws rather than passing it on.
 */
package app.database;

import android.app.Application;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

public abstract class PackageDatabaseModule implements dagger.internal.Provider {

    public static PackageDatabase provideDatabase(Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePackageDatabase(application));
    }
}
