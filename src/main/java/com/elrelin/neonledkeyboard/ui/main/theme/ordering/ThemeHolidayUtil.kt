/*
 * Ranks holiday theme categories and picks trending theme ids by how near the current date is to
 * each holiday. Each HolidayDef works out its main date for a year in one of three ways: a fixed
 * Gregorian month and day, the Easter calculation, or the ICU Chinese calendar with a lookup table
 * as fallback. It then picks the candidate year nearest to today, and isActive opens a window
 * around that date. The public functions read the clock once and reuse that instant for every
 * comparison, so one call sees one consistent "today".
 */
package com.elrelin.neonledkeyboard.ui.main.theme.ordering

import android.icu.util.ChineseCalendar
import com.android.inputmethod.keyboard.KeyboardTheme.ThemeCategory
import java.util.Calendar
import java.util.Date

/**
 * Orders holiday theme categories and picks trending theme ids by date
 */
object ThemeHolidayUtil {

    /**
     * Half-width in days of the window that isActive builds on both sides of a holiday's main
     * date.
     */
    private const val DAYS_WINDOW = 15

    /**
     * Holiday definition with calculation logic
     */
    enum class HolidayDef(
        val category: ThemeCategory,
        val mainMonth: Int,
        val mainDay: Int,
        val isLunar: Boolean = false,
        val isEaster: Boolean = false,
        val years: List<Int>? = null,
        val trendingIds: List<Int>
    ) {
        /**
         * For plain entries, mainMonth uses the 0-based java.util.Calendar month constants and
         * mainDay is the day of month, both resolved at local midnight.
         */
        NEW_YEAR(ThemeCategory.NEW_YEAR, Calendar.JANUARY, 1,
            trendingIds = listOf(3096, 3100)),
        VALENTINE(ThemeCategory.VALENTINE, Calendar.FEBRUARY, 14,
            trendingIds = listOf(4101, 4111, 4108, 4113, 4105, 4110)),
        WOMEN(ThemeCategory.WOMEN, Calendar.MARCH, 8,
            trendingIds = listOf(8001, 8009, 8010)),
        /**
         * isEaster sends date resolution to easterDate, which computes the day for each year.
         */
        EASTER(ThemeCategory.EASTER, Calendar.APRIL, 1,
            isEaster = true,
            trendingIds = listOf(4701, 4705, 4706)),
        /**
         * Because years is set, only these years are candidates, and the nearest one wins even
         * when it is years away.
         */
        WORLD_CUP(ThemeCategory.WORLD_CUP, Calendar.JULY, 1,
            years = listOf(2026, 2030, 2034, 2038, 2042),
            trendingIds = listOf(4801, 4803, 4809)),
        HALLOWEEN(ThemeCategory.HALLOWEEN, Calendar.OCTOBER, 31,
            trendingIds = listOf(13058, 13069, 13071, 13075, 13079, 13083)),
        THANKSGIVING(ThemeCategory.THANKSGIVING, Calendar.NOVEMBER, 28,
            trendingIds = listOf(2001, 2004, 2009)),
        CHRISTMAS(ThemeCategory.CHRISTMAS, Calendar.DECEMBER, 25,
            trendingIds = listOf(3073, 3089, 3104, 3105, 3108, 3114, 3116, 3118, 3119, 3126, 3128)),
        /**
         * With isLunar, mainMonth and mainDay are read as a 0-based Chinese lunar month index and
         * day. So JANUARY here means the first lunar month, and AUGUST for MID_AUTUMN means the
         * eighth.
         */
        LUNAR_NEW_YEAR(ThemeCategory.LUNAR_NEW_YEAR, Calendar.JANUARY, 1,
            isLunar = true,
            trendingIds = listOf(4504, 4505)),
        MID_AUTUMN(ThemeCategory.MID_AUTUMN, Calendar.AUGUST, 15,
            isLunar = true,
            trendingIds = listOf(9001, 9005));

        /**
         * Get the effective main date for this holiday.
         * - If explicit years are defined, the date of the year closest to today
         * - Otherwise the closest of the previous, current and next year's dates
         */
        fun getEffectiveMainDate(today: Date): Date {
            // 1. If explicit years are defined (e.g., World Cup), use them.
            if (years != null && years.isNotEmpty()) {
                 // Each listed year gives a candidate date, and the one with the smallest absolute
                 // millisecond distance from today is returned.
                 return years.map { getMainDateForYear(it) }.minBy { kotlin.math.abs(it.time - today.time) }
            }

            val cal = Calendar.getInstance()
            cal.time = today
            val currentYear = cal.get(Calendar.YEAR)

            // Generate 3 year scenarios: -1, Current, +1
            // Then pick the one closest to 'today'

            val dateCurrent = getMainDateForYear(currentYear)
            val dateNext = getMainDateForYear(currentYear + 1)
            val datePrev = getMainDateForYear(currentYear - 1)

            // Calculate distance from today to each candidate
            val distCurrent = kotlin.math.abs(dateCurrent.time - today.time)
            val distNext = kotlin.math.abs(dateNext.time - today.time)
            val distPrev = kotlin.math.abs(datePrev.time - today.time)

            // Ties fall to the current year's date. Example: on July 10 a Jan 1 holiday is about
            // 190 days back in the current year but about 175 days ahead in the next, so the next
            // year's date is returned.
            return when {
                distNext < distCurrent && distNext < distPrev -> dateNext
                distPrev < distCurrent && distPrev < distNext -> datePrev
                else -> dateCurrent
            }
        }

        private fun getMainDateForYear(year: Int): Date {
            if (isEaster) {
                return easterDate(year)
            }
            if (isLunar) {
                return lunarDate(year, mainMonth, mainDay, this)
            }

            // Starts from the current instant in the default time zone and overwrites year, month
            // and day, then zeroes the time so the result is local midnight.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.YEAR, year)
            tempCal.set(Calendar.MONTH, mainMonth)
            tempCal.set(Calendar.DAY_OF_MONTH, mainDay)
            tempCal.set(Calendar.HOUR_OF_DAY, 0)
            tempCal.set(Calendar.MINUTE, 0)
            tempCal.set(Calendar.SECOND, 0)
            tempCal.set(Calendar.MILLISECOND, 0)
            return tempCal.time
        }

        /**
         * Check if the holiday is currently active (within +/- DAYS_WINDOW)
         */
        fun isActive(today: Date): Boolean {
            // The window is built around the effective date, so near a year boundary it can use
            // the previous or next year's occurrence.
            val date = getEffectiveMainDate(today)
            val cal = Calendar.getInstance()
            cal.time = date

            // Window Start
            cal.add(Calendar.DAY_OF_YEAR, -DAYS_WINDOW)
            // Start is midnight DAYS_WINDOW days before the main date. Calendar.add carries into
            // the year field, so a window before Jan 1 crosses into the prior year.
            val start = cal.time

            // Window End
            cal.time = date
            cal.add(Calendar.DAY_OF_YEAR, DAYS_WINDOW)
            // End is 23:59 on the day DAYS_WINDOW days after. Both bounds are exclusive because
            // after and before are strict.
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            val end = cal.time

            return today.after(start) && today.before(end)
        }
    }

