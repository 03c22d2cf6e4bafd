// Stands in for the remote image server (the image search service's `api/` endpoint and its image
// files): answers the wallpaper Api's requests from a folder of image files, one sub-folder per
// category, the file name being the image id. Listens on 127.0.0.1 only.
package imageserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder

class ImageServer(folder: File, port: Int = 0) : Closeable {
    private val root = folder.canonicalFile
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/") { search(it) }
        server.createContext("/img/") { image(it) }
        server.start()
    }

    // GET api/?key=K[&category=C][&image_type=T]: the photos of the category, or of every category
    // without one; other image types have none, as the folder holds photos only.
    private fun search(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        // Any key value passes and only a missing key is refused, whereas the real service rejects
        // unknown keys.
        if (query["key"] == null) return send(exchange, 400, "[ERROR 400] \"key\" is missing.".toByteArray(), "text/plain")
        val folders = query["category"]?.let { listOf(File(root, it).canonicalFile).filter { f -> f.parentFile == root } }
            ?: root.listFiles()?.toList().orEmpty()
        val files = if ((query["image_type"] ?: "all") in setOf("all", "photo")) {
            folders.flatMap { it.listFiles()?.toList().orEmpty() }.filter { it.nameWithoutExtension.toLongOrNull() != null }
        } else emptyList()
        // All hits come in one response and the q search term is ignored, whereas the real service
        // pages its results.
        val hits = files.sortedBy { it.nameWithoutExtension.toLong() }.map {
            // All three sizes point to the original file, unlike the real service.
            val url = "${baseUrl}img/${it.parentFile.name}/${it.name}"
            mapOf("id" to it.nameWithoutExtension.toLong(), "previewURL" to url, "webformatURL" to url,
                "largeImageURL" to url, "type" to "photo", "tags" to it.parentFile.name)
        }
        val body = mapOf("total" to hits.size, "totalHits" to hits.size, "hits" to hits)
        send(exchange, 200, Gson().toJson(body).toByteArray(), "application/json")
    }

    private fun image(exchange: HttpExchange) {
        val file = File(root, exchange.requestURI.path.removePrefix("/img/")).canonicalFile
        if (!file.isFile || !file.path.startsWith(root.path + File.separator)) {
            return send(exchange, 404, "Not found".toByteArray(), "text/plain")
        }
        send(exchange, 200, file.readBytes(), URLConnection.guessContentTypeFromName(file.name) ?: "image/png")
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}
