// Stand-in for the app's REST backend (and the outside services it calls): the server, its route
// table and the {code, message, data} envelope. Start with BackendStub.start(port), or run main().
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.File

/** One request as a handler sees it: the parsed request, path parameters and the signed-in user. */
class Call(val req: Request, val params: Map<String, String>, val store: Store, val user: User?, val token: String?) {
    val me: User get() = user!!
    val body: JsonObject by lazy { req.json() }
    fun query(name: String): String? = req.query[name] ?: req.query.entries.firstOrNull { it.key.equals(name, true) }?.value
}

private class Route(val method: String, val path: String, val auth: Boolean, val handler: (Call) -> Response) {
    private val parts = path.split('/')
    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val actual = path.split('/')
        if (actual.size != parts.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) when {
            parts[i].startsWith("{") -> params[parts[i].trim('{', '}')] = actual[i]
            parts[i] != actual[i] -> return null
        }
        return params
    }
}

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

fun envelope(code: Int, message: String, data: Any?, headers: Map<String, String> = emptyMap()) =
    Response(gson.toJson(mapOf("code" to code, "message" to message, "data" to data)).toByteArray(), headers = headers)

fun ok(data: Any? = null, message: String = "Success", headers: Map<String, String> = emptyMap()) = envelope(200, message, data, headers)
fun fail(code: Int, message: String, data: Any? = null) = envelope(code, message, data)

/** Thrown by a handler to answer with a failure envelope, e.g. `?: refuse(404, "Job not found")`. */
class Refusal(val code: Int, override val message: String, val data: Any? = null) : Exception(message)
fun refuse(code: Int, message: String, data: Any? = null): Nothing = throw Refusal(code, message, data)

/** A bare JSON answer (outside services, which have no envelope). */
fun plain(data: Any, status: Int = 200) = Response(gson.toJson(data).toByteArray(), status = status)

object BackendStub {
    private var listener: HttpListener? = null
    private var current: Store? = null

    /** The running server's store; tests read what the server holds through it. */
    val store: Store get() = current ?: error("BackendStub is not started")
    val port: Int get() = listener?.port ?: -1
    val baseUrl: String get() = "http://localhost:$port"

