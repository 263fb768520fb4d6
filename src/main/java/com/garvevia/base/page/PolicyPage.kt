package com.garvevia.base.page

/** The privacy statement page; its host is the agreement pages' host (system property "app.server" in a run here). */
class PolicyPage {
    companion object {
        val privacyUrl: String = (System.getProperty("app.server") ?: "http://203.0.113.10") + "/privacy.html"
    }
}
