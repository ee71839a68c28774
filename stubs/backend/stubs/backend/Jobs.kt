// Stand-in for the app's REST backend (and the outside services it calls): dashboard, job search and
// matching, job actions, My Jobs, job detail, interviews and assessments, all computed from the store.
package stubs.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sqrt

object Jobs {
    private const val PAGE = 10

    /** The My Jobs tabs and the store rule that puts a job in each. */
    enum class Tab { SHORTLISTED, APPLIED, INTERVIEW, FINALIST, HIRED, REJECTED }

    // ---- job views ----

    private fun skillsOf(job: JsonObject) = job.strings("technicalSkills")
    private fun archived(job: JsonObject) = job.str("bucketStatus").equals("Archived", true)

    fun candidateSkills(user: User?): Set<String> = user?.profile?.obj("additionalInfo")
        ?.let { it.strings("technicalSkills") + it.strings("otherSkills") }.orEmpty().map { it.lowercase() }.toSet()

    /** Share of the job's required skills that the given skills cover, 0-100. */
    private fun score(job: JsonObject, skills: Set<String>): Int =
        skillsOf(job).let { req -> if (req.isEmpty()) 0 else 100 * req.count { it.lowercase() in skills } / req.size }

    private fun appliedCount(store: Store, job: JsonObject) =
        (job.int("appliedCount") ?: 0) + store.jobStatuses.values.count { it[job.str("bucketId")]?.appliedDate != null }

    private fun jobItem(store: Store, job: JsonObject, user: User?, skills: Set<String>): Map<String, Any?> {
        val st = user?.let { store.statusOf(it.userId, job.str("bucketId")!!) }
        return mapOf(
            "bucketId" to job.str("bucketId"), "referrenceId" to job.int("referrenceId"), "jobTitle" to job.str("jobTitle"),
            "companyName" to job.str("companyName"), "companyLogo" to job.str("companyLogo"),
            "contactPerson" to job.obj("contactPerson")?.str("name"), "jobDescription" to job.str("description"),
            "experience" to job.str("experience"), "location" to job.str("location"), "lat" to job.dbl("lat"), "lng" to job.dbl("lng"),
            "payRate" to job.int("payRate"), "payRateType" to job.str("payRateUnit"), "postedDate" to job.str("postedDate"),
            "score" to score(job, skills), "isApplyed" to (st?.appliedDate != null), "isShortlisted" to (st?.shortlistedDate != null),
            "isHotJob" to (job.bool("isHotJob") ?: false), "appliedCount" to appliedCount(store, job), "jobStatusId" to (st?.statusId ?: 0),
            "techAssessment" to (job.bool("techAssessment") ?: false), "videoAssessment" to (job.bool("videoAssessment") ?: false)
        )
    }

    /** JobsListResponse (and the legacy JobListResult, which reads the same keys). */
    private fun page(store: Store, jobs: List<JsonObject>, user: User?, skills: Set<String>, pageNum: Int, pageSize: Int = PAGE) = mapOf(
        "totalResult" to jobs.size,
        "totalPageCount" to ceil(jobs.size / pageSize.toDouble()).toInt(),
        "sortby" to 0,
        "results" to jobs.drop((pageNum - 1) * pageSize).take(pageSize).map { jobItem(store, it, user, skills) }
    )

    private fun pageNum(c: Call) = c.query("pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1

    // ---- search and matching ----

    private fun milesBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = (lat2 - lat1) * 69.0
        val dLng = (lng2 - lng1) * 69.0 * cos(Math.toRadians((lat1 + lat2) / 2))
        return sqrt(dLat * dLat + dLng * dLng)
    }

    private fun sameType(jobType: String?, wanted: String): Boolean {
        val a = jobType.orEmpty().replace(" ", "").lowercase()
        val b = wanted.replace(" ", "").lowercase()
        return a == "both" || b == "both" || a == b
    }

