package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the `languages` table: a keyboard subtype (locale and layout) the user can enable.
 * The columns are the ones AppDatabase_Impl creates and LanguageDaoImpl reads and writes.
 */
@Entity(tableName = "languages")
public class LanguageEntity {
    public String displayName;
    /**
     * The subtype's extra value string, which names its keyboard layout.
     */
    public String extraValues;
    public int iconRes;
    @PrimaryKey(autoGenerate = true)
    public int id;
    public boolean isAscii;
    public boolean isAuxiliary;
    public boolean isEnabled;
    public String locale;
    public String name;
    public int nameRes;
    public boolean overrideEnable;
    public String prefSubtype;
    public int subtypeId;
    public String subtypeMode;
    public String subtypeTag;
}
