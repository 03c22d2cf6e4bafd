/*
 * Receives a ChatTranslateFragment through its single method, to inject its dependencies.
 */
package fragmentinjection;

import lib.module.chat.ui.ChatTranslateFragment;

public interface ChatTranslateFragmentEntryPoint {
    void injectChatTranslateFragment(ChatTranslateFragment chatTranslateFragment);
}