    /** Filters the stored jobs by the request's skills, place, employment type and pay, best match first. */
    private fun searchJobs(store: Store, req: JsonObject, skills: Set<String>): List<JsonObject> {
        val wanted = req.strings("query").map { it.lowercase() }
        val city = req.str("city")?.trim().orEmpty()
        val lat = req.dbl("lat")?.takeIf { it != 0.0 }
        val lng = req.dbl("lng")?.takeIf { it != 0.0 }
        val types = req.strings("employmentType")
        val pay = req.str("payrate")?.split('-')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        return store.jobs.filter { !archived(it) }
            .filter { job -> wanted.isEmpty() || wanted.any { w -> skillsOf(job).any { it.equals(w, true) } || job.str("jobTitle").orEmpty().contains(w, true) } }
            .filter { job ->
                city.isEmpty() || job.str("location").orEmpty().substringBefore(',').trim().equals(city, true) ||
                    (lat != null && lng != null && milesBetween(lat, lng, job.dbl("lat") ?: 0.0, job.dbl("lng") ?: 0.0) <= 50)
            }
            .filter { job -> types.isEmpty() || types.any { sameType(job.str("jobtype"), it) } }
            .filter { job ->
                pay == null || ((job.dbl("payRate") ?: 0.0) * (if (job.str("payRateUnit").equals("Hour", true)) 2080 else 1)).let { it in pay[0]..pay[1] }
            }
            .sortedWith(compareByDescending<JsonObject> { if ((req.int("sortby") ?: 0) == 0) score(it, skills) else 0 }.thenByDescending { it.str("postedDate") })
    }

    fun search(c: Call): Response {
        val skills = candidateSkills(c.me).ifEmpty { c.body.strings("query").map { it.lowercase() }.toSet() }
        return ok(page(c.store, searchJobs(c.store, c.body, skills), c.me, skills, pageNum(c)))
    }

    /** Before login there is no page number, so every match comes in one page. */
    fun searchPreLogin(c: Call): Response {
        val skills = candidateSkills(c.user).ifEmpty { c.body.strings("query").map { it.lowercase() }.toSet() }
        val jobs = searchJobs(c.store, c.body, skills)
        return ok(page(c.store, jobs, c.user, skills, 1, jobs.size.coerceAtLeast(1)))
    }

    private fun matchingJobs(store: Store, user: User): List<JsonObject> {
        val skills = candidateSkills(user)
        return store.jobs.filter { !archived(it) && score(it, skills) > 0 }
            .sortedWith(compareByDescending<JsonObject> { score(it, skills) }.thenByDescending { it.str("postedDate") })
    }

    /** Answers getMatchingJobs/fetchMatchingJobs* (and the filter request as body): one shape that JobsListResponse and JobListResult both read. */
    fun matching(c: Call): Response {
        val jobs = matchingJobs(c.store, c.me)
        // a filter request narrows them by its employment type and pay (its query and city are empty)
        val filtered = if (c.body.str("searchtype") == "filter") jobs.filter { it in searchJobs(c.store, c.body, emptySet()) } else jobs
        return ok(page(c.store, filtered, c.me, candidateSkills(c.me), pageNum(c)))
    }

    // ---- job actions ----

    private fun act(store: Store, user: User, job: JsonObject, action: Int?): Map<String, Any?> {
        val bucketId = job.str("bucketId")!!
        val result = mapOf("status" to action, "referrenceId" to job.str("referrenceId"), "bucketId" to bucketId, "missingFields" to emptyList<String>())
        val st = store.statusOf(user.userId, bucketId) ?: JobStatus(bucketId)
        when (action) {
            Store.SHORTLISTED -> {
                if (st.appliedDate != null) refuse(400, "You have already applied for this job")
                if (st.shortlistedDate == null) st.shortlistedDate = iso(Instant.now())
            }
            Store.UNSHORTLIST -> {
                if (st.shortlistedDate == null) refuse(400, "This job is not in your shortlist")
                if (st.appliedDate != null) refuse(400, "You have already applied for this job")
                st.shortlistedDate = null
            }
            Store.APPLIED -> {
                if (archived(job)) refuse(400, "This job is no longer accepting applications")
                if (st.appliedDate != null) refuse(400, "You have already applied for this job")
                val missing = Profiles.missingFields(store, user)
                if (missing.isNotEmpty()) refuse(400, "Please complete your profile to apply", result + ("missingFields" to missing))
                st.appliedDate = iso(Instant.now())
                store.notify(user.userId, "Application submitted", "You applied for ${job.str("jobTitle")} at ${job.str("companyName")}.",
                    "9", job.str("referrenceId"), bucketId, Store.APPLIED)
            }
            else -> refuse(400, "Unknown job action $action")
        }
        st.actionDate = iso(Instant.now())
        store.jobStatuses.getOrPut(user.userId) { LinkedHashMap() }[bucketId] = st
        return result
    }

