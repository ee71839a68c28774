// Stand-in for the app's REST backend (and the outside services it calls): the in-memory store,
// seeded from stubs/backend/seed.json, with the password and date helpers the endpoints share.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holds the stub backend's whole state in memory. reset() rereads the seed JSON, puts the base URL
 * in place of each {base} placeholder and turns each day offset into an ISO UTC date relative to
 * now, so the seeded dates move with the clock. It then fills the users, job statuses, interviews,
 * assessments and notifications, all keyed by userId. Endpoints read and change the public maps
 * and lists directly; the test accessors and reset() are synchronized, but the other members are
 * not. Passwords that arrive AES-encrypted are decrypted and kept as a salted PBKDF2 "salt:hash".
 */
class User(
    val userId: String,
    var email: String,
    var firstname: String?,
    var lastname: String?,
    var countryPhoneCode: String?,
    var mobile: String?,
    var passwordHash: String?, // "salt:hash"; null for an account made by social sign-up
    var verified: Boolean,
    var socialUserId: String?,
    var receiveNotification: Boolean = true,
    var pushToken: String? = null,
    var profile: JsonObject = JsonObject(),
    var profileUpdated: String? = null
)

/** One candidate's standing on one job; the dates are null until the step happens. */
class JobStatus(val bucketId: String) {
    var shortlistedDate: String? = null
    var appliedDate: String? = null
    var finalistDate: String? = null
    var hireDate: String? = null
    var rejectedDate: String? = null
    var actionDate: String? = null

    val statusId: Int
        get() = when {
            rejectedDate != null -> Store.REJECTED
            hireDate != null -> Store.HIRED
            finalistDate != null -> Store.FINALIST
            appliedDate != null -> Store.APPLIED
            shortlistedDate != null -> Store.SHORTLISTED
            else -> 0
        }
}

class Interview(
    val interviewId: String,
    val userId: String,
    val bucketId: String,
    val round: Int,
    val typeId: Int,           // 1 video, 2 in person, 3 phone
    var statusId: Int,         // 1 scheduled/confirmed, 2 cancelled, 3 completed
    val duration: String,      // "h.mm"
    val details: String?,
    val location: String?,
    val timeZone: String?,
    val clientPhone: String?,
    val clientPhoneCode: String?,
    val slots: List<String>,   // offered start times (ISO, UTC)
    val cronofy: Boolean,
    var interviewDate: String? = null, // set when the candidate confirms a slot
    var endDate: String? = null,
    var candidatePhone: String? = null,
    var candidateCountryCode: String? = null,
    val feedbackRating: Double? = null,
    val feedbackComment: String? = null
) {
    /** Cronofy stand-in: each offered day is open 14:00-17:00 UTC. */
    val availablePeriods: List<Pair<String, String>>
        get() = slots.map { s -> Instant.parse(s).truncatedTo(ChronoUnit.DAYS).let { d -> iso(d.plus(14, ChronoUnit.HOURS)) to iso(d.plus(17, ChronoUnit.HOURS)) } }

    val durationMinutes: Int
        get() = duration.split('.').let { (it[0].toIntOrNull() ?: 0) * 60 + (it.getOrNull(1)?.padEnd(2, '0')?.toIntOrNull() ?: 0) }
}

class AssessmentState(val assessmentId: String, var statusTypeId: Int, var score: Int?, var createdDate: String)

class Notification(
    val id: Int, val userId: String, val title: String, val descriptions: String, val deeplinkScreen: String?,
    val metadata: String?, val bucketId: String?, val status: Int?, val timestamp: String, var isRead: Boolean
)

class Upload(val id: Int, val userId: String, val resourceTypeId: Int, val fileName: String, val contentType: String, val bytes: ByteArray)

class VimeoVideo(val id: String, val hash: String, var fileName: String? = null, var bytes: ByteArray? = null)

class Session(val userId: String, val expiresAt: Long) {
    val live: Boolean get() = System.currentTimeMillis() < expiresAt
}

class Otp(val email: String, val code: String, val expiresAt: Long, var verified: Boolean = false)

