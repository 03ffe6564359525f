/*
 * Room data-access interface for the languages table, covering inserts, updates, blocking reads
 * sorted by displayName, LiveData reads that re-emit when the table changes, and changes keyed by
 * locale.
 */
package com.elrelin.neonledkeyboard.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import entity.LanguageEntity;

import java.util.List;

@Dao
public interface LanguageDao {

    // Ghi
    @Insert
    void insert(LanguageEntity... languages);

    @Insert
    void insertAll(List<LanguageEntity> languages);

    @Update
    void update(LanguageEntity... languages);

    @Update
    void updateAll(List<LanguageEntity> languages);

    // Query đồng bộ
    @Query("SELECT * FROM languages ORDER BY displayName")
    List<LanguageEntity> getAll();

    /**
     * enable is compared as an int, so callers pass 1 or 0 to match the stored flag, as
     * enableLanguage writes 1.
     */
    @Query("SELECT * FROM languages WHERE isEnabled = :enable ORDER BY displayName")
    List<LanguageEntity> getEnabled(int enable);

    @Query("SELECT COUNT(*) FROM languages")
    int count();

    // LiveData
    @Query("SELECT * FROM languages ORDER BY displayName")
    LiveData<List<LanguageEntity>> observeAll();

    @Query("SELECT * FROM languages WHERE isEnabled = :enable ORDER BY displayName")
    LiveData<List<LanguageEntity>> observeEnabled(int enable);

    /**
     * With no row for id, the LiveData emits null.
     */
    @Query("SELECT * FROM languages WHERE id = :id LIMIT 1")
    LiveData<LanguageEntity> observeById(int id);

    /**
     * Every row with this locale is enabled, whatever its extraValues.
     */
    @Query("UPDATE languages SET isEnabled = 1 WHERE locale = :locale")
    void enableLanguage(String locale);

    /**
     * A row is deleted only when both locale and extraValues match.
     */
    @Query("DELETE FROM languages WHERE locale = :locale AND extraValues = :extraValues")
    void deleteByLocaleAndExtraValues(String locale, String extraValues);
}