    private fun actionMessage(action: Int?) = when (action) {
        Store.SHORTLISTED -> "Job shortlisted"
        Store.UNSHORTLIST -> "Job removed from your shortlist"
        else -> "Applied successfully"
    }

    /** job/action: status 1 shortlist, 9 remove from shortlist, 18 apply. */
    fun action(c: Call): Response {
        val b = c.body
        val job = c.store.job(b.str("bucketId"), b.str("referrenceId") ?: b.str("referenceId")) ?: refuse(404, "Job not found")
        val action = b.int("status")
        return ok(act(c.store, c.me, job, action), actionMessage(action))
    }

    /** Interview/available: the My Jobs action on a rejected card; runs the same action as job/action. */
    fun interviewAvailable(c: Call): Response {
        val job = c.store.job(c.query("bucketId"), c.query("referrenceId")) ?: refuse(404, "Job not found")
        val action = c.query("statusId")?.toIntOrNull()
        return ok(act(c.store, c.me, job, action), actionMessage(action))
    }

    // ---- my jobs ----

    private fun interviewsFor(store: Store, user: User, bucketId: String) =
        store.interviews.filter { it.userId == user.userId && it.bucketId == bucketId }.sortedBy { it.round }

    private fun tabOf(store: Store, user: User, st: JobStatus): List<Tab> = listOfNotNull(
        Tab.SHORTLISTED.takeIf { st.statusId == Store.SHORTLISTED },
        Tab.APPLIED.takeIf { st.statusId == Store.APPLIED },
        Tab.INTERVIEW.takeIf { st.statusId in listOf(Store.APPLIED, Store.FINALIST) && interviewsFor(store, user, st.bucketId).isNotEmpty() },
        Tab.FINALIST.takeIf { st.statusId == Store.FINALIST },
        Tab.HIRED.takeIf { st.statusId == Store.HIRED },
        Tab.REJECTED.takeIf { st.statusId == Store.REJECTED }
    )

    fun jobsIn(store: Store, user: User, tab: Tab): List<Pair<JsonObject, JobStatus>> =
        store.jobStatuses[user.userId].orEmpty().values.filter { tab in tabOf(store, user, it) }
            .mapNotNull { st -> store.job(st.bucketId, null)?.let { it to st } }
            .sortedByDescending { it.second.actionDate }

