// Stand-in for the app's REST backend (and the outside services it calls): account, session, OTP,
// settings, pick lists, notifications and feedback endpoints.
package stubs.backend

object Accounts {

    /** The app's UserProfile (features/login/model). */
    fun userProfile(store: Store, user: User): Map<String, Any?> = mapOf(
        "userId" to user.userId,
        "firstname" to user.firstname,
        "lastname" to user.lastname,
        "name" to listOfNotNull(user.firstname, user.lastname).joinToString(" "),
        "email" to user.email,
        "image" to Profiles.imageUrl(store, user),
        "mobile" to user.mobile,
        "countryPhoneCode" to user.countryPhoneCode,
        "receiveNotification" to user.receiveNotification,
        "socialProfileLink" to socialAccounts(store).firstOrNull { it.str("socialUserId") == user.socialUserId && user.socialUserId != null }?.str("link")
    )

    private fun socialAccounts(store: Store) = store.seed.arr("socialAccounts").map { it.asJsonObject }

    fun login(c: Call): Response {
        val email = c.body.str("username")?.trim()
        if (email.isNullOrEmpty()) return fail(400, "Please enter your email address")
        val password = decryptPassword(c.body.str("password")) ?: return fail(400, "Invalid email or password")
        val user = c.store.userByEmail(email)
        if (user == null || !checkPassword(password, user.passwordHash)) return fail(401, "Invalid email or password")
        if (!user.verified) return fail(403, "Please verify your email address with the OTP we sent you before logging in")
        return ok(userProfile(c.store, user), "Login successful", c.store.issueTokens(user))
    }

    /** The social provider stand-in: the seed's socialAccounts say which external token belongs to whom. */
    fun externalLogin(c: Call): Response {
        val account = socialAccounts(c.store).firstOrNull {
            it.str("externalAccessToken") == c.body.str("ExternalAccessToken") && it.int("providerId") == c.body.int("ProviderId")
        } ?: return fail(401, "We could not verify your social account")
        val details = mapOf("email" to account.str("email"), "name" to account.str("name"), "socialUserId" to account.str("socialUserId"))
        val user = c.store.users.values.firstOrNull { it.socialUserId == account.str("socialUserId") }
            ?: account.str("email")?.let { c.store.userByEmail(it) }
            ?: return fail(708, "This account is not registered yet", mapOf(
                "isRegistered" to false, "socialProfileDetails" to details, "socialProfileLink" to account.str("link")))
        user.socialUserId = account.str("socialUserId")
        user.verified = true // the provider vouches for the email
        return ok(mapOf("isRegistered" to true, "candidateProfile" to userProfile(c.store, user),
            "socialProfileDetails" to details, "socialProfileLink" to account.str("link")), "Login successful", c.store.issueTokens(user))
    }

