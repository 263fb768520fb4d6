/*
 * Stand-in for the member bean of the maker's "commonbase" library module, which cannot be had
 * here. Only the member the app reads.
 */
package com.garvevia.commonbase.bean

/** A signed-in member. */
data class MemberUserInfo(val isVip: Boolean)