    /**
     * Style-based category for non-holiday themes
     */
    enum class ThemeStyle(
        val category: ThemeCategory,
        val trendingIds: List<Int>
    ) {
        /**
         * Style lists are read in declaration order by getAllTrendingIds, and an empty list adds
         * nothing.
         */
        NEON(ThemeCategory.NEON, listOf(1011, 1015, 3010, 3022, 3023)),
        GRADIENT(ThemeCategory.GRADIENT, emptyList()),
        COLORFUL(ThemeCategory.COLORFUL, emptyList()),
        PHOTO(ThemeCategory.PHOTO, listOf(58)),
        ANIME(ThemeCategory.ANIME, emptyList()),
        CUTE(ThemeCategory.CUTE, listOf(7006, 7008)),
        ANIMATED_BACKGROUND(ThemeCategory.ANIMATED_BACKGROUND, emptyList());
    }

    // ============ Public API ============

    fun getCategoriesByProximity(): List<ThemeCategory> {
        val today = Calendar.getInstance().time

        // The comparator recomputes activity and effective dates on each comparison, all against
        // the same captured instant.
        val comparator = Comparator<HolidayDef> { a, b ->
            compareByDistance(today, a, b)
        }

        // Active holidays sort first, then the rest by absolute distance. sortedWith is stable, so
        // equal keys keep enum declaration order.
        return HolidayDef.entries
            .sortedWith(comparator)
            .map { it.category }
    }

