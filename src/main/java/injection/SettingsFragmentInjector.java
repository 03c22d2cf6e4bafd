/*
 * Receives a SettingsFragment through its single method, to inject its dependencies.
 */
package injection;

import com.selvevik.securemessaging.communication.presentation.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
