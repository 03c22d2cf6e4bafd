/*
 * Exercises the chat and saved-translation repositories from the app's Dagger graph. It covers
 * per-app and per-conversation totals and unread counts, marking read, text search, offset-keyed
 * paging and favourites. fill inserts four messages before each chat check: three WhatsApp rows,
 * with two unread from Ann and one read from Bob, and one unread Telegram row with no title. All
 * rows share the time "10:00", and every newest-first order expected below matches the reverse of
 * insertion order.
 */
package lib.module.core.database

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.di.BaseApplication
import app.di.DaggerAppComponent
import app.paging.QueryPagingSource
import chatrepository.ChatDatabaseSource
import chatrepository.RemoteDataHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.module.core.database.model.ChatMessages
import lib.module.core.database.model.TranslatedWordData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** chat_table and translated_table through the graph's repositories, and paging over chat_table. */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    /**
     * Casting to the generated component implementation gives direct access to its providers.
     */
    private val graph = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val chats = graph.remoteDataHolderProvider.get() as RemoteDataHolder

    private fun msg(pkg: String, title: String?, body: String, read: Int = 0) = ChatMessages(null, pkg, null, body, title, "10:00", read)

    private fun fill() = runBlocking {
        listOf(msg("com.whatsapp", "Ann", "a"), msg("com.whatsapp", "Ann", "b"), msg("com.whatsapp", "Bob", "c", 1),
            msg("org.telegram.messenger", null, "d")).forEach { chats.save(it) }
    }

    private fun bodies(list: List<Any>) = list.map { (it as ChatMessages).body }

    @Test
    fun appsAndConversationsCountRowsAndUnreadUntilMarkedRead() = runBlocking {
        fill()
        // Each app row carries its latest body, total rows and unread count: WhatsApp has 3 rows
        // but 2 unread, since Bob's row was saved read.
        assertEquals(listOf(Triple("d", 1, 1), Triple("c", 3, 2)), chats.packages().first().map { Triple(it.last.body, it.total, it.unread) })
        assertEquals(listOf("Bob" to 0, "Ann" to 2), chats.groups("com.whatsapp").first().map { it.last.title to it.unread })
        // A null title forms its own conversation and is still found by package.
        assertEquals(listOf(null to 1), chats.groups("org.telegram.messenger").first().map { it.last.title to it.unread })
        // markRead returns the number of rows changed: 2 the first time, 0 when repeated.
        assertEquals(2, chats.markRead("com.whatsapp", "Ann"))
        assertEquals(0, chats.markRead("com.whatsapp", "Ann"))
        // A null title is matched too.
        assertEquals(1, chats.markRead("org.telegram.messenger", null))
        // Messages of one conversation come oldest first, unlike the app and conversation lists.
        assertEquals(listOf("a", "b"), chats.messages("com.whatsapp", "Ann").first().map { it.body })
        assertEquals(listOf(0, 0), chats.packages().first().map { it.unread })
        // The first argument matches the body ("d") or the title; "bo" finds Bob, so title
        // matching ignores case.
        assertEquals(listOf("d"), bodies(chats.fetchPage("d", null, 10, 0)))
        assertEquals(listOf("c"), bodies(chats.fetchPage("bo", "com.whatsapp", 10, 0)))
        // A package narrows the search, so "d" within WhatsApp finds nothing.
        assertEquals(emptyList<String>(), bodies(chats.fetchPage("d", "com.whatsapp", 10, 0)))
    }

    @Test
    fun pagingWalksThePagesStopsAtTheEndAndReportsAFailedQuery() = runBlocking {
        fill()
        // Null query, WhatsApp only: rows c, b, a, newest first.
        val source = QueryPagingSource(chats, null, "com.whatsapp")
        // The first load reads twice the page size of the later ones; keys are row offsets.
        val first = source.load(LoadParams.Refresh(null, 2, false)) as LoadResult.Page
        assertEquals(Triple(listOf("c", "b"), null, 2), Triple(bodies(first.data), first.prevKey, first.nextKey))
        val second = source.load(LoadParams.Append(2, 1, false)) as LoadResult.Page
        assertEquals(Triple(listOf("a"), 2, 3), Triple(bodies(second.data), second.prevKey, second.nextKey))
        // At offset 3 no rows remain, so there is no next key.
        assertEquals(null, (source.load(LoadParams.Append(3, 1, false)) as LoadResult.Page).nextKey)
        // Prepending from key 2 with load size 4 returns only the two rows before offset 2 and no
        // earlier key.
        val before = source.load(LoadParams.Prepend(2, 4, false)) as LoadResult.Page
        assertEquals(Triple(listOf("c", "b"), null, 2), Triple(bodies(before.data), before.prevKey, before.nextKey))
        val config = PagingConfig(1)
        // The refresh key follows the anchor position: 2 across both pages, 0 for anchor 0, and
        // null with no anchor, so Paging then loads from the top.
        assertEquals(2, source.getRefreshKey(PagingState(listOf(first, second), 2, config, 0)))
        assertEquals(0, source.getRefreshKey(PagingState(listOf(first), 0, config, 0)))
        assertEquals(null, source.getRefreshKey(PagingState(listOf(first), null, config, 0)))
        (graph.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL("DROP TABLE chat_table")
        // The failing query is reported as LoadResult.Error rather than thrown.
        assertTrue(source.load(LoadParams.Refresh(null, 2, false)) is LoadResult.Error)
    }

    @Test
    fun savedTranslationsKeepHistoryAndToggleFavourites() = runBlocking {
        val words = graph.chatDatabaseSourceProvider.get() as ChatDatabaseSource
        val hello = TranslatedWordData(null, "Hello", "[es] Hello", "en", "es", 0)
        // save returns the new row id as a Long.
        val id = words.save(hello).toInt()
        words.save(TranslatedWordData(null, "Bye", "[es] Bye", "en", "es", 0))
        // History is newest first.
        assertEquals(listOf("Bye", "Hello"), words.history().first().map { it.textSource })
        words.toggleFavorite(hello.copy(id = id))
        // Toggling with a null id leaves the favourites as they were, since Hello stays the only
        // one.
        words.toggleFavorite(hello)
        assertEquals(listOf("Hello"), words.favorites().first().map { it.textSource })
        // The favourite field passed in decides the direction: 0 marks the row, 1 unmarks it.
        words.toggleFavorite(hello.copy(id = id, favorite = 1))
        assertEquals(emptyList<TranslatedWordData>(), words.favorites().first())
        words.delete(hello.copy(id = id))
        // Deleting by id removes only Hello.
        assertEquals(listOf("Bye"), words.history().first().map { it.textSource })
    }
}