    fun getTrendingIdsForToday(): List<Int> {
        val today = Calendar.getInstance().time

        // The found holiday is only tested for null. Its presence decides between ids around today
        // and the style-based lists.
        val activeHoliday = HolidayDef.entries.firstOrNull { it.isActive(today) }

        return if (activeHoliday != null) {
             getTrendingIdsNear(today)
        } else {
            getAllTrendingIds()
        }
    }

    private fun getTrendingIdsNear(date: Date): List<Int> {
        val result = mutableListOf<Int>()

        val allHolidays = HolidayDef.entries.map { holiday ->
            val effectiveDate = holiday.getEffectiveMainDate(date)
            // A positive diff means the holiday is still ahead of the given instant, and a
            // negative one means it has passed.
            val diff = effectiveDate.time - date.time
            Triple(holiday, effectiveDate, diff)
        }

        // Find the best comparison holiday
        val futureHoliday = allHolidays
            .filter { it.third >= -24 * 60 * 60 * 1000L } // Allow 1 day buffer for "past"
            .minByOrNull { it.third }

        val pastHoliday = allHolidays
            .filter { it.third < -24 * 60 * 60 * 1000L }
            .maxByOrNull { it.third }

        // Upcoming ids are added before past ids, so after distinct a duplicate keeps its position
        // from the upcoming holiday.
        futureHoliday?.let { result.addAll(it.first.trendingIds) }
        pastHoliday?.let { result.addAll(it.first.trendingIds) }

        return ArrayList(result.distinct())
    }

    private fun getAllTrendingIds(): List<Int> {
        val result = mutableListOf<Int>()
        // With the current lists this yields 1011, 1015, 3010, 3022, 3023, 58, 7006, 7008.
        ThemeStyle.entries.forEach { style ->
            result.addAll(style.trendingIds)
        }
        return ArrayList(result.distinct())
    }

    // ============ Helper Functions ============