class Feedback(val userId: String, val rating: Double?, val comment: String?, val at: String)

class SharedProfile(val userId: String, val name: String?, val companyName: String?, val email: String?, val phone: String?, val url: String?, val at: String)

class Store(private val seedFile: File, val baseUrl: String) {
    lateinit var seed: JsonObject
        private set
    val users = LinkedHashMap<String, User>()
    val jobs = ArrayList<JsonObject>()
    val jobStatuses = HashMap<String, LinkedHashMap<String, JobStatus>>() // userId -> bucketId -> status
    val interviews = ArrayList<Interview>()
    val assessmentStates = HashMap<String, LinkedHashMap<String, AssessmentState>>() // userId -> assessmentId -> state
    val notifications = ArrayList<Notification>()
    val uploads = HashMap<Int, Upload>()
    val videos = HashMap<String, VimeoVideo>()
    val accessTokens = HashMap<String, Session>()
    val refreshTokens = HashMap<String, Session>()
    val otps = HashMap<String, Otp>() // by lower-cased email
    val otpLog = ArrayList<Otp>()
    val feedback = ArrayList<Feedback>()
    val sharedProfiles = ArrayList<SharedProfile>()
    private var nextId = 1

    init { reset() }

    // ---- read access for tests ----
    @Synchronized fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email.trim(), true) }
    @Synchronized fun lastOtp(email: String): String? = otpLog.lastOrNull { it.email.equals(email.trim(), true) }?.code
    @Synchronized fun statusesOf(userId: String): Map<String, JobStatus> = HashMap(jobStatuses[userId] ?: emptyMap())
    @Synchronized fun notificationsOf(userId: String): List<Notification> = notifications.filter { it.userId == userId }
    @Synchronized fun interviewsOf(userId: String): List<Interview> = interviews.filter { it.userId == userId }
    @Synchronized fun assessmentsOf(userId: String): Map<String, AssessmentState> = HashMap(assessmentStates[userId] ?: emptyMap())
    @Synchronized fun feedbackReceived(): List<Feedback> = ArrayList(feedback)

    /** Drops everything and loads the seed again. */
    @Synchronized
    fun reset() {
        listOf(users, jobStatuses, assessmentStates, uploads, videos, accessTokens, refreshTokens, otps).forEach { it.clear() }
        listOf(jobs, interviews, notifications, otpLog, feedback, sharedProfiles).forEach { it.clear() }
        nextId = 1
        seed = JsonParser.parseString(seedFile.readText().replace("{base}", baseUrl)).asJsonObject
        seed.arr("jobs").map { it.asJsonObject }.forEach { job ->
            job.addProperty("postedDate", daysAgo(job.int("postedDaysAgo") ?: 0))
            job.int("projectStartDaysAhead")?.takeIf { it > 0 }?.let { job.addProperty("projectStartDate", iso(startOfDayUtc(it))) }
            jobs += job
        }
        seed.arr("users").forEach { loadUser(it.asJsonObject) }
    }

    private fun loadUser(u: JsonObject) {
        val user = User(
            u.str("userId")!!, u.str("email")!!, u.str("firstname"), u.str("lastname"), u.str("countryPhoneCode"), u.str("mobile"),
            u.str("password")?.let { hashPassword(it) }, u.bool("verified") ?: true, u.str("socialUserId"),
            u.bool("receiveNotification") ?: true, null, u.obj("profile")?.deepCopy() ?: JsonObject(), daysAgo(3)
        )
        users[user.userId] = user
        u.obj("resume")?.let { r ->
            val upload = addUpload(user.userId, RESUME, r.str("fileName")!!, r.str("contentType") ?: "text/plain", r.str("text")!!.toByteArray())
            user.profile.addProperty("resumeId", upload.id)
            user.profile.addProperty("resumeName", upload.fileName)
        }
        val statuses = jobStatuses.getOrPut(user.userId) { LinkedHashMap() }
        u.arr("jobStatuses").map { it.asJsonObject }.forEach { s ->
            val st = JobStatus(s.str("bucketId")!!)
            st.shortlistedDate = s.int("shortlistedDaysAgo")?.let { daysAgo(it) }
            st.appliedDate = s.int("appliedDaysAgo")?.let { daysAgo(it) }
            st.finalistDate = s.int("finalistDaysAgo")?.let { daysAgo(it) }
            st.hireDate = s.int("hireDaysAgo")?.let { daysAgo(it) }
            st.rejectedDate = s.int("rejectedDaysAgo")?.let { daysAgo(it) }
            st.actionDate = listOfNotNull(st.shortlistedDate, st.appliedDate, st.finalistDate, st.hireDate, st.rejectedDate).maxOrNull()
            statuses[st.bucketId] = st
        }
        u.arr("interviews").map { it.asJsonObject }.forEach { i ->
            val slots = i.arr("slotDaysAhead").map { day -> iso(startOfDayUtc(day.asInt).plus(15, ChronoUnit.HOURS)) }
            interviews += Interview(
                i.str("interviewId")!!, user.userId, i.str("bucketId")!!, i.int("round") ?: 1, i.int("typeId") ?: 1, i.int("statusId") ?: 1,
                i.str("duration") ?: "1.00", i.str("details"), i.str("location"), i.str("timeZone"), i.str("clientPhone"), i.str("clientPhoneCode"),
                slots, i.bool("cronofy") ?: false, interviewDate = i.int("heldDaysAgo")?.let { daysAgo(it) },
                candidatePhone = user.mobile, candidateCountryCode = user.countryPhoneCode,
                feedbackRating = i.get("feedbackRating")?.takeIf { !it.isJsonNull }?.asDouble, feedbackComment = i.str("feedbackComment")
            )
        }
        val states = assessmentStates.getOrPut(user.userId) { LinkedHashMap() }
        u.arr("assessments").map { it.asJsonObject }.forEach { a ->
            states[a.str("assessmentId")!!] = AssessmentState(a.str("assessmentId")!!, a.int("statusTypeId") ?: 0, a.int("score"), daysAgo(a.int("daysAgo") ?: 0))
        }
        u.arr("notifications").map { it.asJsonObject }.forEach { n ->
            notifications += Notification(
                newId(), user.userId, n.str("title") ?: "", n.str("descriptions") ?: "", n.str("deeplinkScreen"), n.str("metadata"),
                n.str("bucketId"), n.int("status"), daysAgo(n.int("daysAgo") ?: 0), n.bool("isRead") ?: false
            )
        }
    }

    fun newId(): Int = nextId++

    fun addUpload(userId: String, type: Int, fileName: String, contentType: String, bytes: ByteArray): Upload =
        Upload(newId(), userId, type, fileName, contentType, bytes).also { uploads[it.id] = it }

    fun fileUrl(upload: Upload) = "$baseUrl/api/files/${upload.id}/${java.net.URLEncoder.encode(upload.fileName, "UTF-8")}"

    fun job(bucketId: String?, referrenceId: String?): JsonObject? =
        jobs.firstOrNull { bucketId != null && it.str("bucketId") == bucketId }
            ?: jobs.firstOrNull { referrenceId != null && referrenceId != "0" && it.str("referrenceId") == referrenceId }

    fun statusOf(userId: String, bucketId: String): JobStatus? = jobStatuses[userId]?.get(bucketId)

    fun statusFor(userId: String, bucketId: String): JobStatus =
        jobStatuses.getOrPut(userId) { LinkedHashMap() }.getOrPut(bucketId) { JobStatus(bucketId) }

    /** Issues an access token (24 h) and a refresh token (30 days) for the user. */
    fun issueTokens(user: User): Map<String, String> {
        val access = randomToken()
        val refresh = randomToken()
        accessTokens[access] = Session(user.userId, System.currentTimeMillis() + 24 * 3600_000L)
        refreshTokens[refresh] = Session(user.userId, System.currentTimeMillis() + 30 * 24 * 3600_000L)
        return mapOf("access_token" to access, "refresh_token" to refresh)
    }

    fun userForToken(token: String?): User? = token?.let { accessTokens[it] }?.takeIf { it.live }?.let { users[it.userId] }

    /** Makes a 6-digit OTP for the email, remembers it for 10 minutes and "mails" it to the log. */
    fun sendOtp(email: String, purpose: String): Otp {
        val otp = Otp(email, "%06d".format(random.nextInt(1_000_000)), System.currentTimeMillis() + 10 * 60_000L)
        otps[email.lowercase()] = otp
        otpLog += otp
        println("[backend-stub] OTP for $email ($purpose): ${otp.code}")
        return otp
    }

    fun notify(userId: String, title: String, text: String, screen: String?, metadata: String? = null, bucketId: String? = null, status: Int? = null) {
        notifications += Notification(newId(), userId, title, text, screen, metadata, bucketId, status, iso(Instant.now()), false)
        val user = users[userId]
        // Delivery stops at a line on stdout, and no message reaches the device, unlike a real
        // push service, which sends it to the token's device.
        if (user?.receiveNotification == true && user.pushToken != null) println("[backend-stub] push to ${user.pushToken}: $title - $text")
    }

    companion object {
        const val SHORTLISTED = 1
        const val UNSHORTLIST = 9
        const val APPLIED = 18
        const val FINALIST = 4
        const val HIRED = 5
        const val REJECTED = 16
        const val RESUME = 201
        const val IMAGE = 202

        private val random = SecureRandom()
        fun randomToken(): String = ByteArray(32).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    }
}

