package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import chatrepository.RemoteDataHolder

class QueryPagingSource(private val dao: RemoteDataHolder, private val filter: String?, private val id:String?) : PagingSource<Int, Any>() {

    companion object {}

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing key means the first load, which starts at page 0.
        val currentPage: Int = params.key ?: 0
        try {
            // The offset is the page number times the load size. For example, page 2 with a load
            // size of 20 reads from row 40.
            val entities = dao.fetchPage(filter, id, params.loadSize, currentPage * params.loadSize)
            // Page 0 has no previous page. An empty result ends paging forward.
            return LoadResult.Page(entities,  if(currentPage == 0) null else currentPage - 1, if(entities.isEmpty()) null else currentPage + 1)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Gives back the key of the page nearest the anchor, either its prevKey + 1 or its nextKey -
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val nextKey = state.anchorPosition?.let {state.closestPageToPosition(it)}
            ?: return null
        return if (nextKey.prevKey != null) {
            nextKey.prevKey!! + 1
        } else {
            if (nextKey.nextKey != null) {
                nextKey.nextKey!! - 1
            } else {
                null
            }
        }
    }
}
