/*
 * Receives a MessageItemFragment through its single method, to inject its dependencies.
 */
package fragmentinjection;

import lib.module.chat.ui.MessageItemFragment;

public interface MessageItemFragmentEntryPoint {
    void injectMessageItemFragment(MessageItemFragment messageItemFragment);
}
