package com.elrelin.neonledkeyboard.model;

/**
 * One of the keyboard's input languages as LanguageRepository.getInputMethodLanguages lists it:
 * the name shown, the language key, and the flag emoji.
 */
public class InputLanguage {
    public String name;
    public String key;
    public String flag;

    public InputLanguage(String name, String key, String flag) {
        this.name = name;
        this.key = key;
        this.flag = flag;
    }
}
