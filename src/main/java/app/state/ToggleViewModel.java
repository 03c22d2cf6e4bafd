/*
 * Keeps two pieces of UI state in a ViewModel: the primitive enabled flag, which starts false, and
 * the selected Boolean, which stays null until it is set.
 */
package app.state;

import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {

    public boolean enabled;
    public Boolean selected;

    public final boolean getEnabled() {
        return enabled;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