    private fun myJob(store: Store, user: User, job: JsonObject, st: JobStatus): Map<String, Any?> {
        val interview = interviewsFor(store, user, st.bucketId).lastOrNull()
        return mapOf(
            "actionDate" to st.actionDate, "AppliedCount" to appliedCount(store, job).toString(), "bucketId" to st.bucketId,
            "bucketStatus" to (job.str("bucketStatus") ?: "Active"), "companyLogo" to job.str("companyLogo"), "companyName" to job.str("companyName"),
            "experience" to job.str("experience"), "finalistDate" to st.finalistDate, "hireDateTime" to st.hireDate, "rejectedDateTime" to st.rejectedDate,
            "isApplyed" to (st.appliedDate != null), "isshortlisted" to (st.shortlistedDate != null),
            "isrecommended" to (score(job, candidateSkills(user)) >= 70), "jobDescription" to job.str("description"), "jobStatusId" to st.statusId,
            "jobTitle" to job.str("jobTitle"), "jobtype" to job.str("jobtype"), "Location" to job.str("location"), "payRate" to job.int("payRate"),
            "payRateUnit" to job.str("payRateUnit"), "payRateUnitSymbol" to job.str("payRateUnitSymbol"), "postedDate" to job.str("postedDate"),
            "projectDurationMonths" to job.int("projectDurationMonths"), "projectStartDate" to job.str("projectStartDate"),
            "referrenceId" to job.int("referrenceId"), "skillRequired" to job.str("technicalSkills"), "score" to score(job, candidateSkills(user)),
            "techAssessment" to (job.bool("techAssessment") ?: false), "videoAssessment" to (job.bool("videoAssessment") ?: false),
            "interviewId" to interview?.interviewId, "interviewStatusId" to (interview?.statusId ?: 0), "interviewDate" to interview?.interviewDate,
            "interview_details" to interview?.details, "InterviewTypeId" to (interview?.typeId ?: job.int("InterviewTypeId")),
            "interview_Duration" to interview?.duration, "interviewround" to (interview?.round ?: 0),
            "isCronofyIntegrated" to (interview?.cronofy ?: false), "interviewAllDay" to false, "timezone" to interview?.timeZone
        )
    }

    private fun myJobsPage(c: Call, tab: Tab): Response =
        ok(jobsIn(c.store, c.me, tab).drop((pageNum(c) - 1) * PAGE).take(PAGE).map { (job, st) -> myJob(c.store, c.me, job, st) })

    /** job/mydetail?status=1 shortlisted, 18 applied, 4 finalist. */
    fun myJobs(c: Call): Response = myJobsPage(c, when (c.query("status")?.toIntOrNull()) {
        Store.SHORTLISTED -> Tab.SHORTLISTED
        Store.APPLIED -> Tab.APPLIED
        Store.FINALIST -> Tab.FINALIST
        Store.HIRED -> Tab.HIRED
        Store.REJECTED -> Tab.REJECTED
        else -> refuse(400, "Unknown status ${c.query("status")}")
    })

    fun interviewJobs(c: Call) = myJobsPage(c, Tab.INTERVIEW)
    fun hiredJobs(c: Call) = myJobsPage(c, Tab.HIRED)
    fun rejectedJobs(c: Call) = myJobsPage(c, Tab.REJECTED)

    // ---- job detail ----

    private fun interviewStatusText(i: Interview) = when (i.statusId) {
        2 -> "Interview Cancelled"
        3, 8 -> "Round Completed"
        else -> if (i.interviewDate == null) "Interview Scheduled" else "Interview Confirmed"
    }

    private fun typeName(typeId: Int) = when (typeId) { 1 -> "Video"; 2 -> "In Person"; else -> "Phone" }

