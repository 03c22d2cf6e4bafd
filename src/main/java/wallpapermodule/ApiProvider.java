/*
 * A static factory that returns the module's Gson; checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package wallpapermodule;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ApiProvider {
    public static Gson create(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
