/*
 * Receives a MainActivity through its single method, to inject its dependencies.
 */
package injection;

import com.selvevik.securemessaging.communication.presentation.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