    fun detail(c: Call): Response {
        val store = c.store
        val job = store.job(c.query("bucketId"), c.query("referrenceId")) ?: refuse(404, "Job not found")
        val st = store.statusOf(c.me.userId, job.str("bucketId")!!)
        val interviews = interviewsFor(store, c.me, job.str("bucketId")!!)
        val history = interviews.map {
            mapOf("round_num" to it.round, "interviewType" to typeName(it.typeId), "interviewDateTime" to it.interviewDate,
                "interviewEndOn" to it.endDate, "interviewDuration" to it.duration, "interviewAllDay" to false,
                "interviewStatus" to interviewStatusText(it), "feedbackRating" to it.feedbackRating, "feedbackComment" to it.feedbackComment)
        }
        val states = store.assessmentStates[c.me.userId].orEmpty()
        val assessments = job.strings("assessments").mapNotNull { id -> Profiles.assessment(store, id) }.map { a ->
            val state = states[a.str("assessmentId")]
            mapOf("assessmentId" to a.str("assessmentId"), "assessmentName" to a.str("assessmentName"), "questionCount" to a.int("questionCount"),
                "testDuration" to a.str("duration"), "assessmentDescription" to a.str("description"), "minTestScore" to 60,
                "assessmentScore" to state?.score, "isCompleted" to (state?.statusTypeId == 1))
        }
        val quickInfo = mapOf(
            "referrenceId" to job.int("referrenceId"), "bucketId" to job.str("bucketId"), "companyLogo" to job.str("companyLogo"),
            "jobTitle" to job.str("jobTitle"), "companyName" to job.str("companyName"), "Location" to job.str("location"),
            "postedDate" to job.str("postedDate"), "payRate" to job.dbl("payRate"), "payRateUnit" to job.str("payRateUnit"),
            "payRateUnitSymbol" to job.str("payRateUnitSymbol"), "isHotJob" to (job.bool("isHotJob") ?: false),
            "score" to score(job, candidateSkills(c.me)), "AppliedCount" to appliedCount(store, job), "actionDate" to st?.actionDate,
            "projectStartDate" to job.str("projectStartDate"), "technicalSkills" to job.str("technicalSkills"), "otherSkills" to job.str("otherSkills"),
            "InterviewTypeId" to job.int("InterviewTypeId"), "requirement" to job.str("requirement"), "experience" to job.str("experience"),
            "workAuthorization" to job.str("workAuthorization"), "projectDurationMonths" to (job.int("projectDurationMonths") ?: 0),
            "reLocation" to job.bool("reLocation"), "travelRequired" to job.str("travelRequired"), "willingToTelecommute" to job.bool("willingToTelecommute"),
            "companyPhotos" to job.strings("companyPhotos").mapIndexed { i, url -> mapOf("id" to i + 1, "photopath" to url, "url" to url) },
            "companyVideos" to emptyList<Any>(), "companyAboutUs" to job.str("companyAboutUs"), "bucketStatus" to (job.str("bucketStatus") ?: "Active"),
            "jobStatusId" to (st?.statusId ?: 0), "jobtype" to job.str("jobtype"), "isshortlisted" to (st?.shortlistedDate != null),
            "isApplyed" to (st?.appliedDate != null), "isrecommended" to (score(job, candidateSkills(c.me)) >= 70),
            "techAssessment" to (job.bool("techAssessment") ?: false), "videoAssessment" to (job.bool("videoAssessment") ?: false)
        )
        val latest = interviews.lastOrNull()
        val timeline = mapOf(
            "appliedDate" to st?.appliedDate, "shortlistedDate" to st?.shortlistedDate, "finalistDate" to st?.finalistDate,
            "hireDate" to st?.hireDate, "rejectedDate" to st?.rejectedDate, "InterviewHistory" to history,
            "interviewDate" to latest?.takeIf { it.statusId == 3 || it.statusId == 8 }?.interviewDate
        )
        return ok(mapOf(
            "description" to job.str("description"), "companyWebSite" to job.str("companyWebSite"), "LinkedInUrl" to job.str("LinkedInUrl"),
            "TwitterUrl" to job.str("TwitterUrl"), "contactPerson" to job.obj("contactPerson"), "companyOverview" to job.obj("companyOverview"),
            "TimeLine" to timeline, "quickInfo" to quickInfo, "JobVideo" to emptyList<Any>(), "InterviewHistoryList" to history,
            "assesmentList" to assessments, "includeTechAssessment" to (job.bool("techAssessment") ?: false),
            "videoAssessment" to (job.bool("videoAssessment") ?: false)
        ))
    }

    // ---- interviews ----

    private fun interviewOf(c: Call, id: String?): Interview =
        c.store.interviews.firstOrNull { it.interviewId == id && it.userId == c.me.userId } ?: refuse(404, "Interview not found")

    private fun interviewDetails(store: Store, i: Interview): Map<String, Any?> {
        val job = store.job(i.bucketId, null)
        return mapOf(
            "interviewId" to i.interviewId, "interviewdetails" to i.details, "InterviewTypeId" to i.typeId, "interviewLocation" to i.location,
            "clientPhone" to i.clientPhone, "clientPhoneCode" to i.clientPhoneCode, "mobile" to i.candidatePhone,
            "candidateCountryCode" to i.candidateCountryCode, "timeZone" to i.timeZone, "duration" to i.duration,
            "slot1" to i.slots.getOrNull(0), "slot2" to i.slots.getOrNull(1), "isSlot1AvailableAllDay" to false, "isSlot2AvailableAllDay" to false,
            "isReschedule" to (i.interviewDate != null), "interviewDate" to i.interviewDate, "interviewEndDate" to i.endDate,
            "interviewStatusId" to i.statusId, "title" to job?.str("jobTitle"), "displayName" to job?.str("companyName")
        )
    }

