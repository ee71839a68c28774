// Stand-in for the app's REST backend (and the outside services it calls): candidate profile,
// uploads (resume, photo), certificates, profile video, profile sharing and the served files.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.Base64

/**
 * Serves the candidate-profile endpoints from the in-memory Store. Each handler takes the caller
 * from c.me, checks the request with refuse, changes that user's JsonObject profile or the store's
 * uploads and shared profiles, and answers through ok. view builds the profile that is sent back,
 * working on a deep copy so the stored one keeps no server-made keys. It adds the email, the image
 * URL, the resume as Base64, the seed pick lists, the visa selections and the scores of finished
 * assessments, and create, upload and parsed all reuse it. A resume or photo upload replaces the
 * user's earlier file of that type and records the new id under resumeId or resourceId, which
 * sections and missingFields later look up.
 */
object Profiles {

    /** Keys the server makes for each answer; a posted profile does not overwrite them. */
    private val SERVER_KEYS = listOf("availabiltyList", "capacityList", "SocialSiteList", "techAssessment", "videotechAssessment",
        "lastUpdated", "resumeUrl", "resumeId", "resumeName", "resourceId")

    fun assessment(store: Store, id: String?): JsonObject? =
        store.seed.arr("assessments").map { it.asJsonObject }.firstOrNull { it.str("assessmentId") == id }

    private fun upload(store: Store, user: User, id: Int?, type: Int): Upload? =
        id?.let { store.uploads[it] }?.takeIf { it.userId == user.userId && it.resourceTypeId == type }

    fun imageUrl(store: Store, user: User): String? = upload(store, user, user.profile.int("resourceId"), Store.IMAGE)?.let { store.fileUrl(it) }

    /** UserProfileDetails as the app reads it: the stored profile plus the files, pick lists and test results the server owns. */
    fun view(store: Store, user: User): JsonObject {
        val p = user.profile.deepCopy()
        val basic = p.obj("basicInfo") ?: JsonObject().also { p.add("basicInfo", it) }
        basic.addProperty("emailId", user.email)
        basic.addProperty("imageUrl", imageUrl(store, user))
        val additional = p.obj("additionalInfo") ?: JsonObject().also { p.add("additionalInfo", it) }
        additional.addProperty("emailId", user.email)
        if (!additional.has("willingToTravelList")) additional.add("willingToTravelList", store.seed.arr("willingToTravel"))
        upload(store, user, p.int("resumeId"), Store.RESUME)?.let { p.addProperty("resumeUrl", Base64.getEncoder().encodeToString(it.bytes)) }
        p.addProperty("lastUpdated", user.profileUpdated)
        p.add("availabiltyList", store.seed.arr("availability"))
        p.add("capacityList", store.seed.arr("capacities"))
        p.add("SocialSiteList", store.seed.arr("socialSites"))
        val chosen = additional.strings("workAuthorization").toSet() +
            p.arr("visastatus").map { it.asJsonObject }.filter { it.bool("selected") == true }.mapNotNull { it.str("visastatusname") }
        p.add("visastatus", JsonArray().apply {
            store.seed.arr("visaStatuses").map { it.asJsonObject.deepCopy() }.forEach { it.addProperty("selected", it.str("visastatusname") in chosen); add(it) }
        })
        p.add("techAssessment", gson.toJsonTree(store.assessmentStates[user.userId].orEmpty().values.filter { it.statusTypeId == 1 }.map {
            mapOf("assessmentName" to assessment(store, it.assessmentId)?.str("assessmentName"), "score" to it.score)
        }))
        return p
    }

    fun detail(c: Call): Response = ok(view(c.store, c.me))

    fun create(c: Call): Response {
        val posted = c.body
        val basic = posted.obj("basicInfo")
        if (basic?.str("firstName").isNullOrBlank() || basic?.str("lastName").isNullOrBlank()) refuse(400, "First name and last name are required")
        val old = c.me.profile
        SERVER_KEYS.forEach { posted.remove(it) }
        listOf("resumeId", "resumeName", "resourceId").forEach { k -> old.get(k)?.let { posted.add(k, it) } }
        basic!!.remove("imageUrl")
        // the form neither shows nor sends the designation, so the stored one stays
        val designation = old.obj("professionalInfo")?.str("designation")
        posted.obj("professionalInfo")?.takeIf { it.str("designation").isNullOrBlank() }?.addProperty("designation", designation)
        c.me.profile = posted
        c.me.firstname = basic.str("firstName")
        c.me.lastname = basic.str("lastName")
        basic.str("mobile")?.let { c.me.mobile = it }
        basic.str("countryCode")?.let { c.me.countryPhoneCode = it }
        c.me.profileUpdated = iso(Instant.now())
        return ok(view(c.store, c.me), "Profile updated successfully")
    }

