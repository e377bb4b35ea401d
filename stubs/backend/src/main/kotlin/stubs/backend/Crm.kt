// Stand-in backend (stubs/backend), part of the test class path only.
// This file: the account side of the stand-in, kept in memory. It replaces the app's CRM server
// (api.backend.example: registration, e-mail codes, log-in, tokens, profile, password, account
// deletion, countries, products, subscription, trial, terminal activation), the education server
// (api.learning.example: progress and certificate) and the feedback server
// (api.feedback-service.example).
// The subscription side answers as a licence server does for an unpaid account: no subscription,
// trial refused. Only test code can make an account paid, through StandInBackend.setPaid.
package stubs.backend

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.Locale

/** A failed call: HTTP status and the message put in the envelope's payload. */
class CrmError(val status: Int, override val message: String) : Exception(message)

/** An e-mail the stand-in "sent": it is kept here and logged instead. */
data class Mail(val to: String, val purpose: String, val code: String, val sentAt: Long)

class Crm(private val now: () -> Long) {
    var crmAccessTtlMs = 15 * 60_000L
    var terminalAccessTtlMs = 60 * 60_000L
    var refreshTtlMs = 30 * 24 * 3_600_000L
    var codeTtlMs = 10 * 60_000L
    var codeAttempts = 5
    /** Number of final-test answers after which the test is graded: the questions of the app's question file. */
    var finalTestSize = appFinalTestSize()
    var trialDays = 7

    private val random = SecureRandom()

    class Account(val id: Int, var login: String, var email: String, var country: String) {
        var salt = ByteArray(0)
        var passwordHash = ""
        var verified = false
        var paid: Paid? = null
        val answers = LinkedHashMap<String, Answer>()
        var lastReadLesson = ""
        var certificate: Certificate? = null
        var retakeAvailableAt: Long? = null
    }

    data class Paid(val product: String, val productName: String, val expiresSec: Long, val apiKey: String)
    data class Answer(val passed: Boolean, val answer: Int, val answeredAt: Long)
    data class Certificate(val at: Long, val slug: String?, val grade: String, val score: Int)
    private data class Code(val code: String, val expiresAt: Long, var attemptsLeft: Int)
    private class Session(val accountId: Int, val terminal: Boolean, var access: String, var refresh: String, var accessExp: Long, var refreshExp: Long)
    private class Reset(val email: String, val expiresAt: Long, var confirmed: Boolean = false)
    data class Feedback(val ticketId: String, val accountId: Int?, val message: String, val logBytes: Int, val screenshots: Int)

    private val accounts = LinkedHashMap<Int, Account>()
    private var nextId = 1
    private val codes = HashMap<Pair<String, String>, Code>()
    private val sessions = ArrayList<Session>()
    private val resets = HashMap<String, Reset>()
    val mails = ArrayList<Mail>()
    val feedback = ArrayList<Feedback>()

    // ---- helpers ----

    private fun token(bytes: Int = 24): String {
        val b = ByteArray(bytes); random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    private fun hash(salt: ByteArray, password: String): String =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(salt + password.toByteArray()))

    private fun setPassword(a: Account, password: String) {
        if (password.length < 8) throw CrmError(400, "Password must be at least 8 characters")
        a.salt = ByteArray(16).also(random::nextBytes)
        a.passwordHash = hash(a.salt, password)
    }

    private fun byEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    private fun byLogin(login: String): Account? = accounts.values.firstOrNull { it.login.equals(login.trim(), ignoreCase = true) }

