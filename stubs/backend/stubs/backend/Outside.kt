// Stand-in for the app's REST backend (and the outside services it calls): Vimeo upload and player
// config, Google Places autocomplete and details, and the images and pages the app opens by URL.
package stubs.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

object Outside {

    private fun notFound(message: String) = plain(mapOf("error" to message), 404)

    // ---- Vimeo ----

    /** POST /me/videos: makes an empty video and answers where to upload it (features/vimeo/model/upload). */
    fun createVideo(c: Call): Response {
        var id: String
        do id = (100_000_000 + Random.nextInt(900_000_000)).toString() while (c.store.videos.containsKey(id))
        val video = VimeoVideo(id, Store.randomToken().take(10))
        c.store.videos[id] = video
        val base = c.store.baseUrl
        return plain(mapOf(
            "uri" to "/videos/$id",
            "link" to "$base/vimeo/$id/${video.hash}", // the app takes the second-to-last segment as the id
            "upload" to mapOf("approach" to "post", "upload_link" to "$base/vimeo/upload/$id", "status" to "in_progress", "size" to 0)
        ))
    }

    /** The upload_link: takes the multipart part file_data. */
    fun uploadVideo(c: Call): Response {
        val video = c.store.videos[c.params["id"]] ?: return notFound("Video not found")
        val part = c.req.multipart().firstOrNull { it.name == "file_data" } ?: return plain(mapOf("error" to "Part file_data is missing"), 400)
        video.bytes = part.bytes
        video.fileName = part.fileName ?: "video.mp4"
        return plain(mapOf("status" to "complete", "size" to part.bytes.size))
    }

    fun videoFile(c: Call): Response {
        val video = c.store.videos[c.params["id"]]?.takeIf { it.bytes != null } ?: return notFound("Video not found")
        return Response(video.bytes!!, "video/mp4")
    }

    /** GET /video/{id}/config: the player config that VimeoVideoResponse and VimeoVideoPlayResponse read. */
    fun playerConfig(c: Call): Response {
        val id = c.params["id"]!!
        val video = c.store.videos[id]?.takeIf { it.bytes != null } ?: return notFound("Video not found")
        val base = c.store.baseUrl
        val thumb = "$base/img/vimeo-$id.png"
        return plain(mapOf(
            "cdn_url" to base, "player_url" to base, "vimeo_url" to base, "vimeo_api_url" to base, "view" to 1,
            "request" to mapOf("files" to mapOf("progressive" to listOf(
                mapOf("url" to "$base/vimeo/file/$id", "mime" to "video/mp4", "quality" to "360p")))),
            "video" to mapOf("id" to id.toInt(), "title" to video.fileName, "privacy" to "unlisted", "unlisted_hash" to video.hash,
                "thumbs" to mapOf("640" to thumb, "960" to thumb, "1280" to thumb, "base" to thumb))
        ))
    }

    // ---- Google Places ----

    private fun places(c: Call) = c.store.seed.arr("places").map { it.asJsonObject }

    /** autocomplete/json?input=..&types=(cities): the seed's places whose name or "name, region" contains the input. */
    fun autocomplete(c: Call): Response {
        val input = c.query("input")?.trim().orEmpty()
        val found = places(c).filter { p -> input.isNotEmpty() && "${p.str("name")}, ${p.str("region")}".contains(input, true) }
        return plain(mapOf(
            "status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK",
            "predictions" to found.map { p ->
                mapOf("description" to "${p.str("name")}, ${p.str("region")}", "place_id" to p.str("placeId"),
                    "structured_formatting" to mapOf("main_text" to p.str("name"), "secondary_text" to p.str("region")))
            }
        ))
    }

    fun placeDetails(c: Call): Response {
        val p = places(c).firstOrNull { it.str("placeId") == c.query("place_id") } ?: return plain(mapOf("status" to "NOT_FOUND"))
        return plain(mapOf("status" to "OK", "result" to mapOf(
            "name" to p.str("name"), "formatted_address" to "${p.str("name")}, ${p.str("region")}",
            "geometry" to mapOf("location" to mapOf("lat" to p.dbl("lat"), "lng" to p.dbl("lng"))))))
    }

    // ---- images (logos, photos, thumbnails) and pages ----

    private val images = HashMap<String, ByteArray>()

    /** A plain PNG whose colour comes from its name: logos and certificate badges are square, the rest 16:9. */
    fun image(c: Call): Response {
        val name = c.params["name"]!!
        val bytes = synchronized(images) {
            images.getOrPut(name) {
                val square = name.startsWith("logo") || name.startsWith("cert")
                val img = BufferedImage(if (square) 128 else 320, if (square) 128 else 180, BufferedImage.TYPE_INT_RGB)
                val g = img.createGraphics()
                g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
                g.fillRect(0, 0, img.width, img.height)
                g.color = Color(255, 255, 255, 90)
                g.fillRect(0, img.height * 2 / 3, img.width, img.height / 3)
                g.dispose()
                ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
            }
        }
        return Response(bytes, "image/png")
    }

    /** The privacy policy and terms pages that config points at. */
    fun page(c: Call): Response {
        val html = c.store.seed.obj("pages")?.str(c.params["page"]!!) ?: return Response("Not found".toByteArray(), "text/plain", status = 404)
        return Response(html.toByteArray(), "text/html; charset=utf-8")
    }
}
