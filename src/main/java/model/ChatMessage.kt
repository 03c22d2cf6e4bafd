package model

/** One turn of the conversation translator: what was said and its translation. */
data class ChatMessage(val sourceText: String, val targetText: String, val isOutgoing: Boolean)