    private fun newUser(c: Call, social: Boolean): User {
        val b = c.body
        val email = b.str("email")?.trim()
        val first = b.str("firstName")?.trim()
        val last = b.str("lastName")?.trim()
        val mobile = b.str("mobile")?.trim()
        if (first.isNullOrEmpty() || last.isNullOrEmpty()) refuse(400, "Please enter your first and last name")
        if (email.isNullOrEmpty() || !Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email)) refuse(400, "Please enter a valid email address")
        if (mobile.isNullOrEmpty()) refuse(400, "Please enter your mobile number")
        // the app's RegistrationFormRequest serialises its encrypted password under "encryptedPassword"
        val encrypted = b.str("password") ?: b.str("encryptedPassword")
        val password = decryptPassword(encrypted)
        if (password == null && !social) refuse(400, "Please enter a password")
        if (c.store.userByEmail(email) != null) refuse(409, "An account with this email already exists")
        val socialUserId = b.str("socialUserId")?.takeIf { it.isNotBlank() && it != "null" }
        if (social && socialAccounts(c.store).none { it.str("socialUserId") == socialUserId }) refuse(400, "Unknown social account")
        val user = User(
            (c.store.users.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 1000).plus(1).toString(), email, first, last,
            b.str("countrycode"), mobile, password?.let { hashPassword(it) }, social, socialUserId
        )
        user.profile.add("basicInfo", gson.toJsonTree(mapOf("firstName" to first, "lastName" to last, "emailId" to email,
            "mobile" to mobile, "countryCode" to user.countryPhoneCode)))
        c.store.users[user.userId] = user
        return user
    }

    fun register(c: Call): Response {
        val user = newUser(c, social = false)
        c.store.sendOtp(user.email, "registration")
        return ok(null, "Registration successful. Enter the OTP sent to ${user.email} to verify your account.")
    }

    fun externalRegister(c: Call): Response {
        val user = newUser(c, social = true)
        return ok(userProfile(c.store, user), "Registration successful", c.store.issueTokens(user))
    }

    fun generateOtp(c: Call): Response {
        val user = c.body.str("email")?.let { c.store.userByEmail(it) } ?: return fail(404, "No account found for this email address")
        c.store.sendOtp(user.email, "verification")
        return ok(null, "An OTP has been sent to ${user.email}")
    }

    private fun checkOtp(c: Call, email: String?, code: String?): Otp {
        val otp = email?.let { c.store.otps[it.trim().lowercase()] }
        if (otp == null || System.currentTimeMillis() > otp.expiresAt) refuse(400, "The OTP has expired. Please request a new one.")
        if (otp.code != code?.trim()) refuse(400, "The OTP you entered is incorrect")
        return otp
    }

    /** actionfrom "1" verifies a new account; "0" checks the OTP of a password reset (kept for resetpassword). */
    fun validateOtp(c: Call): Response {
        val email = c.body.str("email")
        val otp = checkOtp(c, email, c.body.str("otp"))
        val user = c.store.userByEmail(email!!) ?: return fail(404, "No account found for this email address")
        return if (c.body.str("actionfrom") == "1") {
            user.verified = true
            c.store.otps.remove(email.trim().lowercase())
            ok(null, "Your account has been verified. Please log in.")
        } else {
            otp.verified = true
            ok(null, "OTP verified. Please set your new password.")
        }
    }

    fun resetPassword(c: Call): Response {
        val email = c.body.str("email")
        checkOtp(c, email, c.body.str("otp"))
        val user = c.store.userByEmail(email!!) ?: return fail(404, "No account found for this email address")
        val password = decryptPassword(c.body.str("password")) ?: return fail(400, "Please enter a new password")
        user.passwordHash = hashPassword(password)
        user.verified = true // the OTP proved the email
        c.store.otps.remove(email.trim().lowercase())
        c.store.accessTokens.values.removeIf { it.userId == user.userId }
        return ok(null, "Your password has been reset. Please log in with your new password.")
    }

    fun changePassword(c: Call): Response {
        val current = decryptPassword(c.body.str("currentPassword"))
        val new = decryptPassword(c.body.str("newPassword")) ?: return fail(400, "Please enter a new password")
        val confirm = c.body.str("confirmPassword")?.let { decryptPassword(it) }
        if (!checkPassword(current, c.me.passwordHash)) return fail(400, "Your current password is incorrect")
        if (confirm != null && confirm != new) return fail(400, "New password and confirmation do not match")
        if (new == current) return fail(400, "The new password must differ from the current one")
        c.me.passwordHash = hashPassword(new)
        return ok(null, "Password changed successfully")
    }

    fun validateToken(c: Call): Response = ok(c.user != null, if (c.user != null) "Token is valid" else "Token is invalid or expired")

    fun logout(c: Call): Response {
        c.store.accessTokens.remove(c.token)
        return ok(null, "Logged out successfully")
    }

    fun candidateImage(c: Call): Response = ok(mapOf("image" to Profiles.imageUrl(c.store, c.me)))

    fun registerPushToken(c: Call): Response {
        c.me.pushToken = c.body.str("pushToken")?.takeIf { it.isNotBlank() } ?: return fail(400, "Push token is missing")
        return ok(null, "Push token registered")
    }

    fun config(c: Call): Response = ok(c.store.seed.obj("config"))

    fun countries(c: Call): Response = ok(c.store.seed.arr("countries"))

    /** Both SkillItem and SearchSkills read {id, values}. An empty text lists every skill. */
    fun skills(c: Call): Response {
        val text = c.body.str("skills")?.trim().orEmpty()
        return ok(c.store.seed.strings("skills").mapIndexed { i, s -> mapOf("id" to i + 1, "values" to s) }
            .filter { text.isEmpty() || (it["values"] as String).contains(text, true) })
    }

    fun domains(c: Call): Response = ok(c.store.seed.strings("domains").mapIndexed { i, s -> mapOf("id" to i + 1, "name" to s) })

    // ---- notifications ----

    private const val NOTIFICATION_PAGE = 10

    fun notificationList(c: Call): Response {
        val mine = c.store.notificationsOf(c.me.userId).sortedByDescending { it.timestamp }
        val page = c.query("pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val totalPage = (mine.size + NOTIFICATION_PAGE - 1) / NOTIFICATION_PAGE
        val details = mine.drop((page - 1) * NOTIFICATION_PAGE).take(NOTIFICATION_PAGE).map {
            mapOf("id" to it.id, "title" to it.title, "descriptions" to it.descriptions, "deeplinkScreen" to it.deeplinkScreen,
                "metadata" to it.metadata, "bucketId" to it.bucketId, "status" to it.status, "timestamp" to it.timestamp, "isRead" to it.isRead)
        }
        return ok(mapOf("totalPage" to totalPage, "totalCount" to mine.size, "details" to details))
    }

    fun markRead(c: Call): Response {
        val id = (c.body.str("id") ?: c.body.str("notificationId"))?.toDoubleOrNull()?.toInt()
        val n = c.store.notifications.firstOrNull { it.id == id && it.userId == c.me.userId } ?: return fail(404, "Notification not found")
        n.isRead = true
        return ok(null, "Notification marked as read")
    }

    fun clearAll(c: Call): Response {
        c.store.notifications.removeIf { it.userId == c.me.userId }
        return ok(null, "All notifications cleared")
    }

    fun notificationSetting(c: Call): Response {
        val enable = c.query("enable")?.lowercase() ?: return fail(400, "Missing enable")
        c.me.receiveNotification = enable == "true"
        return ok(null, if (c.me.receiveNotification) "Notifications turned on" else "Notifications turned off")
    }

    fun unreadCount(c: Call): Response = ok(mapOf("notificationCount" to c.store.notificationsOf(c.me.userId).count { !it.isRead }))

    fun feedback(c: Call): Response {
        val rating = c.body.dbl("rating")
        if (rating == null || rating < 1 || rating > 5) return fail(400, "Please give a rating from 1 to 5")
        c.store.feedback += Feedback(c.me.userId, rating, c.body.str("commant") ?: c.body.str("comment"), iso(java.time.Instant.now()))
        return ok(null, "Thank you for your feedback")
    }
}