    fun interviewDetail(c: Call): Response = ok(interviewDetails(c.store, interviewOf(c, c.query("interviewId"))))

    fun cronofyAvailability(c: Call): Response {
        val i = interviewOf(c, c.query("InterviewId"))
        val now = iso(Instant.now())
        return ok(mapOf(
            "available_periods" to i.availablePeriods.filter { it.second > now }.map { mapOf("start" to it.first, "end" to it.second) },
            "required_duration" to mapOf("minutes" to i.durationMinutes),
            "interviewDetails" to interviewDetails(c.store, i)
        ))
    }

    /** Confirms a slot: it must lie in an offered window (Cronofy periods, or up to 12 hours after an offered slot). */
    fun scheduleInterview(c: Call): Response {
        val i = interviewOf(c, c.body.str("interviewId"))
        if (i.statusId == 2) refuse(400, "This interview has been cancelled")
        if (i.statusId == 3 || i.statusId == 8) refuse(400, "This interview round is already completed")
        val start = parseDate(c.body.str("scheduleDate")) ?: refuse(400, "Please choose a slot")
        if (start.isBefore(Instant.now())) refuse(400, "Please choose a slot in the future")
        val end = parseDate(c.body.str("scheduleEndDate")) ?: start.plus(i.durationMinutes.toLong(), ChronoUnit.MINUTES)
        val offered = if (i.cronofy) i.availablePeriods.any { (s, e) -> !start.isBefore(Instant.parse(s)) && !end.isAfter(Instant.parse(e)) }
        else i.slots.any { s -> Instant.parse(s).let { !start.isBefore(it) && start.isBefore(it.plus(12, ChronoUnit.HOURS)) } }
        if (!offered) refuse(400, "The chosen time is not one of the offered slots")
        i.interviewDate = iso(start)
        i.endDate = iso(end)
        c.body.str("candidatePhone")?.takeIf { it.isNotBlank() }?.let { i.candidatePhone = it }
        c.body.str("countryPhoneCode")?.takeIf { it.isNotBlank() }?.let { i.candidateCountryCode = it }
        c.store.statusFor(c.me.userId, i.bucketId).actionDate = iso(Instant.now())
        val job = c.store.job(i.bucketId, null)
        c.store.notify(c.me.userId, "Interview confirmed", "Round ${i.round} with ${job?.str("companyName")} is confirmed for ${SHOWN.format(start)}.",
            "21", i.interviewId, i.bucketId, 3)
        return ok(null, "Your interview is confirmed")
    }

    private val SHOWN = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm 'UTC'", java.util.Locale.US).withZone(java.time.ZoneOffset.UTC)

    // ---- assessments ----

    private val LABELS = mapOf(0 to "Not Attempted", 1 to "Completed", 2 to "Scheduled", 3 to "Expired")

    /** The candidate's state of each assessment; a scheduled test link lapses after 7 days. */
    private fun stateOf(store: Store, user: User, id: String): AssessmentState? =
        store.assessmentStates[user.userId]?.get(id)?.also {
            if (it.statusTypeId == 2 && parseDate(it.createdDate)!!.isBefore(Instant.now().minus(7, ChronoUnit.DAYS))) it.statusTypeId = 3
        }

    private fun assessmentItem(store: Store, user: User, a: JsonObject): Map<String, Any?> {
        val state = stateOf(store, user, a.str("assessmentId")!!)
        return mapOf("assessmentId" to a.str("assessmentId"), "assessmentName" to a.str("assessmentName"), "questionCount" to a.str("questionCount"),
            "duration" to a.str("duration"), "score" to state?.score, "statusTypeId" to (state?.statusTypeId ?: 0),
            "status" to LABELS[state?.statusTypeId ?: 0], "createdDate" to state?.createdDate)
    }

