/*
 * Supplies the pages of a ViewPager2 theme browser: three fixed pages, then holiday categories,
 * then regular categories, then a favorites page. The page list is built once when the adapter is
 * constructed, and every other method reads it by position, so fragments, titles and icons all
 * follow the same order. Category pages carry a ThemeCategory that picks both the fragment
 * argument and the tab title.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.inputmethod.keyboard.KeyboardTheme.ThemeCategory
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.ui.main.theme.ordering.ThemeHolidayUtil

class ThemePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Filled only by buildPages, and index in this list is the tab position, so the order of the
     * adds sets the tab order.
     */
    private val pageItems = ArrayList<PageItem>()

    /**
     * type picks the fragment, title and icon; category is set only for CATEGORY pages and stays
     * null otherwise.
     */
    private data class PageItem(
        val type: PageType,
        val category: ThemeCategory? = null
    )

    private enum class PageType {
        TRENDING, PREMIUM, NEW, FAVORITE, CATEGORY
    }

    init {
        buildPages()
    }

    private fun buildPages() {
        pageItems.clear()
        
        pageItems.add(PageItem(PageType.TRENDING))
        pageItems.add(PageItem(PageType.PREMIUM))
        pageItems.add(PageItem(PageType.NEW))
        
        // Holiday categories keep the order ThemeHolidayUtil returns and sit right after Trending,
        // Premium and New.
        val holidayCategories = ThemeHolidayUtil.getCategoriesByProximity()
        holidayCategories.forEach {
            pageItems.add(PageItem(PageType.CATEGORY, it))
        }
        
        val normalCategories = listOf(
            ThemeCategory.NEON,
            ThemeCategory.GRADIENT,
            ThemeCategory.COLORFUL,
            ThemeCategory.PHOTO,
            ThemeCategory.ANIME,
            ThemeCategory.CUTE,
            ThemeCategory.ANIMATED_BACKGROUND
        )
        // A regular category that already got a holiday page is skipped so it is not added twice.
        // Example: if the holiday list is [CHRISTMAS], the tabs are Trending, Premium, New,
        // Christmas, the seven regular categories, then Favorite, giving 12 pages.
        normalCategories.forEach { category ->
            if (!holidayCategories.contains(category)) {
                pageItems.add(PageItem(PageType.CATEGORY, category))
            }
        }
        
        // Added last, so Favorite is always the final tab.
        pageItems.add(PageItem(PageType.FAVORITE))
    }

    override fun getItemCount(): Int {
        return pageItems.size
    }

    /**
     * The id is the type ordinal plus the category ordinal, or 0 for non-category pages. containsItem
     * must use the same formula, or FragmentStateAdapter treats saved fragments as gone.
     */
    override fun getItemId(position: Int): Long {
        val item = pageItems[position]
        // Example: TRENDING gives 0 + 0 = 0 and FAVORITE gives 3 + 0 = 3, since neither has a
        // category.
        return (item.type.ordinal + (item.category?.ordinal ?: 0)).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Recomputes each page's id with the getItemId formula and returns true if any page
        // matches.
        return pageItems.any { 
            (it.type.ordinal + (it.category?.ordinal ?: 0)).toLong() == itemId 
        }
    }

    override fun createFragment(position: Int): Fragment {
        val item = pageItems[position]
        return when (item.type) {
            PageType.TRENDING -> TrendingThemeFragment.newInstance()
            PageType.PREMIUM -> PremiumThemeFragment.newInstance()
            PageType.FAVORITE -> FavoriteThemeFragment.newInstance()
            PageType.NEW -> NewThemeFragment.newInstance()
            PageType.CATEGORY -> {
                // buildPages always sets a category for CATEGORY pages; a missing one falls back
                // to the trending fragment instead of failing.
                item.category?.let { CategoryThemeFragment.newInstance(it) } 
                    ?: TrendingThemeFragment.newInstance()
            }
        }
    }

    fun getPageTitle(context: Context, position: Int): String {
        // An out-of-range position gives an empty title instead of throwing.
        if (position < 0 || position >= pageItems.size) return ""
        
        val item = pageItems[position]
        return when (item.type) {
            PageType.TRENDING -> context.getString(R.string.trending)
            PageType.PREMIUM -> context.getString(R.string.premium)
            PageType.NEW -> context.getString(R.string.category_new)
            PageType.FAVORITE -> context.getString(R.string.favorite)
            PageType.CATEGORY -> getCategoryName(context, item.category)
        }
    }

    fun getIconRes(position: Int): Int {
        // 0 means no icon; NEW and every category page get 0.
        if (position < 0 || position >= pageItems.size) return 0
        
        return when (pageItems[position].type) {
            PageType.TRENDING -> R.drawable.ic_trending
            PageType.PREMIUM -> R.drawable.ic_premium
            PageType.FAVORITE -> R.drawable.ic_favorite_selected
            else -> 0
        }
    }

    private fun getCategoryName(context: Context, category: ThemeCategory?): String {
        return when (category) {
            ThemeCategory.NEON -> context.getString(R.string.category_neon)
            ThemeCategory.MID_AUTUMN -> context.getString(R.string.tag_mid_autumn)
            ThemeCategory.WOMEN -> context.getString(R.string.tag_woman)
            ThemeCategory.CHRISTMAS -> context.getString(R.string.tag_christmas)
            ThemeCategory.HALLOWEEN -> context.getString(R.string.category_halloween)
            ThemeCategory.GRADIENT -> context.getString(R.string.category_gradient)
            ThemeCategory.COLORFUL -> context.getString(R.string.category_colorful)
            ThemeCategory.PHOTO -> context.getString(R.string.category_photo)
            ThemeCategory.ANIME -> context.getString(R.string.category_anime)
            ThemeCategory.CUTE -> context.getString(R.string.category_cute)
            ThemeCategory.ANIMATED_BACKGROUND -> context.getString(R.string.category_animated_background)
            ThemeCategory.THANKSGIVING -> context.getString(R.string.category_thanksgiving)
            ThemeCategory.VALENTINE -> context.getString(R.string.category_valentine)
            ThemeCategory.NEW_YEAR -> context.getString(R.string.category_new_year)
            ThemeCategory.LUNAR_NEW_YEAR -> context.getString(R.string.category_lunar_new_year)
            ThemeCategory.EASTER -> context.getString(R.string.category_easter)
            ThemeCategory.WORLD_CUP -> context.getString(R.string.category_world_cup)
            // A null or unlisted category yields an empty title.
            null -> ""
            else -> ""
        }
    }
}