// ---- passwords: AES as the app sends them (utils/AESEncryption.kt), salted PBKDF2 at rest ----

private val AES_KEY = "CyteZoCandidate!".toByteArray()
private val AES_IV = "CandidateApp2020".toByteArray()

/** Decrypts a password the app sent; null when it is not valid AES/CBC/PKCS5 Base64 under the shared key. */
fun decryptPassword(cipherText: String?): String? = try {
    if (cipherText.isNullOrBlank()) null else Cipher.getInstance("AES/CBC/PKCS5Padding").run {
        init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY, "AES"), IvParameterSpec(AES_IV))
        String(doFinal(Base64.getDecoder().decode(cipherText.trim())), Charsets.UTF_8)
    }
} catch (e: Exception) {
    null
}

fun hashPassword(plain: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
    val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(plain.toCharArray(), salt, 10_000, 256)).encoded
    return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash)
}

fun checkPassword(plain: String?, stored: String?): Boolean {
    if (plain == null || stored == null) return false
    return hashPassword(plain, Base64.getDecoder().decode(stored.substringBefore(':'))) == stored
}

// ---- dates: the app reads ISO UTC with milliseconds ----

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

fun iso(instant: Instant): String = ISO.format(instant)
fun daysAgo(days: Int): String = iso(Instant.now().minus(days.toLong(), ChronoUnit.DAYS))
fun startOfDayUtc(daysAhead: Int): Instant = LocalDate.now(ZoneOffset.UTC).plusDays(daysAhead.toLong()).atStartOfDay().toInstant(ZoneOffset.UTC)

fun parseDate(s: String?): Instant? {
    if (s.isNullOrBlank()) return null
    return try { Instant.parse(s.trim()) } catch (e: Exception) {
        try { java.time.LocalDateTime.parse(s.trim().removeSuffix("Z").replace(' ', 'T')).toInstant(ZoneOffset.UTC) } catch (e: Exception) { null }
    }
}

// ---- reading Gson trees ----

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
fun JsonObject.dbl(key: String): Double? = str(key)?.toDoubleOrNull()
fun JsonObject.bool(key: String): Boolean? = str(key)?.let { it.equals("true", true) || it == "1" }
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.strings(key: String): List<String> = when (val e: JsonElement? = get(key)) {
    null -> emptyList()
    else -> if (e.isJsonArray) e.asJsonArray.filter { !it.isJsonNull }.map { it.asString } else if (e.isJsonPrimitive) e.asString.split(',') else emptyList()
}.map { it.trim() }.filter { it.isNotEmpty() }
