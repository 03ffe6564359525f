package com.elrelin.neonledkeyboard.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.g0_2;
import androidx.room.p2_2;

import java.util.List;

@Dao
public interface LanguageDao {

    // Ghi
    @p2_2
    void insert(model.Language... languages);

    @p2_2
    void insertAll(List<model.Language> languages);

    @g0_2
    void delete(model.Language... languages);

    @g0_2
    void deleteAll(List<model.Language> languages);

    // Query đồng bộ
    @Query("SELECT * FROM languages ORDER BY displayName")
    List<model.Language> getAll();

    /**
     * Pass 1 for enabled rows, 0 for disabled ones.
     */
    @Query("SELECT * FROM languages WHERE isEnabled = :enable ORDER BY displayName")
    List<model.Language> getEnabled(int enable);

    @Query("SELECT COUNT(*) FROM languages")
    int count();

    // LiveData
    @Query("SELECT * FROM languages ORDER BY displayName")
    LiveData<List<model.Language>> observeAll();

    @Query("SELECT * FROM languages WHERE isEnabled = :enable ORDER BY displayName")
    LiveData<List<model.Language>> observeEnabled(int enable);

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM languages WHERE id = :id LIMIT 1")
    LiveData<model.Language> observeById(int id);

    /**
     * Enables every row sharing this locale; an unknown locale changes nothing.
     */
    @Query("UPDATE languages SET isEnabled = 1 WHERE locale = :locale")
    void enableLanguage(String locale);

    /**
     * Matches on both columns with SQL equality, so a null extraValues matches no row and deletes
     * nothing.
     */
    @Query("DELETE FROM languages WHERE locale = :locale AND extraValues = :extraValues")
    void deleteByLocaleAndExtraValues(String locale, String extraValues);
}