    /** Multipart part file0 (the file) and resourceTypeId 201 (resume) or 202 (photo). */
    fun upload(c: Call): Response {
        val parts = c.req.multipart()
        val file = parts.firstOrNull { it.fileName != null } ?: refuse(400, "No file received")
        val type = parts.firstOrNull { it.name == "resourceTypeId" }?.text?.trim()?.toIntOrNull()
        val name = file.fileName!!.substringAfterLast('/')
        val user = c.me
        return when (type) {
            Store.RESUME -> {
                if (name.substringAfterLast('.', "").lowercase() !in listOf("pdf", "doc", "docx", "txt", "rtf")) refuse(400, "Please upload a PDF, Word or text file")
                if (file.bytes.size > 15 * 1024 * 1024) refuse(400, "The file must be at most 15 MB")
                upload(c.store, user, user.profile.int("resumeId"), Store.RESUME)?.let { c.store.uploads.remove(it.id) }
                val up = c.store.addUpload(user.userId, Store.RESUME, name, file.contentType ?: "application/octet-stream", file.bytes)
                user.profile.addProperty("resumeId", up.id)
                user.profile.addProperty("resumeName", name)
                ok(mapOf("fileId" to up.id, "fileName" to name, "fileUrl" to Base64.getEncoder().encodeToString(up.bytes),
                    "parsedData" to parsed(c.store, user, file.bytes)), "Resume uploaded")
            }
            Store.IMAGE -> {
                if (file.contentType?.startsWith("image/") != true && name.substringAfterLast('.', "").lowercase() !in listOf("jpg", "jpeg", "png", "webp"))
                    refuse(400, "Please upload an image")
                upload(c.store, user, user.profile.int("resourceId"), Store.IMAGE)?.let { c.store.uploads.remove(it.id) }
                val up = c.store.addUpload(user.userId, Store.IMAGE, name, file.contentType?.takeIf { it.startsWith("image/") } ?: "image/jpeg", file.bytes)
                user.profile.addProperty("resourceId", up.id)
                ok(mapOf("fileId" to up.id, "fileName" to name, "fileUrl" to c.store.fileUrl(up)), "Profile picture uploaded")
            }
            else -> refuse(400, "Unknown resourceTypeId $type")
        }
    }

    /** The candidate's profile with what a parser can read from a resume's plain text laid over it: the first email address and phone number in it. */
    private fun parsed(store: Store, user: User, bytes: ByteArray): JsonObject {
        val text = String(bytes, Charsets.ISO_8859_1)
        val profile = view(store, user)
        val basic = profile.obj("basicInfo")!!
        Regex("""[\w.+-]+@[\w-]+(\.[\w-]+)+""").find(text)?.let { basic.addProperty("emailId", it.value) }
        Regex("""\+?\d[\d ().-]{8,}\d""").find(text)?.let { basic.addProperty("mobile", it.value.filter(Char::isDigit)) }
        return profile
    }

    fun deleteFile(c: Call): Response {
        val type = c.query("resourceTypeId")?.toIntOrNull()
        val key = when (type) { Store.RESUME -> "resumeId"; Store.IMAGE -> "resourceId"; else -> refuse(400, "Unknown resourceTypeId $type") }
        val up = upload(c.store, c.me, c.query("Id")?.toIntOrNull(), type)?.takeIf { it.id == c.me.profile.int(key) } ?: refuse(404, "File not found")
        c.store.uploads.remove(up.id)
        c.me.profile.remove(key)
        if (type == Store.RESUME) c.me.profile.remove("resumeName")
        return ok(null, if (type == Store.RESUME) "Resume deleted" else "Profile picture deleted")
    }

    fun updateCertificates(c: Call): Response {
        val list = c.req.jsonArray()
        if (list.any { it.asJsonObject.str("name").isNullOrBlank() }) refuse(400, "Every certificate needs a name")
        c.me.profile.add("candidateCertificate", list)
        c.me.profileUpdated = iso(Instant.now())
        return ok("Certificates updated", "Certificates updated")
    }

