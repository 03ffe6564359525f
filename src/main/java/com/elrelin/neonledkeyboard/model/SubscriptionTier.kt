/*
 * Maps a count to a subscription tier and looks tiers up by enum name.
 */
package com.elrelin.neonledkeyboard.model

enum class SubscriptionTier {
    FREE,
    INVITE,
    PREMIUM;

    companion object {
        const val FREE_COUNT = 1
        const val INVITE_TARGET = 3
        const val INVITE_COUNT = INVITE_TARGET

        /**
         * Counts below 1 are FREE, 1 to 3 are INVITE, and 4 or more are PREMIUM, because
         * FREE_COUNT plus INVITE_TARGET is 4.
         */
        fun forCount(count: Int): SubscriptionTier = when {
            count < 1 -> FREE
            count < FREE_COUNT + INVITE_TARGET -> INVITE
            else -> PREMIUM
        }

        /** Tìm tier theo tên — trả về null nếu tên không khớp enum. */
        fun fromName(name: String?): SubscriptionTier? =
            entries.firstOrNull { it.name == name }
    }
}