    private val routes = listOf(
        // account and session
        Route("POST", "/api/account/login", false, Accounts::login),
        Route("POST", "/api/account/externallogin", false, Accounts::externalLogin),
        Route("POST", "/api/account/register", false, Accounts::register),
        Route("POST", "/api/account/externalregister", false, Accounts::externalRegister),
        Route("POST", "/api/account/generateotp", false, Accounts::generateOtp),
        Route("POST", "/api/account/validateotp", false, Accounts::validateOtp),
        Route("POST", "/api/account/resetpassword", false, Accounts::resetPassword),
        Route("POST", "/api/account/changepassword", true, Accounts::changePassword),
        Route("GET", "/api/account/validateAccessToken", false, Accounts::validateToken),
        Route("GET", "/api/account/logout", true, Accounts::logout),
        Route("GET", "/api/account/getCandidateImage", true, Accounts::candidateImage),
        Route("POST", "/api/account/registerpushtoken", true, Accounts::registerPushToken),
        // app settings and pick lists
        Route("GET", "/api/config", false, Accounts::config),
        Route("GET", "/api/common/country", false, Accounts::countries),
        Route("POST", "/api/common/skillsuggest", false, Accounts::skills),
        Route("GET", "/api/common/domainlist", false, Accounts::domains),
        // notifications and feedback
        Route("GET", "/api/notification/list", true, Accounts::notificationList),
        Route("POST", "/api/notification/markasread", true, Accounts::markRead),
        Route("GET", "/api/notification/clearall", true, Accounts::clearAll),
        Route("GET", "/api/notification/setting", true, Accounts::notificationSetting),
        Route("POST", "/api/notification/allcount", true, Accounts::unreadCount),
        Route("POST", "/api/profile/sharefeedback", true, Accounts::feedback),
        // jobs, dashboard, interviews, assessments
        Route("GET", "/api/CandidateDashboard", true, Jobs::dashboard),
        Route("POST", "/api/search", true, Jobs::search),
        Route("POST", "/api/search/login", false, Jobs::searchPreLogin),
        Route("POST", "/api/search/matchJob", true, Jobs::matching),
        Route("POST", "/api/job/action", true, Jobs::action),
        Route("GET", "/api/job/detail", true, Jobs::detail),
        Route("GET", "/api/job/mydetail", true, Jobs::myJobs),
        Route("GET", "/api/Interview/list", true, Jobs::interviewJobs),
        Route("GET", "/api/Interview/goodtohire", true, Jobs::hiredJobs),
        Route("GET", "/api/Interview/rejected", true, Jobs::rejectedJobs),
        Route("GET", "/api/Interview/available", true, Jobs::interviewAvailable),
        Route("GET", "/api/Interview/detail", true, Jobs::interviewDetail),
        Route("POST", "/api/Interview/schedule", true, Jobs::scheduleInterview),
        Route("POST", "/api/Cronofy/checkCronofyAvailability", true, Jobs::cronofyAvailability),
        Route("GET", "/api/assessment/list", true, Jobs::assessmentList),
        Route("GET", "/api/assessment/search", true, Jobs::assessmentSearch),
        Route("POST", "/api/assessment/schedule", true, Jobs::scheduleAssessment),
        Route("GET", "/api/assessment/myAssessment", true, Jobs::myAssessments),
        // profile and uploads
        Route("GET", "/api/profile/detail", true, Profiles::detail),
        Route("POST", "/api/profile/create", true, Profiles::create),
        Route("DELETE", "/api/profile/deletefile", true, Profiles::deleteFile),
        Route("POST", "/api/profile/updateCertificate", true, Profiles::updateCertificates),
        Route("POST", "/api/profile/upload", true, Profiles::upload),
        Route("POST", "/api/profile/updateVideo", true, Profiles::updateVideo),
        Route("GET", "/api/profile/getCertificateMasterList", true, Profiles::certificateMasters),
        Route("POST", "/api/profile/shareCandidateProfile", true, Profiles::share),
        Route("GET", "/api/files/{id}/{name}", false, Profiles::file),
        // outside services: Vimeo, Google Places, images and pages the app opens by URL
        Route("POST", "/me/videos", false, Outside::createVideo),
        Route("POST", "/vimeo/upload/{id}", false, Outside::uploadVideo),
        Route("GET", "/vimeo/file/{id}", false, Outside::videoFile),
        Route("GET", "/video/{id}/config", false, Outside::playerConfig),
        Route("GET", "/maps/api/place/autocomplete/json", false, Outside::autocomplete),
        Route("GET", "/maps/api/place/details/json", false, Outside::placeDetails),
        Route("GET", "/img/{name}", false, Outside::image),
        Route("GET", "/vi/{name}/0.jpg", false, Outside::image), // YouTube thumbnails
        Route("GET", "/static/{page}", false, Outside::page)
    )

    @Synchronized
    fun start(port: Int = 8089): BackendStub {
        if (listener != null) return this
        val l = HttpListener(port, ::handle)
        current = Store(seedFile(), "http://localhost:${l.port}")
        listener = l.also { it.start() }
        println("[backend-stub] listening on $baseUrl (REST under $baseUrl/api/)")
        return this
    }

    @Synchronized
    fun stop() {
        listener?.stop()
        listener = null
        current = null
    }

    /** Reloads the seed: users, tokens, OTPs and everything else added since are dropped. */
    fun reset() = store.reset()

    private fun handle(req: Request): Response {
        val store = current ?: return fail(503, "Server stopped")
        val (route, params) = routes.firstNotNullOfOrNull { r -> r.match(req.method, req.path)?.let { r to it } }
            ?: return Response(gson.toJson(mapOf("code" to 404, "message" to "No route for ${req.method} ${req.path}")).toByteArray(), status = 404)
        return synchronized(store) {
            val token = req.header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
            val user = store.userForToken(token)
            if (route.auth && user == null) fail(401, "Your session has expired. Please log in again.")
            else try {
                route.handler(Call(req, params, store, user, token))
            } catch (e: Refusal) {
                fail(e.code, e.message, e.data)
            } catch (e: Exception) {
                e.printStackTrace()
                fail(500, "Something went wrong: ${e.message}")
            }
        }
    }

    /** stubs/backend/seed.json, found via -Dbackend.seed, -Dproject.root, or the folder above the working directory that holds pom.xml. */
    private fun seedFile(): File {
        System.getProperty("backend.seed")?.let { return File(it) }
        val root = System.getProperty("project.root")?.let { File(it) }
            ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }.firstOrNull { File(it, "pom.xml").isFile }
            ?: error("No pom.xml above ${System.getProperty("user.dir")}; set -Dproject.root or -Dbackend.seed")
        return File(root, "stubs/backend/seed.json")
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 8089)
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        Thread.currentThread().join()
    }
}