    private fun easterDate(year: Int): Date {
        // Integer-only Gregorian Easter calculation. For 2024 the steps give a=10, h=4, l=5, m=0,
        // so month=123/31=3 and day=123%31+1=31, meaning March 31.
        val a = year % 19
        val b = year / 100
        val c = year % 100
        val d = b / 4
        val e = b % 4
        val f = (b + 8) / 25
        val g = (b - f + 1) / 3
        val h = (19 * a + b - d - g + 15) % 30
        val i = c / 4
        val k = c % 4
        val l = (32 + 2 * e + 2 * i - h - k) % 7
        val m = (a + 11 * h + 22 * l) / 451
        val month = (h + l - 7 * m + 114) / 31
        val day = ((h + l - 7 * m + 114) % 31) + 1

        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        // month comes out 1-based (3 or 4) while Calendar months are 0-based, hence the minus one.
        cal.set(Calendar.MONTH, month - 1) // Calendar.MARCH = 2, Calendar.APRIL = 3
        cal.set(Calendar.DAY_OF_MONTH, day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    private fun lunarDate(year: Int, month: Int, day: Int, holiday: HolidayDef): Date {
        return try {
            // A new ChineseCalendar starts at the current instant. The fields set below replace
            // the date and time, and cal.time converts the lunar date back to a Date.
            val cal: android.icu.util.Calendar = ChineseCalendar()
            // Chinese extended year that begins in the given Gregorian year
            cal.set(android.icu.util.Calendar.EXTENDED_YEAR, year + 2637)
            cal.set(android.icu.util.Calendar.MONTH, month)
            cal.set(android.icu.util.Calendar.DAY_OF_MONTH, day)
            cal.set(android.icu.util.Calendar.HOUR_OF_DAY, 0)
            cal.set(android.icu.util.Calendar.MINUTE, 0)
            cal.set(android.icu.util.Calendar.SECOND, 0)
            cal.set(android.icu.util.Calendar.MILLISECOND, 0)
            cal.time
        } catch (e: Exception) {
            // Any exception during the ICU calculation sends the date to the fixed table instead.
            fallbackDate(year, holiday)
        }
    }

    private fun fallbackDate(year: Int, holiday: HolidayDef): Date {
        // Year and time are set here. Month and day are set below only for the two lunar holidays,
        // because lunarDate is the only caller and it is only reached for isLunar entries.
        val tempCal = Calendar.getInstance()
        tempCal.set(Calendar.YEAR, year)
        tempCal.set(Calendar.HOUR_OF_DAY, 0)
        tempCal.set(Calendar.MINUTE, 0)
        tempCal.set(Calendar.SECOND, 0)
        tempCal.set(Calendar.MILLISECOND, 0)

        if (holiday == HolidayDef.LUNAR_NEW_YEAR) {
             // Map specific years (Approximate Gregorian for Tet)
             when(year) {
                 // Table entries cover 2026 to 2030, and any other year uses the else default.
                 2026 -> { tempCal.set(Calendar.MONTH, Calendar.FEBRUARY); tempCal.set(Calendar.DAY_OF_MONTH, 17) }
                 2027 -> { tempCal.set(Calendar.MONTH, Calendar.FEBRUARY); tempCal.set(Calendar.DAY_OF_MONTH, 6) }
                 2028 -> { tempCal.set(Calendar.MONTH, Calendar.JANUARY); tempCal.set(Calendar.DAY_OF_MONTH, 26) }
                 2029 -> { tempCal.set(Calendar.MONTH, Calendar.FEBRUARY); tempCal.set(Calendar.DAY_OF_MONTH, 13) }
                 2030 -> { tempCal.set(Calendar.MONTH, Calendar.FEBRUARY); tempCal.set(Calendar.DAY_OF_MONTH, 3) }
                 else -> { tempCal.set(Calendar.MONTH, Calendar.FEBRUARY); tempCal.set(Calendar.DAY_OF_MONTH, 1) }
             }
        } else if (holiday == HolidayDef.MID_AUTUMN) {
             // Map Mid-Autumn
             when(year) {
                 2026 -> { tempCal.set(Calendar.MONTH, Calendar.SEPTEMBER); tempCal.set(Calendar.DAY_OF_MONTH, 25) }
                 2027 -> { tempCal.set(Calendar.MONTH, Calendar.SEPTEMBER); tempCal.set(Calendar.DAY_OF_MONTH, 15) }
                 2028 -> { tempCal.set(Calendar.MONTH, Calendar.OCTOBER); tempCal.set(Calendar.DAY_OF_MONTH, 3) }
                 2029 -> { tempCal.set(Calendar.MONTH, Calendar.SEPTEMBER); tempCal.set(Calendar.DAY_OF_MONTH, 22) }
                 2030 -> { tempCal.set(Calendar.MONTH, Calendar.SEPTEMBER); tempCal.set(Calendar.DAY_OF_MONTH, 12) }
                 else -> { tempCal.set(Calendar.MONTH, Calendar.SEPTEMBER); tempCal.set(Calendar.DAY_OF_MONTH, 20) }
             }
        }
        return tempCal.time
    }


    private fun compareByDistance(date: Date, a: HolidayDef, b: HolidayDef): Int {
        // Activity outranks distance: an active holiday sorts ahead of an inactive one even when
        // the inactive one is closer.
        val aActive = a.isActive(date)
        val bActive = b.isActive(date)

        if (aActive && !bActive) return -1
        if (!aActive && bActive) return 1

        val aDate = a.getEffectiveMainDate(date)
        val bDate = b.getEffectiveMainDate(date)
        // Absolute distance means past and future occurrences are ranked alike, with no preference
        // for upcoming ones.
        val aDistance = kotlin.math.abs(aDate.time - date.time)
        val bDistance = kotlin.math.abs(bDate.time - date.time)
        return aDistance.compareTo(bDistance)
    }
}
