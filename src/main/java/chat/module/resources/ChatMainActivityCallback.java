/*
 * Declares a single hook through which an implementer is handed a ChatMainActivity instance.
 */
package chat.module.resources;

import lib.module.chat.ChatMainActivity;

public interface ChatMainActivityCallback {
    void injectChatMainActivity(ChatMainActivity activity);

}
