package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import chatrepository.RemoteDataHolder

class QueryPagingSource(private val dao: RemoteDataHolder, private val filter: String?, private val id:String?) : PagingSource<Int, Any>() {

    companion object {}

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are row offsets, since the first load reads more rows than the later ones. A missing
        // key means the first load, which starts at row 0.
        val offset: Int = params.key ?: 0
        try {
            // A load before a page ends at that page's first row, so it reads at most offset rows.
            val loadSize = if (params is LoadParams.Prepend) minOf(params.loadSize, offset) else params.loadSize
            val start = if (params is LoadParams.Prepend) offset - loadSize else offset
            val entities = dao.fetchPage(filter, id, loadSize, start)
            // Row 0 has no previous page. An empty result ends paging forward.
            return LoadResult.Page(entities,  if(start == 0) null else start, if(entities.isEmpty()) null else start + entities.size)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Gives back the first row of the page nearest the anchor, either its prevKey or its nextKey
     * less its size.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val nextKey = state.anchorPosition?.let {state.closestPageToPosition(it)}
            ?: return null
        return if (nextKey.prevKey != null) {
            nextKey.prevKey!!
        } else {
            if (nextKey.nextKey != null) {
                nextKey.nextKey!! - nextKey.data.size
            } else {
                null
            }
        }
    }
}