    /** Issues a 4-digit code (the length of the app's code fields) for [purpose] and "sends" it: kept in [mails] and logged. */
    private fun sendCode(email: String, purpose: String) {
        val code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000))
        codes[email.lowercase() to purpose] = Code(code, now() + codeTtlMs, codeAttempts)
        mails.add(Mail(email, purpose, code, now()))
        println("[stand-in mail] to=$email purpose=$purpose code=$code")
    }

    private fun checkCode(email: String, purpose: String, code: String) {
        val key = email.lowercase() to purpose
        val c = codes[key] ?: throw CrmError(400, "Code not requested")
        if (c.expiresAt < now()) { codes.remove(key); throw CrmError(400, "Code expired") }
        if (c.code != code.trim()) {
            if (--c.attemptsLeft <= 0) codes.remove(key)
            throw CrmError(400, "Invalid code")
        }
        codes.remove(key)
    }

    private fun newSession(a: Account, terminal: Boolean): Session {
        val ttl = if (terminal) terminalAccessTtlMs else crmAccessTtlMs
        return Session(a.id, terminal, token(), token(32), now() + ttl, now() + refreshTtlMs).also { sessions.add(it) }
    }

    private fun pair(s: Session) = linkedMapOf("accessToken" to s.access, "refreshToken" to s.refresh)

    /** The account whose access token [token] is (CRM or terminal, as [terminal] says). */
    @Synchronized
    fun authorize(token: String?, terminal: Boolean = false): Account {
        if (token.isNullOrBlank()) throw CrmError(401, "Unauthorized: no token")
        val s = sessions.firstOrNull { it.access == token && it.terminal == terminal } ?: throw CrmError(401, "Invalid token")
        if (s.accessExp <= now()) throw CrmError(401, "Token expired")
        return accounts[s.accountId] ?: throw CrmError(401, "Invalid token")
    }

    @Synchronized
    fun lastCode(email: String): String? = mails.lastOrNull { it.to.equals(email, ignoreCase = true) }?.code

    // ---- registration and log-in ----

    private val loginPattern = Regex("^[^\\s@]{2,64}$")

    /** ISO code of a country given by its code or its English name. */
    private fun countryCode(country: String): String? {
        val c = country.trim()
        return Locale.getISOCountries().firstOrNull {
            it.equals(c, ignoreCase = true) || Locale("", it).getDisplayCountry(Locale.ENGLISH).equals(c, ignoreCase = true)
        }
    }

    @Synchronized
    fun register(login: String, email: String, password: String, country: String) {
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email.trim())) throw CrmError(400, "Invalid email")
        if (!loginPattern.matches(login.trim())) throw CrmError(400, "Invalid login")
        val code = countryCode(country) ?: throw CrmError(400, "Unknown country")
        byEmail(email)?.let { if (it.verified) throw CrmError(409, "Email already registered") else accounts.remove(it.id) }
        if (byLogin(login) != null) throw CrmError(409, "Login already taken")
        val a = Account(nextId++, login.trim(), email.trim(), code)
        setPassword(a, password)
        accounts[a.id] = a
        sendCode(a.email, "registration")
    }

    @Synchronized
    fun confirmRegistration(email: String, code: String) {
        val a = byEmail(email) ?: throw CrmError(404, "User not found")
        if (a.verified) throw CrmError(400, "Email already confirmed")
        checkCode(a.email, "registration", code)
        a.verified = true
    }

    @Synchronized
    fun resendRegistrationCode(email: String) {
        val a = byEmail(email) ?: throw CrmError(404, "User not found")
        if (a.verified) throw CrmError(400, "Email already confirmed")
        sendCode(a.email, "registration")
    }

    /** Log-in by login or e-mail. An unconfirmed e-mail gets a code and no tokens. */
    @Synchronized
    fun login(login: String, pass: String): Map<String, Any?> {
        val a = (if ('@' in login) byEmail(login) else byLogin(login)) ?: byEmail(login)
        if (a == null || a.passwordHash != hash(a.salt, pass)) throw CrmError(401, "Incorrect login or password")
        if (!a.verified) {
            sendCode(a.email, "verify-email")
            return linkedMapOf("accessToken" to null, "refreshToken" to null, "needsVerification" to true, "email" to a.email)
        }
        val s = newSession(a, terminal = false)
        return linkedMapOf("accessToken" to s.access, "refreshToken" to s.refresh, "needsVerification" to false, "email" to a.email)
    }

    @Synchronized
    fun verifyEmail(email: String, code: String): Map<String, String> {
        val a = byEmail(email) ?: throw CrmError(404, "User not found")
        checkCode(a.email, "verify-email", code)
        a.verified = true
        return pair(newSession(a, terminal = false))
    }

    @Synchronized
    fun resendVerifyEmail(email: String) {
        val a = byEmail(email) ?: throw CrmError(404, "User not found")
        sendCode(a.email, "verify-email")
    }

    /** Rotates a token pair: the refresh token must be live and belong to the same session. */
    @Synchronized
    fun refresh(access: String, refresh: String, terminal: Boolean): Map<String, String> {
        val s = sessions.firstOrNull { it.refresh == refresh && it.terminal == terminal } ?: throw CrmError(401, "Invalid refresh token")
        if (s.access != access) throw CrmError(401, "Token pair mismatch")
        if (s.refreshExp <= now()) { sessions.remove(s); throw CrmError(401, "Refresh token expired") }
        s.access = token(); s.refresh = token(32)
        s.accessExp = now() + if (terminal) terminalAccessTtlMs else crmAccessTtlMs
        s.refreshExp = now() + refreshTtlMs
        return pair(s)
    }

    // ---- password reset ----

    @Synchronized
    fun forgotRequest(email: String): String {
        val a = byEmail(email) ?: throw CrmError(404, "User not found")
        val t = token()
        resets[t] = Reset(a.email, now() + codeTtlMs)
        sendCode(a.email, "reset-password")
        return t
    }

    private fun reset(t: String): Reset {
        val r = resets[t] ?: throw CrmError(400, "Invalid reset token")
        if (r.expiresAt < now()) { resets.remove(t); throw CrmError(400, "Reset token expired") }
        return r
    }

    @Synchronized
    fun forgotConfirm(resetToken: String, code: String) {
        val r = reset(resetToken)
        checkCode(r.email, "reset-password", code)
        r.confirmed = true
    }

    @Synchronized
    fun forgotChange(resetToken: String, password: String) {
        val r = reset(resetToken)
        if (!r.confirmed) throw CrmError(400, "Code not confirmed")
        val a = byEmail(r.email) ?: throw CrmError(404, "User not found")
        setPassword(a, password)
        resets.remove(resetToken)
        sessions.removeAll { it.accountId == a.id }
    }

    // ---- profile ----

    @Synchronized
    fun changeLogin(a: Account, login: String): String {
        if (!loginPattern.matches(login.trim())) throw CrmError(400, "Invalid login")
        byLogin(login)?.let { if (it.id != a.id) throw CrmError(409, "Login already taken") }
        a.login = login.trim()
        return a.login
    }

    @Synchronized
    fun changePassword(a: Account, old: String, new: String) {
        if (a.passwordHash != hash(a.salt, old)) throw CrmError(400, "Incorrect current password")
        setPassword(a, new)
    }

    @Synchronized
    fun requestDelete(a: Account) = sendCode(a.email, "delete-account")

    @Synchronized
    fun confirmDelete(a: Account, code: String) {
        checkCode(a.email, "delete-account", code)
        accounts.remove(a.id)
        sessions.removeAll { it.accountId == a.id }
    }

    fun countries(): List<Map<String, String>> = Locale.getISOCountries()
        .map { mapOf("code" to it, "name" to Locale("", it).getDisplayCountry(Locale.ENGLISH)) }
        .sortedBy { it["name"] }

    // ---- licence side ----

    fun products(): List<Map<String, Any>> = listOf(
        linkedMapOf("code" to "trial", "name" to "Trial", "price" to "0.00", "durationDays" to trialDays, "isActive" to true),
        linkedMapOf("code" to "pro", "name" to "Pro", "price" to "49.00", "durationDays" to 30, "isActive" to true),
    )

    /** The account's subscription, or null when it has none (the unpaid answer). */
    @Synchronized
    fun subscription(a: Account): Map<String, Any?>? = a.paid?.let {
        linkedMapOf("product" to it.product, "productName" to it.productName, "expires" to it.expiresSec,
            "apiKey" to it.apiKey, "active" to (it.expiresSec * 1000 > now()))
    }

    /** Terminal tokens for the API key of a paid, unexpired subscription. */
    @Synchronized
    fun activateTerminal(apiKey: String): Map<String, String> {
        val a = accounts.values.firstOrNull { it.paid?.apiKey == apiKey } ?: throw CrmError(403, "Invalid API key")
        if (a.paid!!.expiresSec * 1000 <= now()) throw CrmError(403, "Subscription expired")
        return pair(newSession(a, terminal = true))
    }

    /** Test-only (called by StandInBackend.setPaid): gives the account a subscription ("pro" or "trial") ending in [days] days. */
    @Synchronized
    fun setPaid(email: String, product: String, days: Int): String {
        val a = byEmail(email) ?: throw IllegalArgumentException("no account $email")
        val key = "ak_" + token(16)
        a.paid = Paid(product, if (product == "pro") "Pro" else "Trial", now() / 1000 + days * 86_400L, key)
        return key
    }

    /** Test-only: creates a confirmed account. */
    @Synchronized
    fun addAccount(login: String, email: String, password: String, country: String) {
        register(login, email, password, country)
        byEmail(email)!!.verified = true
        codes.remove(email.lowercase() to "registration")
    }

    /** Test-only: makes the account's access tokens (CRM and terminal) expired. */
    @Synchronized
    fun expireAccessTokens(email: String) {
        val a = byEmail(email) ?: return
        sessions.filter { it.accountId == a.id }.forEach { it.accessExp = now() - 1 }
    }

    /** Test-only: ends the account's sessions of one kind (terminal or CRM): their access and refresh tokens are refused. */
    @Synchronized
    fun endSessions(email: String, terminal: Boolean) {
        val a = byEmail(email) ?: return
        sessions.removeAll { it.accountId == a.id && it.terminal == terminal }
    }

    // ---- education ----

    @Synchronized
    fun progress(a: Account): Map<String, Any?> = linkedMapOf(
        "questions" to a.answers.map { (id, x) ->
            linkedMapOf("questionId" to id, "passed" to x.passed, "answer" to x.answer, "answeredAt" to Instant.ofEpochMilli(x.answeredAt).toString())
        },
        "certificateAt" to a.certificate?.at?.let { Instant.ofEpochMilli(it).toString() },
        "certificateSlug" to a.certificate?.slug,
        "certificateGrade" to a.certificate?.grade,
        "certificateScore" to a.certificate?.score,
        "lastReadLesson" to a.lastReadLesson,
        "retakeAvailableAt" to a.retakeAvailableAt?.let { Instant.ofEpochMilli(it).toString() },
    )

    @Synchronized
    fun readLesson(a: Account, lesson: String) {
        if (!Regex("^[^:]+:\\d+:\\d+$").matches(lesson)) throw CrmError(400, "Invalid lastReadLesson")
        a.lastReadLesson = lesson
    }

    /**
     * Records an answer; once [finalTestSize] answers are in, the test is graded by the app's thresholds
     * (FinalTestResultContent.kt: 90/80/70 % for A/B/C, below fails; the test's info text: 70 % to pass).
     */
    @Synchronized
    fun answer(a: Account, questionId: String, passed: Boolean, answer: Int) {
        if (a.certificate != null) throw CrmError(409, "Test already completed")
        a.answers[questionId] = Answer(passed, answer, now())
        if (a.answers.size < finalTestSize) return
        val score = a.answers.values.count { it.passed } * 100 / a.answers.size
        val grade = when { score >= 90 -> "A"; score >= 80 -> "B"; score >= 70 -> "C"; else -> "FAILED" }
        val passedTest = grade != "FAILED"
        a.certificate = Certificate(now(), if (passedTest) "cert-" + token(9) else null, grade, score)
        if (!passedTest) a.retakeAvailableAt = now() + 24 * 3_600_000L
    }

    /** The number of questions in the app's `files/final_test_questions.json` (on the class path, as the app reads it). */
    private fun appFinalTestSize(): Int {
        val path = "composeResources/com.callevik.course.impl.generated.resources/files/final_test_questions.json"
        val text = Crm::class.java.classLoader.getResource(path)?.readText() ?: error("$path is not on the class path")
        return com.google.gson.JsonParser.parseString(text).asJsonArray.size()
    }

    @Synchronized
    fun resetProgress(a: Account) {
        a.retakeAvailableAt?.let { if (it > now()) throw CrmError(403, "Retake available at ${Instant.ofEpochMilli(it)}") }
        a.answers.clear(); a.certificate = null; a.retakeAvailableAt = null
    }

    @Synchronized
    fun certificate(a: Account, slug: String): Pair<Account, Certificate> {
        val c = a.certificate?.takeIf { it.slug != null && it.slug == slug } ?: throw CrmError(404, "Certificate not found")
        return a to c
    }

    @Synchronized
    fun addFeedback(a: Account?, message: String, logBytes: Int, screenshots: Int): String {
        if (message.isBlank()) throw CrmError(400, "Message is empty")
        val id = String.format(Locale.ROOT, "FB-%06d", feedback.size + 1)
        feedback.add(Feedback(id, a?.id, message, logBytes, screenshots))
        return id
    }
}
