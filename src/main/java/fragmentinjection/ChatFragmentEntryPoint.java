/*
 * Receives a ChatFragment through its single method, to inject its dependencies.
 */
package fragmentinjection;

import lib.module.chat.ui.ChatFragment;

public interface ChatFragmentEntryPoint {
    void injectChatFragment(ChatFragment chatFragment);
}
