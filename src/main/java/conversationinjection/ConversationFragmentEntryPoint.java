/*
 * Declares the single call through which a ConversationFragment's fields are injected.
 */
package conversationinjection;

import lib.module.conversation.ConversationFragment;

public interface ConversationFragmentEntryPoint {
    void injectConversationFragment(ConversationFragment conversationFragment);
}
