// Stand-in for the app's REST backend (and the outside services it calls): the HTTP/1.1 wire layer.
// A plain socket server, because the JDK's HttpServer rewrites header names ("Access_token").
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: ByteArray
) {
    fun header(name: String): String? = headers[name.lowercase()]

    private fun parsed(): JsonElement? =
        if (body.isEmpty()) null else try { JsonParser.parseString(String(body, Charsets.UTF_8)) } catch (e: Exception) { null }

    fun json(): JsonObject = parsed()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    fun jsonArray(): JsonArray = parsed()?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /** Parts of a multipart/form-data body. */
    fun multipart(): List<Part> {
        val boundary = header("content-type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: return emptyList()
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes match the bytes
        val delimiter = "--$boundary"
        val parts = ArrayList<Part>()
        var start = text.indexOf(delimiter)
        while (start >= 0) {
            val headStart = start + delimiter.length
            if (text.startsWith("--", headStart)) break
            val headEnd = text.indexOf("\r\n\r\n", headStart)
            val next = text.indexOf("\r\n$delimiter", headEnd)
            if (headEnd < 0 || next < 0) break
            val headers = text.substring(headStart, headEnd).split("\r\n").filter { it.contains(':') }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val disposition = headers["content-disposition"] ?: ""
            fun attr(key: String) = Regex("""\b$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            parts += Part(attr("name") ?: "", attr("filename"), headers["content-type"], body.copyOfRange(headEnd + 4, next))
            start = next + 2
        }
        return parts
    }
}

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

class Response(
    val body: ByteArray,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    val status: Int = 200
)

/** Accepts connections on 127.0.0.1 and hands each request to [handler]; keeps connections alive. */
class HttpListener(port: Int, private val handler: (Request) -> Response) {
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
    private val open = Collections.synchronizedSet(HashSet<Socket>())

    fun start() {
        pool.execute {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: SocketException) { break }
                open += socket
                pool.execute { serve(socket) }
            }
        }
    }

    fun stop() {
        server.close()
        synchronized(open) { open.forEach { it.close() }; open.clear() }
        pool.shutdownNow()
    }

    private fun serve(socket: Socket) {
        try {
            socket.use { s ->
                val input = s.getInputStream().buffered()
                val out = s.getOutputStream().buffered()
                while (true) {
                    val requestLine = readLine(input) ?: return
                    if (requestLine.isBlank()) continue
                    val (method, target) = requestLine.split(" ").let { it[0] to it.getOrElse(1) { "/" } }
                    val headers = HashMap<String, String>()
                    while (true) {
                        val line = readLine(input) ?: return
                        if (line.isEmpty()) break
                        headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
                    }
                    if (headers["expect"].equals("100-continue", true)) {
                        out.write("HTTP/1.1 100 Continue\r\n\r\n".toByteArray()); out.flush()
                    }
                    val body = readBody(input, headers)
                    val request = Request(method.uppercase(), decode(target.substringBefore('?')), parseQuery(target.substringAfter('?', "")), headers, body)
                    val response = handler(request)
                    val head = StringBuilder("HTTP/1.1 ${response.status} ${if (response.status == 200) "OK" else "Status"}\r\n")
                    response.headers.forEach { (k, v) -> head.append("$k: $v\r\n") }
                    head.append("Content-Type: ${response.contentType}\r\nContent-Length: ${response.body.size}\r\n\r\n")
                    out.write(head.toString().toByteArray(Charsets.ISO_8859_1))
                    out.write(response.body)
                    out.flush()
                    if (headers["connection"].equals("close", true)) return
                }
            }
        } catch (e: Exception) {
            // the client went away or the server stopped
        } finally {
            open -= socket
        }
    }

    private fun readLine(input: InputStream): String? {
        val bytes = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return if (bytes.size() == 0) null else bytes.toString(Charsets.ISO_8859_1)
            if (b == '\n'.code) return bytes.toString(Charsets.ISO_8859_1).trimEnd('\r')
            bytes.write(b)
        }
    }

    private fun readBody(input: InputStream, headers: Map<String, String>): ByteArray {
        if (headers["transfer-encoding"].equals("chunked", true)) {
            val all = ByteArrayOutputStream()
            while (true) {
                val size = (readLine(input) ?: break).substringBefore(';').trim().toInt(16)
                if (size == 0) { while (!readLine(input).isNullOrEmpty()) Unit; break }
                all.write(input.readNBytes(size))
                readLine(input)
            }
            return all.toByteArray()
        }
        return input.readNBytes(headers["content-length"]?.toIntOrNull() ?: 0)
    }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        fun parseQuery(q: String): Map<String, String> = q.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}
