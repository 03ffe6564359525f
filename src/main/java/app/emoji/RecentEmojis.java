/*
 * Declares a store of recently used emojis that callers add to, read back as a non-null
 * collection, and empty.
 */
package app.emoji;

import com.vanniktech.emoji.Emoji;

import java.util.Collection;

import androidx.annotation.NonNull;

/** Holds recently used emojis. */
public interface RecentEmojis {

  /**
   * Get all recent emojis.
   *
   * @return a collection of recently used emojis.
   */
  @NonNull Collection<Emoji> getRecentEmojis();

  /**
   * Add an emoji to the recently used collection.
   *
   * @param emoji the emoji to add.
   */
  void addRecent(@NonNull Emoji emoji);

  /**
   * Empties the recent collection.
   */
  void clear();
}
