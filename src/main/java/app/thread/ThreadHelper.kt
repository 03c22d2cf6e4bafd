package app.thread

object ThreadHelper {

    /**
     * Creates a thread with the specified configuration, optionally starting it.
     *
     * @param start Whether to start the thread immediately.
     * @param isDaemon Whether the thread should be a daemon.
     * @param contextClassLoader Custom class loader for the thread.
     * @param name Name of the thread.
     * @param priority Priority of the thread (if > 0).
     * @param block The code block to run in the thread.
     * @return The created [Thread] instance.
     */
    fun createThread(
        start: Boolean = true,
        isDaemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread {
        val thread = object : Thread() {
            override fun run() {
                block.invoke()
            }
        }

        // Daemon status must be set before start(), because setting it on a running thread throws
        // IllegalThreadStateException. That is why all configuration happens before the start
        // step.
        if (isDaemon) thread.isDaemon = true
        // The default of -1 keeps the priority inherited from the creating thread. A value above
        // Thread.MAX_PRIORITY makes setPriority throw IllegalArgumentException.
        if (priority > 0) thread.priority = priority
        if (name != null) thread.name = name
        if (contextClassLoader != null) thread.contextClassLoader = contextClassLoader

        // With start = false the caller gets an unstarted thread and must call start() itself.
        if (start) {
            thread.start()
        }
        return thread
    }
}