    private fun allAssessments(store: Store) = store.seed.arr("assessments").map { it.asJsonObject }

    fun assessmentList(c: Call): Response = ok(allAssessments(c.store).map { assessmentItem(c.store, c.me, it) })

    fun assessmentSearch(c: Call): Response {
        val q = c.query("query")?.trim().orEmpty()
        return ok(allAssessments(c.store).filter { it.str("assessmentName")!!.contains(q, true) }.map { assessmentItem(c.store, c.me, it) })
    }

    fun scheduleAssessment(c: Call): Response {
        val a = Profiles.assessment(c.store, c.body.str("assessmentId")) ?: refuse(404, "Assessment not found")
        val id = a.str("assessmentId")!!
        when (stateOf(c.store, c.me, id)?.statusTypeId) {
            1 -> refuse(400, "You have already completed this assessment")
            2 -> refuse(400, "This assessment is already scheduled. Please check your email for the test link.")
        }
        c.store.assessmentStates.getOrPut(c.me.userId) { LinkedHashMap() }[id] = AssessmentState(id, 2, null, iso(Instant.now()))
        println("[backend-stub] test link for ${a.str("assessmentName")} sent to ${c.me.email}")
        c.store.notify(c.me.userId, "Assessment scheduled", "The test link for ${a.str("assessmentName")} has been sent to your email.", "14")
        return ok(null, "Assessment scheduled. The test link has been sent to your email.")
    }

    fun myAssessments(c: Call): Response {
        val filter = c.query("FilterStatus")?.toIntOrNull() ?: 0
        val mine = allAssessments(c.store).map { assessmentItem(c.store, c.me, it) }
            .filter { it["statusTypeId"] != 0 && (filter == 0 || it["statusTypeId"] == filter) }
            .sortedByDescending { it["createdDate"] as String? }
        val totalPage = ceil(mine.size / PAGE.toDouble()).toInt()
        return ok(mapOf("results" to mine.drop((pageNum(c) - 1) * PAGE).take(PAGE), "totalPage" to totalPage, "totalPageCount" to totalPage,
            "totalResult" to mine.size, "totalCount" to mine.size))
    }

    // ---- dashboard ----

    fun dashboard(c: Call): Response {
        val store = c.store
        val sections = Profiles.sections(store, c.me)
        val states = allAssessments(store).mapNotNull { stateOf(store, c.me, it.str("assessmentId")!!) }
        val fiveDaysAgo = Instant.now().minus(5, ChronoUnit.DAYS)
        val professional = c.me.profile.obj("professionalInfo")
        return ok(mapOf(
            "location" to professional?.str("preferredLocation"), "lat" to (professional?.dbl("lat") ?: 0.0), "lng" to (professional?.dbl("lng") ?: 0.0),
            "overallprofilestatus" to sections.values.average().toInt(),
            "profile" to sections,
            "myjobs" to mapOf(
                "shortlisted" to jobsIn(store, c.me, Tab.SHORTLISTED).size, "applyed" to jobsIn(store, c.me, Tab.APPLIED).size,
                "interview" to jobsIn(store, c.me, Tab.INTERVIEW).size, "finalist" to jobsIn(store, c.me, Tab.FINALIST).size,
                "goodtohire" to jobsIn(store, c.me, Tab.HIRED).size, "rejected" to jobsIn(store, c.me, Tab.REJECTED).size
            ),
            "assesments" to mapOf(
                "completed" to states.count { it.statusTypeId == 1 }, "pending" to states.count { it.statusTypeId == 2 },
                "expiring" to states.count { it.statusTypeId == 2 && parseDate(it.createdDate)!!.isBefore(fiveDaysAgo) }
            ),
            "profileTips" to Profiles.tips(sections).map { mapOf("tips" to it) },
            "matchJob" to page(store, matchingJobs(store, c.me), c.me, candidateSkills(c.me), 1)
        ))
    }
}