    /** videoLinkTypeId 1 = YouTube link, 2 = id of a video uploaded to the Vimeo stand-in; all null removes the video. */
    fun updateVideo(c: Call): Response {
        val link = c.body.str("videoLink")?.trim()
        val type = c.body.int("videoLinkTypeId")
        val p = c.me.profile
        if (link.isNullOrEmpty()) {
            listOf("videoLink", "VideoLinkCaption", "videoLinkTypeId").forEach { p.add(it, null) }
            return ok("Video removed", "Video removed")
        }
        when (type) {
            1 -> if (!link.contains("youtube", true) && !link.contains("youtu.be", true)) refuse(400, "Please enter a YouTube link")
            2 -> if (c.store.videos[link]?.bytes == null) refuse(400, "The video has not been uploaded")
            else -> refuse(400, "Unknown video type $type")
        }
        p.addProperty("videoLink", link)
        p.addProperty("VideoLinkCaption", c.body.str("VideoLinkCaption"))
        p.addProperty("videoLinkTypeId", type)
        c.me.profileUpdated = iso(Instant.now())
        return ok("Video updated", "Video updated")
    }

    fun certificateMasters(c: Call): Response = ok(mapOf("certificatemaster" to c.store.seed.arr("certificateMasters")))

    fun share(c: Call): Response {
        val b = c.body
        if (b.str("name").isNullOrBlank() || b.str("companyName").isNullOrBlank()) refuse(400, "Name and company are required")
        val email = b.str("email")?.trim()
        if (email == null || !Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email)) refuse(400, "Please enter a valid email address")
        val link = (b.str("url") ?: "${c.store.baseUrl}/candidateprofile/") + c.me.userId
        c.store.sharedProfiles += SharedProfile(c.me.userId, b.str("name"), b.str("companyName"), email, b.str("phone"), link, iso(Instant.now()))
        println("[backend-stub] profile of ${c.me.email} shared with $email: $link")
        return ok(link, "Profile shared with $email")
    }

    fun file(c: Call): Response {
        val up = c.params["id"]?.toIntOrNull()?.let { c.store.uploads[it] } ?: return Response("Not found".toByteArray(), "text/plain", status = 404)
        return Response(up.bytes, up.contentType)
    }

    // ---- profile completeness (dashboard and apply) ----

    private fun filled(o: JsonObject?, vararg keys: String): Int =
        if (keys.isEmpty()) 0 else 100 * keys.count { k -> o?.get(k)?.let { !it.isJsonNull && it.toString().trim('"', '[', ']').isNotBlank() } == true } / keys.size

    private fun listed(p: JsonObject, key: String) = if (p.arr(key).size() > 0) 100 else 0

    /** Completion of each profile section, 0-100, as the dashboard's Profile reads them. */
    fun sections(store: Store, user: User): LinkedHashMap<String, Int> {
        val p = user.profile
        val professional = JsonObject().apply {
            p.obj("professionalInfo")?.entrySet()?.forEach { add(it.key, it.value) }
            p.obj("additionalInfo")?.let { add("technicalSkills", it.get("technicalSkills")); add("totalExperience", it.get("totalExperience")) }
            add("executiveSummary", p.get("executiveSummary"))
        }
        return linkedMapOf(
            "basicinfo" to filled(p.obj("basicInfo"), "firstName", "lastName", "gender", "dob", "mobile", "address"),
            "professionalinfo" to filled(professional, "designation", "expectedpay", "preferredLocation", "technicalSkills", "totalExperience", "executiveSummary"),
            "workExperience" to listed(p, "candidateWorkExperience"),
            "educationHistory" to listed(p, "candidateEducationalHistory"),
            "sociallinks" to listed(p, "socialLink"),
            "resumeupload" to if (upload(store, user, p.int("resumeId"), Store.RESUME) != null) 100 else 0,
            "videoprofile" to if (p.str("videoLink").isNullOrBlank()) 0 else 100,
            "references" to listed(p, "referenceList")
        )
    }

    private val TIPS = mapOf(
        "basicinfo" to "Complete your basic details so recruiters can reach you.",
        "professionalinfo" to "Add your skills, experience and expected pay to get better matches.",
        "workExperience" to "Add your work experience.",
        "educationHistory" to "Add your education history.",
        "sociallinks" to "Link your LinkedIn or GitHub profile.",
        "resumeupload" to "Upload your resume to apply in one tap.",
        "videoprofile" to "Record a short video introduction to stand out.",
        "references" to "Add a reference."
    )

    fun tips(sections: Map<String, Int>): List<String> = sections.filter { it.value < 100 }.keys.mapNotNull { TIPS[it] }

    /** What a candidate must fill in before applying, named as JobDetailsFragment maps them to profile steps. */
    fun missingFields(store: Store, user: User): List<String> {
        val basic = user.profile.obj("basicInfo")
        return listOfNotNull(
            "FIRST_NAME".takeIf { basic?.str("firstName").isNullOrBlank() },
            "LAST_NAME".takeIf { basic?.str("lastName").isNullOrBlank() },
            "RESUME".takeIf { upload(store, user, user.profile.int("resumeId"), Store.RESUME) == null }
        )
    }
}
