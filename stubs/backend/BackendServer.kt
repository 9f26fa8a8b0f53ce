// Stand-in for the app's backend (the real one can't be had): a small HTTP server on this machine
// that serves the paths of NetUrl from data.json, with each user's favourites kept by device-id.
// Start it alone with: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServerKt [-Dexec.args=PORT]
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer(port: Int = 0) {

    private class Favourites {
        val daily = LinkedHashSet<Long>()
        val species = LinkedHashSet<Long>()
    }

    private val data = BackendServer::class.java.getResourceAsStream("data.json")!!
        .reader(Charsets.UTF_8).use { Gson().fromJson(it, JsonObject::class.java) }
    private val daily = data.getAsJsonArray("daily").map { it.asJsonObject }
    private val species = data.getAsJsonArray("species").map { it.asJsonObject }
    private val users = HashMap<String, Favourites>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val (status, body) = try {
                synchronized(users) { answer(exchange) }
            } catch (e: IllegalArgumentException) {
                400 to result(400, e.message ?: "bad request", JsonNull.INSTANCE)
            }
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Whether this device-id has any favourite kept. */
    fun hasUser(deviceId: String): Boolean = synchronized(users) { users.containsKey(deviceId) }

    private fun answer(exchange: HttpExchange): Pair<Int, String> {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val deviceId = exchange.requestHeaders.getFirst("device-id")
            ?: throw IllegalArgumentException("device-id missing")
        val mine = users[deviceId] ?: Favourites()
        fun ok(data: JsonElement) = 200 to result(200, "success", data)
        fun notFound() = 404 to result(404, "not found", JsonNull.INSTANCE)
        fun id(name: String) = query[name]?.toLongOrNull() ?: throw IllegalArgumentException("$name missing")
        return when (exchange.requestURI.path) {
            "/api/daily/list" -> ok(JsonArray().apply { daily.forEach { add(withFavourite(it, mine.daily)) } })
            "/api/category/list" -> ok(JsonArray().apply {
                data.getAsJsonArray("categories").map { it.asJsonObject }.forEach { category ->
                    add(category.deepCopy().apply {
                        add("slist", JsonArray().apply {
                            species.filter { it["cid"] == category["id"] }.forEach { add(speciesItem(it)) }
                        })
                    })
                }
            })
            "/api/species/list" -> ok(JsonArray().apply { species.forEach { add(speciesItem(it)) } })
            "/api/species/detail" -> species.find { it["id"].asLong == id("id") }
                ?.let { ok(withFavourite(it, mine.species)) } ?: notFound()
            "/api/favorite/list" -> ok(JsonObject().apply {
                add("dailyList", JsonArray().apply {
                    mine.daily.forEach { tid -> add(withFavourite(daily.first { it["id"].asLong == tid }, mine.daily)) }
                })
                add("speciesList", JsonArray().apply {
                    mine.species.forEach { tid -> add(speciesItem(species.first { it["id"].asLong == tid })) }
                })
            })
            "/api/favorite/mark" -> {
                val tid = id("tid")
                val (items, marked) = when (id("tp")) {
                    1L -> daily to mine.daily
                    2L -> species to mine.species
                    else -> throw IllegalArgumentException("tp must be 1 or 2")
                }
                if (items.none { it["id"].asLong == tid }) return notFound()
                val collected = marked.add(tid) || !marked.remove(tid)
                users[deviceId] = mine
                ok(Gson().toJsonTree(collected))
            }
            "/api/account/logoff" -> {
                users.remove(deviceId)
                ok(JsonNull.INSTANCE)
            }
            else -> notFound()
        }
    }

    private fun withFavourite(item: JsonObject, marked: Set<Long>) =
        item.deepCopy().apply { addProperty("favorite", marked.contains(item["id"].asLong)) }

    private fun speciesItem(item: JsonObject) = JsonObject().apply {
        listOf("id", "cname", "ename", "titlePicture").forEach { name -> item[name]?.let { add(name, it) } }
    }

    private fun result(code: Int, message: String, data: JsonElement) = Gson().toJson(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("data", data)
    })
}

fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("backend stand-in on ${server.baseUrl}")
}
