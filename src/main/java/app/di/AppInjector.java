/*
 * Gives the application component an inject method that takes App.
 */
package app.di;

import com.selvevik.securemessaging.communication.App;

public interface AppInjector {
    void inject(App app);
}
