// PENDING, not part of the app: a placeholder for the languages table's entity, which the Room code's
// mends (issue #8) bring. It carries the two fields the keyboard's InputMethodSwitcher matches
// subtypes on. Delete this file when the real class compiles.
package entity;

public class LanguageEntity {
    public String locale;
    public String extraValue;
}
