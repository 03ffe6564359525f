/*
 * Matches theme items and tag strings against a search text using Android's Filter, which runs
 * performFiltering on a worker thread and publishResults on the main thread. Each entry point
 * builds a fresh filter for every call and starts it, so results reach the caller only later,
 * through the listener. ThemeTagFilter keeps whole theme items whose tag or name contains the
 * text, ignoring case. ThemeSuggestionFilter waits a set delay, collects matching tag strings up
 * to a limit, and puts prefix matches ahead of the other matches.
 */
package com.elrelin.neonledkeyboard.ui.main.theme.search

import android.widget.Filter
import com.elrelin.neonledkeyboard.model.ThemeItem
import com.elrelin.neonledkeyboard.model.ThemeSearchSuggestion
import java.util.Locale

object ThemeSearchHelper {


    /**
     * A null or empty keyword gives the listener an empty list, not every theme.
     */
    fun filterThemes (
        themes: List<ThemeItem> , keyword: String?, listener:(List<ThemeItem>) -> Unit
    ){
        val filter = ThemeTagFilter(themes , listener)
        filter.filter(keyword)
    }

    /**
     * A limit of -1 means no cap, and simulatedDelay is the sleep in milliseconds before matching
     * starts.
     */
    fun findSuggestions(
        themeTags: List<String>,
        query: String,
        limit: Int,
        simulatedDelay: Long,
        listener: (List<ThemeSearchSuggestion>) -> Unit
    ) {
        val filter = ThemeSuggestionFilter(
            simulatedDelay,
            themeTags,
            limit,
            listener
        )
        filter.filter(query)
    }



    class ThemeTagFilter(
        private val themes: List<ThemeItem> ,
        private val listener: (List<ThemeItem>) -> Unit,
    ): Filter(){

        override fun performFiltering (charSequence: CharSequence?,): FilterResults {
            val filterTags = mutableListOf<ThemeItem>()
            // An empty or null text skips matching, so the published list is empty.
            if (!charSequence.isNullOrEmpty()) {
                themes.forEach { item->
                    item.theme.tagNames?.forEach { tag->
                        if (tag.uppercase().contains(charSequence.toString().uppercase())) {
                            // This check stores each item once even when several of its tags and
                            // its name all match; it scans the list, so the cost grows with the
                            // number of matches.
                            if (!filterTags.contains(item)) {
                                filterTags.add(item)
                            }
                        }
                    }
                    item.theme.themeName?.let {
                        if (it.uppercase().contains(charSequence.toString().uppercase())) {
                            if (!filterTags.contains(item)) {
                                filterTags.add(item)
                            }
                        }
                    }
                }
            }


            val filterResults = FilterResults().apply {
                values = filterTags
                count = filterTags.size
            }
            return filterResults
        }


        override fun publishResults(
            charSequence : CharSequence?,
            filterResults : FilterResults,
        ) {
            // The cast relies on values being the list that performFiltering set.
            filterResults.values.let { listener.invoke(it as List<ThemeItem>) }

        }

    }
    class ThemeSuggestionFilter(
        private val simulateNetworkDelay: Long ,
        private val allSearchSuggestions: List<String> ,
        private val numberOfSuggestions: Int ,
        private val publishListener: (List<ThemeSearchSuggestion>) -> Unit
    ) : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Simulated delay before filtering
            try {
                // The sleep runs on the filter's worker thread, so it delays the result without
                // blocking the UI; an interrupt is only logged, and filtering goes on.
                Thread.sleep(simulateNetworkDelay)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }


            val allMatchSuggestions: ArrayList<String> = ArrayList()

            // Find the suggestions that contain the filter string,
            // stopping at numberOfSuggestions unless it is -1
            if (charSequence.isNotEmpty()) {
                // The limit applies in the order of allSearchSuggestions, before sorting, so the
                // kept matches are the earliest ones in the list, not the best-ranked ones.
                for (tag in allSearchSuggestions) {
                    if (tag.uppercase().contains(charSequence.toString().uppercase())) {
                        allMatchSuggestions.add(tag)
                        // With limit 3 the loop stops after the third match, and -1 never stops
                        // it; 0 also never stops it, because the size is at least 1 after an add.
                        if (allMatchSuggestions.size == numberOfSuggestions && numberOfSuggestions != -1 ) {
                            break
                        }
                    }
                }
            }


            // Suggestions that start with the filter string, sorted
            val sortedFilterStarts: List<String> =
                allMatchSuggestions.filter { it.uppercase()
                    .startsWith(charSequence
                        .toString()
                        .uppercase(Locale.ROOT)) }
                    .sortedWith(PrefixMatchComparator())

            // Suggestions that only contain the filter string, sorted
            val sortedFilterContains: List<String> =
                allMatchSuggestions.filterNot {
                    it.uppercase().startsWith(charSequence.toString()
                        .uppercase(Locale.ROOT)) }
                    .sortedWith(ContainsMatchComparator())
            // Reorder the matches: those starting with the filter string
            // first, followed by the other matches
            allMatchSuggestions.clear()
            // For query "ne" over Neon, Fine and Nebula, the prefix group sorts to Nebula, Neon,
            // the contains group is Fine, and the final order is Nebula, Neon, Fine.
            allMatchSuggestions.addAll(sortedFilterStarts)
            allMatchSuggestions.addAll(sortedFilterContains)

            // Glue the filtered results into ThemeSearchSuggestion objects
            val suggestions = java.util.ArrayList<ThemeSearchSuggestion>()
            for (tag in allMatchSuggestions) {
                suggestions.add(ThemeSearchSuggestion(tag))
            }
            val results = FilterResults()
            results.values = suggestions
            results.count = suggestions.size
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // The unchecked cast relies on performFiltering always storing a list of
            // ThemeSearchSuggestion.
            val temp = filterResults.values as List<ThemeSearchSuggestion>

            // Publish the list of filtered suggestions and pass them to
            // the listener
            publishListener.invoke(temp)
        }

        /**
         * Both comparators use plain String.compareTo, which is case-sensitive, so uppercase
         * letters sort before lowercase ones.
         */
        internal class ContainsMatchComparator : Comparator<String> {
            override fun compare(s1: String, s2: String): Int {
                return s1.compareTo(s2)
            }
        }

        internal class PrefixMatchComparator : Comparator<String> {
            override fun compare(s1: String, s2: String): Int {
                return s1.compareTo(s2)
            }
        }

    }
}
