/*
 * Holds the fixed store product ids the purchase code asks for, one list for removing ads and one
 * for the subscription plans. Both lists are built once when the class loads, and each getter
 * returns that same instance on every call.
 */
package com.elrelin.neonledkeyboard.ui.purchase;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PurchaseProductIds {
    private static final List<String> removeAdsProductIds = CollectionsKt.listOf(
            "remove_ads"
    );

    private static final List<String> subscriptionProductIds = CollectionsKt.listOf(
            "premium_weekly",
            "premium_monthly",
            "premium_weekly_9",
            "premium_yearly_39",
            "premium_yearly",
            "pro_yearly_discount",
            "pro_yearly_discount_2",
            "weekly_trial3d_2026",
            "weekly_notrial_1_2026",
            "weekly_notrial_2_2026",
            "weekly_notrial_3_2026"
    );

    public static final List<String> getRemoveAdsProductIds() {
        return removeAdsProductIds;
    }

    public static final List<String> getSubscriptionProductIds() {
        return subscriptionProductIds;
    }
}
